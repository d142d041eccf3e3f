/*
 * Starts login through YMGameSDKManager and turns the SDK's login and pay callbacks into named
 * Cocos2dx notification events. The constructor stores the activity in a static field, so login()
 * can only reach the SDK after an instance exists. isLoging is set when login starts and is
 * cleared by either login callback.
 */
package com.flamingo.jni.usersystem.implement;

import android.app.Activity;
import android.util.Log;

import net.draroren.android.YMGameSDKManager;
import net.draroren.android.base.interfaces.LoginListener;
import net.draroren.android.base.interfaces.PayListener;
import net.draroren.android.base.model.UserSession;

import org.cocos2dx.lib.Cocos2dxNotificationCenter;

// The game's side of the SDK: the native game calls login(), and the results reach it as events.
public class UserSystem implements LoginListener, PayListener {
  public static boolean isInit = false;
  public static boolean isLoging = false;
  private static Activity sActivity;

  public UserSystem(Activity activity) {
    sActivity = activity;
  }

  public static void login() {
    isLoging = true;
    // The extra passed is null, so the login callbacks for this login receive a null extra.
    YMGameSDKManager.getInstance().login(sActivity, null);
  }

  @Override
  public void onLoginSuccess(UserSession session, Object extra) {
    isLoging = false;
    Log.i("UserSystem", "login success, user " + session.getUserId());
    Cocos2dxNotificationCenter.getInstance().dispatchEvent("USER_LOGIN_SUCCESS");
  }

  @Override
  public void onLoginFailed(String reason, Object extra) {
    isLoging = false;
    Log.i("UserSystem", "login failed: " + reason);
    Cocos2dxNotificationCenter.getInstance().dispatchEvent("USER_LOGIN_FAILED");
  }

  @Override
  public void onPayResult(int code, String msg) {
    Log.i("UserSystem", "pay result " + code + ": " + msg);
    // Only code 0 counts as success; any other code, such as the 2 sent after a failed top-up,
    // raises USER_PAY_FAILED.
    Cocos2dxNotificationCenter.getInstance().dispatchEvent(code == 0 ? "USER_PAY_SUCCESS" : "USER_PAY_FAILED");
  }
}
