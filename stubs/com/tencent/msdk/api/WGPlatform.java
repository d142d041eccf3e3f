// Stand-in for Tencent's QQ/WeChat sign-in service: no QQ or WeChat app is asked. WGLogin tells the
// observer of the account that a run or test set beforehand with setAccount, or of a cancelled
// sign-in when none is set. Set-up and lifecycle calls are recorded in calls.
package com.tencent.msdk.api;

import android.app.Activity;
import android.content.Intent;

import com.tencent.msdk.consts.EPlatform;

import java.util.ArrayList;
import java.util.List;

public final class WGPlatform {
  public static final List<String> calls = new ArrayList<String>();
  public static Intent lastIntent;
  private static LoginObserver observer;
  private static String openId;
  private static String token;

  public static void init(Activity activity) {
    calls.add("init");
  }

  public static void setObserver(LoginObserver loginObserver) {
    observer = loginObserver;
  }

  public static void setAccount(String accountOpenId, String accountToken) {
    openId = accountOpenId;
    token = accountToken;
  }

  public static void WGLogin(EPlatform platform) {
    calls.add("WGLogin " + platform);
    observer.onLoginNotify(openId == null
        ? new LoginResult(LoginResult.CANCELLED, platform, null, null)
        : new LoginResult(LoginResult.SUCCESS, platform, openId, token));
  }

  public static void onStart() {
    calls.add("onStart");
  }

  public static void onResume() {
    calls.add("onResume");
  }

  public static void onPause() {
    calls.add("onPause");
  }

  public static void onStop() {
    calls.add("onStop");
  }

  public static void onRestart() {
    calls.add("onRestart");
  }

  public static void onDestroy(Activity activity) {
    calls.add("onDestroy");
  }

  public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    calls.add("onActivityResult " + requestCode + " " + resultCode);
    lastIntent = data;
  }

  public static void onNewIntent(Intent intent) {
    calls.add("onNewIntent");
    lastIntent = intent;
  }
}
