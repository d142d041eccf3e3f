/*
 * Reads app and network facts through the application context: the signing certificate digest, the
 * APN name and the carrier name. Each getter falls back to an empty string instead of throwing.
 */
package net.draroren.android.base.global;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import net.shared.lib.android.sys.network.NetworkUtils;

import java.security.MessageDigest;

public class AppInfo {
  private static AppInfo instance;
  private final Context context;

  private AppInfo(Context context) {
    // The application context is held, so the singleton does not keep a reference to an activity.
    this.context = context.getApplicationContext();
  }

  public static synchronized AppInfo getInstance(Context context) {
    // A new instance is made whenever the caller's application context differs from the one held.
    if (instance == null || instance.context != context.getApplicationContext())
      instance = new AppInfo(context);
    return instance;
  }

  // MD5 of the app's signing certificate, in hex; empty when it can't be read.
  public String getSignature() {
    try {
      // Only the first signature is hashed; each digest byte becomes two lowercase hex digits, for
      // example 0x0a becomes "0a", which gives 32 characters in all.
      byte[] cert = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
      StringBuilder hex = new StringBuilder();
      for (byte b : MessageDigest.getInstance("MD5").digest(cert))
        hex.append(String.format("%02x", b));
      return hex.toString();
    } catch (Throwable e) {
      return "";
    }
  }

  public String getApn() {
    NetworkInfo info = NetworkUtils.getActiveNetwork(this.context);
    // A null network info and a null extra info both give an empty string.
    return info == null || info.getExtraInfo() == null ? "" : info.getExtraInfo();
  }

  public String getCarrier() {
    try {
      return ((TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName();
    } catch (Throwable e) {
      return "";
    }
  }
}
