/*
 * Singleton entry point that starts one request task per report type. Each task gets its own
 * sdkId: 1280 for device info, 1281 for the info upload, 1282 for payment and 1283 for role info.
 * RequestTask passes that sdkId to packing and unpacking and returns it in the RequestResult, so a
 * listener can tell which report answered.
 */
package net.draroren.android.base.request;

import android.content.Context;

import net.draroren.android.base.interfaces.ResultListener;
import net.draroren.android.base.log.Logger;
import net.draroren.android.base.model.YMGameRoleInfo;
import net.draroren.android.base.ui.LoadingDialogHelper;

import org.json.JSONObject;

public class RequestManager
{
  private static RequestManager instance;
  static
  {
    try
    {
      // The native library loads once, during class initialisation. A failure is only logged, so
      // getInstance and the report methods can still be called afterwards.
      System.loadLibrary("ymfx");
    }
    catch (Throwable localThrowable)
    {
      Logger.logError("gamesdk_", RequestManager.class, "Load libymfx.so failed");
    }
  }

  public static RequestManager getInstance()
  {
    // The instance is created on the first call and reused after that.
    if (instance == null)
      instance = new RequestManager();
    return instance;
  }

  public void reportDeviceInfo(Context context, ResultListener listener)
  {
    new DeviceInfoTask(this, context, 1280, listener, context).executeTask();
  }

  public void reportPayment(Context context, int serviceType, int money, String serverId, String customData, String roleId, String roleName, String roleLevel, int balance, String desc, JSONObject ext, ResultListener listener)
  {
    new PaymentTask(this, context, 1282, listener, serviceType, money, serverId, customData, roleId, roleName, roleLevel, balance, desc, ext).executeTask();
  }

  public void reportRoleInfo(Context context, int actionType, YMGameRoleInfo roleInfo, ResultListener listener)
  {
    new RoleInfoTask(this, context, 1283, listener, actionType, roleInfo).executeTask();
  }

  public void requestLogin(Context context, int type, JSONObject info, ResultListener listener)
  {
    // The loading dialog is shown before the upload starts. No code in this class dismisses it.
    LoadingDialogHelper.getInstance(context).show("登录中...");
    new InfoUploadTask(this, context, 1281, listener, type, info).executeTask();
  }
}
