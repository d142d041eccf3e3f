/*
 * Request task that reports device and app details without needing a login. buildBody collects the
 * Android ID, the build board, brand and device, whether a client id exists, screen size and
 * density, package and version, SD card availability, a network flag word, locale, the app
 * signature and the channel's bt setting. It writes each value under a short key. RequestTask then
 * adds the common parameters, packs the body and sends it.
 */
package net.draroren.android.base.request;

import android.content.Context;
import android.os.Build;

import net.shared.lib.android.app.meta.AppMetaUtils;
import net.shared.lib.android.app.meta.ClientIdHelper;
import net.shared.lib.android.sys.device.DeviceUtils;
import net.shared.lib.android.sys.hardware.ScreenInfo;
import net.shared.lib.android.sys.hardware.StorageUtils;
import net.shared.lib.android.sys.network.NetworkUtils;
import net.draroren.android.base.channel.ChannelInfo;
import net.draroren.android.base.global.AppInfo;
import net.draroren.android.base.interfaces.ResultListener;
import net.draroren.android.base.log.Logger;
import net.draroren.android.base.util.JsonUtils;

import java.util.Locale;

import org.json.JSONObject;

class DeviceInfoTask extends RequestTask {
  /**
   * Context used for every lookup in buildBody. RequestManager passes the same context it gives to
   * the superclass.
   */
  final Context context2;
  final RequestManager manager;

  DeviceInfoTask(RequestManager param1, Context param1Context1, int param1Int, ResultListener param1ResultListener, Context param1Context2) {
    super(param1Context1, param1Int, param1ResultListener);
    this.manager = param1;
    this.context2 = param1Context2;
  }

  @Override
  protected JSONObject buildBody() {
    String androidId = DeviceUtils.getAndroidId(this.context2);
    String board = Build.BOARD;
    String brand = Build.BRAND;
    String device = Build.DEVICE;
    boolean hasClientId = new ClientIdHelper(this.context2).hasClientId();
    ScreenInfo localScreenInfo = ScreenInfo.getInstance(this.context2);
    int width = localScreenInfo.getWidth();
    int height = localScreenInfo.getHeight();
    int density = localScreenInfo.getDensity();
    String packageName = this.context2.getPackageName();
    String versionName = AppMetaUtils.getVersionName(this.context2);
    String versionCode = Integer.toString(AppMetaUtils.getVersionCode(this.context2));
    boolean sdCardAvailable = StorageUtils.isSdCardAvailable(this.context2);
    // Starts at 0, so a failure before the first assignment reports no flags at all.
    int networkFlags = 0;
    try {
      // network attribute flags: 3 when available, 8 on wifi, 0x20 always set
      if (NetworkUtils.isNetworkAvailable(this.context2))
        networkFlags = 3;
      else
        networkFlags = 0;
      // The flags combine by OR. Available on wifi gives 3|8|0x20 = 43, available on another
      // network gives 35, and unavailable gives 32. If getNetworkType throws, the catch only logs
      // and the value stays at 3 or 0.
      networkFlags = (NetworkUtils.getNetworkType(this.context2).equals("wifi") ? networkFlags | 8 : networkFlags) | 0x20;
    } catch (Throwable localThrowable) {
      Logger.logThrowable("asyncTask_", RequestManager.class, localThrowable);
    }
    String country = Locale.getDefault().getCountry();
    String language = Locale.getDefault().getLanguage();
    String signature = AppInfo.getInstance(this.context2).getSignature();
    // bt stays 0 when the channel config has no "bt" entry, when the value is not a numeric
    // string, or when any lookup throws, because the catch is empty.
    int bt = 0;
    try {
      bt = Integer.parseInt((String)ChannelInfo.getInstance(this.context2).getConfig().get("bt"));
    } catch (Throwable localThrowable) {
    }
    JSONObject localJSONObject = new JSONObject();
    // All puts share one try, so a failing put skips the remaining keys while the partly filled
    // object is still returned and sent.
    try {
      JsonUtils.put(localJSONObject, "andid", androidId);
      JsonUtils.put(localJSONObject, "board", board);
      JsonUtils.put(localJSONObject, "brand", brand);
      JsonUtils.put(localJSONObject, "device", device);
      JsonUtils.put(localJSONObject, "ie", hasClientId);
      JsonUtils.put(localJSONObject, "sw", width);
      JsonUtils.put(localJSONObject, "sh", height);
      JsonUtils.put(localJSONObject, "sd", density);
      JsonUtils.put(localJSONObject, "pn", packageName);
      JsonUtils.put(localJSONObject, "av", versionName);
      JsonUtils.put(localJSONObject, "avc", versionCode);
      JsonUtils.put(localJSONObject, "bt", bt);
      JsonUtils.put(localJSONObject, "sds", sdCardAvailable);
      JsonUtils.put(localJSONObject, "attr", networkFlags);
      JsonUtils.put(localJSONObject, "cc", country);
      JsonUtils.put(localJSONObject, "lc", language);
      JsonUtils.put(localJSONObject, "sig", signature);
    } catch (Throwable e) {
      Logger.logThrowable("asyncTask_", RequestManager.class, e);
    }
    return localJSONObject;
  }

  @Override
  protected boolean requiresLogin() {
    return false;
  }
}
