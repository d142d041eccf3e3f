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
  final Context context2;
  final RequestManager manager;

  DeviceInfoTask(RequestManager param1, Context param1Context1, int param1Int, ResultListener param1ResultListener, Context param1Context2) {
    super(param1Context1, param1Int, param1ResultListener);
    this.manager = param1;
    this.context2 = param1Context2;
  }

  @Override
  protected JSONObject buildBody() {
    String str1 = DeviceUtils.getAndroidId(this.context2);
    String str2 = Build.BOARD;
    String str3 = Build.BRAND;
    String str4 = Build.DEVICE;
    boolean bool = new ClientIdHelper(this.context2).hasClientId();
    ScreenInfo localScreenInfo = ScreenInfo.getInstance(this.context2);
    int i = localScreenInfo.getWidth();
    int j = localScreenInfo.getHeight();
    int k = localScreenInfo.getDensity();
    String str5 = this.context2.getPackageName();
    String str6 = AppMetaUtils.getVersionName(this.context2);
    String str7 = Integer.toString(AppMetaUtils.getVersionCode(this.context2));
    boolean bool2 = StorageUtils.isSdCardAvailable(this.context2);
    int m = 0;
    try {
      // network attribute flags: 3 when available, 8 on wifi, 0x20 always set
      if (NetworkUtils.isNetworkAvailable(this.context2))
        m = 3;
      else
        m = 0;
      m = (NetworkUtils.getNetworkType(this.context2).equals("wifi") ? m | 8 : m) | 0x20;
    } catch (Throwable localThrowable) {
      Logger.logThrowable("asyncTask_", RequestManager.class, localThrowable);
    }
    String str8 = Locale.getDefault().getCountry();
    String str9 = Locale.getDefault().getLanguage();
    String str10 = AppInfo.getInstance(this.context2).getSignature();
    int n = 0;
    try {
      n = Integer.parseInt((String)ChannelInfo.getInstance(this.context2).getConfig().get("bt"));
    } catch (Throwable localThrowable) {
    }
    JSONObject localJSONObject = new JSONObject();
    try {
      JsonUtils.put(localJSONObject, "andid", str1);
      JsonUtils.put(localJSONObject, "board", str2);
      JsonUtils.put(localJSONObject, "brand", str3);
      JsonUtils.put(localJSONObject, "device", str4);
      JsonUtils.put(localJSONObject, "ie", bool);
      JsonUtils.put(localJSONObject, "sw", i);
      JsonUtils.put(localJSONObject, "sh", j);
      JsonUtils.put(localJSONObject, "sd", k);
      JsonUtils.put(localJSONObject, "pn", str5);
      JsonUtils.put(localJSONObject, "av", str6);
      JsonUtils.put(localJSONObject, "avc", str7);
      JsonUtils.put(localJSONObject, "bt", n);
      JsonUtils.put(localJSONObject, "sds", bool2);
      JsonUtils.put(localJSONObject, "attr", m);
      JsonUtils.put(localJSONObject, "cc", str8);
      JsonUtils.put(localJSONObject, "lc", str9);
      JsonUtils.put(localJSONObject, "sig", str10);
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
