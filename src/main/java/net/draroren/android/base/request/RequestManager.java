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
      System.loadLibrary("ymfx");
    }
    catch (Throwable localThrowable)
    {
      Logger.logError("gamesdk_", RequestManager.class, "Load libymfx.so failed");
    }
  }

  public static RequestManager getInstance()
  {
    if (instance == null)
      instance = new RequestManager();
    return instance;
  }

  public void reportDeviceInfo(Context paramContext, ResultListener paramResultListener)
  {
    new DeviceInfoTask(this, paramContext, 1280, paramResultListener, paramContext).executeTask();
  }

  public void reportPayment(Context paramContext, int paramInt1, int paramInt2, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, int paramInt3, String paramString6, JSONObject paramJSONObject, ResultListener paramResultListener)
  {
    new PaymentTask(this, paramContext, 1282, paramResultListener, paramInt1, paramInt2, paramString1, paramString2, paramString3, paramString4, paramString5, paramInt3, paramString6, paramJSONObject).executeTask();
  }

  public void reportRoleInfo(Context paramContext, int paramInt, YMGameRoleInfo paramYMGameRoleInfo, ResultListener paramResultListener)
  {
    new RoleInfoTask(this, paramContext, 1283, paramResultListener, paramInt, paramYMGameRoleInfo).executeTask();
  }

  public void requestLogin(Context paramContext, int paramInt, JSONObject paramJSONObject, ResultListener paramResultListener)
  {
    LoadingDialogHelper.getInstance(paramContext).show("登录中...");
    new InfoUploadTask(this, paramContext, 1281, paramResultListener, paramInt, paramJSONObject).executeTask();
  }
}
