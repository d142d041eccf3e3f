/*
 * Loads channel.properties from assets once, into a shared Properties object that the getters read
 * by key.
 */
package net.draroren.android.base.channel;

import android.content.Context;

import net.draroren.android.base.log.Logger;

import java.io.InputStream;
import java.util.Properties;

// The channel settings shipped with the app in assets/channel.properties.
public class ChannelInfo {
  private static ChannelInfo instance;
  private final Properties config = new Properties();

  private ChannelInfo(Context context) {
    // Any failure to open or parse the file is logged and leaves config empty, so both getters
    // then return null.
    try (InputStream in = context.getAssets().open("channel.properties")) {
      this.config.load(in);
    } catch (Throwable e) {
      Logger.logThrowable("channel_", ChannelInfo.class, e);
    }
  }

  public static synchronized ChannelInfo getInstance(Context context) {
    // The context from the first call is the one used; contexts passed in later calls are ignored.
    if (instance == null)
      instance = new ChannelInfo(context);
    return instance;
  }

  public String getChannel() {
    return this.config.getProperty("chn");
  }

  public String getSubChannel() {
    return this.config.getProperty("subchn");
  }

  public Properties getConfig() {
    return this.config;
  }
}
