/*
 * Runs the channel's login and pay flows on top of WGPlatform and UnipayPlugin, and reports to the
 * backend through RequestManager. Activity lifecycle calls are forwarded to WGPlatform, and
 * onCreate must come first so that the platform is initialized and this manager is its login
 * observer. Login shows a choice dialog, and the platform's answer arrives in onLoginNotify, which
 * sends the openid and token on; a backend result then reaches the game through SdkCallbackHub's
 * login listener. Pay keeps its order in fields of the one shared instance, so a second pay() call
 * overwrites the first one's order state.
 */
package net.draroren.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.msdk.api.LoginObserver;
import com.tencent.msdk.api.LoginResult;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.unipay.UnipayPlugin;

import net.draroren.android.base.core.SdkCallbackHub;
import net.draroren.android.base.core.SessionManager;
import net.draroren.android.base.interfaces.YMExitListener;
import net.draroren.android.base.log.Logger;
import net.draroren.android.base.model.UserSession;
import net.draroren.android.base.model.YMGameRoleInfo;
import net.draroren.android.base.model.YMUser;
import net.draroren.android.base.request.RequestManager;
import net.draroren.android.base.request.RequestResult;
import net.draroren.android.base.ui.LoadingDialogHelper;
import net.draroren.android.base.util.JsonUtils;
import net.draroren.android.dialog.DialogUtils;

import org.json.JSONObject;

import java.util.UUID;

public class YMGameSDKManager implements LoginObserver {
  private static YMGameSDKManager instance;
  /**
   * The last activity passed to onCreate, login or pay; later callbacks and saveOrderState use it.
   */
  Activity activity;
  /**
   * The extra from the latest login(), which is handed back with every login callback.
   */
  Object loginExtra;
  View toolBar;
  /**
   * The amount the game asked pay() to charge.
   */
  int payMoney;
  /**
   * The role's balance when pay() ran; each successful top-up in startPay raises it.
   */
  int payBalance;
  YMGameRoleInfo payInfo;
  String payExtra;
  /**
   * A random UUID made on each pay() call, used as the key for the saved order state and in the
   * report.
   */
  String payOrderId;

  public static YMGameSDKManager getInstance() {
    if (instance == null)
      instance = new YMGameSDKManager();
    return instance;
  }

  /**
   * Must run before login: it initializes WGPlatform, registers this manager as the login observer
   * and sends a device info report.
   */
  public void onCreate(Activity activity) {
    this.activity = activity;
    WGPlatform.init(activity);
    WGPlatform.setObserver(this);
    RequestManager.getInstance().reportDeviceInfo(activity, new ManagerResultListener(this, activity, null));
  }

  public void onStart(Activity activity) {
    WGPlatform.onStart();
  }

  public void onResume(Activity activity) {
    WGPlatform.onResume();
  }

  public void onPause(Activity activity) {
    WGPlatform.onPause();
  }

  public void onStop(Activity activity) {
    WGPlatform.onStop();
  }

  public void onRestart(Activity activity) {
    WGPlatform.onRestart();
  }

  public void onDestroy(Activity activity) {
    WGPlatform.onDestroy(activity);
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    WGPlatform.onActivityResult(requestCode, resultCode, data);
  }

  public void onNewIntent(Activity activity, Intent intent) {
    WGPlatform.onNewIntent(intent);
  }

  // A small floating view over the game, made on its first show.
  public void showToolBar(Activity activity) {
    // A new view is built when none exists or when the old one belongs to a different activity's
    // layout; otherwise the existing view is only made visible again.
    if (this.toolBar == null || this.toolBar.getContext() != activity) {
      TextView view = new TextView(activity);
      view.setText("YM");
      view.setTextColor(Color.WHITE);
      view.setBackgroundColor(Color.rgb(230, 120, 20));
      view.setPadding(16, 8, 16, 8);
      activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      this.toolBar = view;
    }
    this.toolBar.setVisibility(View.VISIBLE);
  }

  public void hideToolBar(Activity activity) {
    if (this.toolBar != null)
      this.toolBar.setVisibility(View.GONE);
  }

  // This channel has no exit dialog of its own: the game shows its own.
  public void exit(Activity activity, YMExitListener listener) {
    listener.onNo3rdExiterProvide();
  }

  public void login(Activity activity, Object extra) {
    this.activity = activity;
    this.loginExtra = extra;
    // The extra is kept both in the field, where onLoginNotify reads it, and in the LoginCallback.
    DialogUtils.createLoginChooseDialog(activity, new LoginCallback(this, extra)).show();
  }

  @Override
  public void onLoginNotify(LoginResult result) {
    // Any flag other than SUCCESS is reported as a failure with the extra saved by login();
    // SdkCallbackHub must already hold a login listener, or this call throws NullPointerException.
    if (result.flag != LoginResult.SUCCESS) {
      SdkCallbackHub.getLoginListener().onLoginFailed("登录取消", this.loginExtra);
      return;
    }
    JSONObject params = new JSONObject();
    // A field that can't be set is only logged, so the request still goes out with whatever fields
    // were set.
    try {
      JsonUtils.put(params, "platform", result.platform.name());
      JsonUtils.put(params, "openid", result.openId);
      JsonUtils.put(params, "token", result.accessToken);
    } catch (Throwable e) {
      Logger.logThrowable("gamesdk_", YMGameSDKManager.class, e);
    }
    // The request is handed to the UI thread of the last known activity, together with the saved
    // login extra.
    this.activity.runOnUiThread(new JsonRequestRunnable(new ChannelRequest(this, this.activity, this.loginExtra), params));
  }

  public void pay(Activity activity, int money, YMGameRoleInfo roleInfo, String extra) {
    this.activity = activity;
    this.payMoney = money;
    this.payInfo = roleInfo;
    this.payExtra = extra;
    this.payBalance = roleInfo.getBalance();
    this.payOrderId = UUID.randomUUID().toString();
    // Enough balance goes straight to confirmation; otherwise a dialog shows the shortfall. For
    // example, a balance of 30 and a money value of 100 asks for a top-up of 70.
    if (this.payBalance >= money)
      showPayConfirm();
    else
      DialogUtils.createConfirmDialog(activity, "余额不足", "余额" + this.payBalance + ", 需充值" + (money - this.payBalance), new PayRefreshCallback(this, activity, this.payOrderId)).show();
  }

  void showPayConfirm() {
    // Shows the current payMoney and payBalance, so after a top-up the dialog shows the raised
    // balance.
    DialogUtils.createConfirmDialog(this.activity, "确认支付", "支付" + this.payMoney + ", 余额" + this.payBalance, new PayCallback(this, this.activity, this.payOrderId)).show();
  }

  public void submitRoleInfo(Activity activity, int actionType, YMGameRoleInfo roleInfo, Object extra) {
    // The outcome comes back through a SessionResultListener that carries the given extra.
    RequestManager.getInstance().reportRoleInfo(activity, actionType, roleInfo, new SessionResultListener(this, activity, extra));
  }

  /**
   * Sends the order id and its state in an ext JSON; the money and role come from the arguments,
   * but the balance is read from the payBalance field.
   */
  void reportPayResult(Activity activity, String orderId, String state, int money, YMGameRoleInfo info, String extra) {
    JSONObject ext = new JSONObject();
    try {
      JsonUtils.put(ext, "orderid", orderId);
      JsonUtils.put(ext, "state", state);
    } catch (Throwable e) {
      Logger.logThrowable("gamesdk_", YMGameSDKManager.class, e);
    }
    RequestManager.getInstance().reportPayment(activity, 0, money, info.getSvrid(), extra, info.getRoleId(), info.getRoleName(), info.getRoleLevel(), this.payBalance, "", ext, new ManagerResultListener(this, activity, extra));
  }

  void handleRequestResult(Activity activity, RequestResult result, Object extra) {
    Logger.logInfo("gamesdk_", YMGameSDKManager.class, "request " + result.getSdkId() + " code=" + result.getCode() + " msg=" + result.getMsg());
    // Only results with sdk id 1281 are acted on; all others are just logged above.
    switch (result.getSdkId()) {
      case 1281:
        LoadingDialogHelper.getInstance(activity).dismiss();
        if (result.getCode() == 0) {
          JSONObject json = result.getJson();
          // A missing uid or session falls back to the optInt and optString defaults instead of
          // failing, so a session is still built.
          UserSession session = new UserSession(json.optInt("uid"), new YMUser(json.optString("session")));
          // The session is stored before the listener is told, so the listener can already read it
          // from SessionManager.
          SessionManager.getInstance().setCurrentSession(session);
          SdkCallbackHub.getLoginListener().onLoginSuccess(session, extra);
        } else {
          SdkCallbackHub.getLoginListener().onLoginFailed(result.getMsg(), extra);
        }
        break;
      default:
        break;
    }
  }

  static void saveOrderState(YMGameSDKManager manager, String orderId, String state) {
    // commit writes synchronously, and each order id is its own key in the ym_orders file, so the
    // states of earlier orders are kept.
    manager.activity.getSharedPreferences("ym_orders", Context.MODE_PRIVATE).edit().putString(orderId, state).commit();
  }

  // Tops the balance up by amount through the pay plug-in; once paid, the payment goes on.
  static void startPay(final YMGameSDKManager manager, int amount) throws RemoteException {
    // On success the balance rises by the amount paid and the confirmation opens again. For
    // example, a balance of 30 plus a paid top-up of 70 gives 100, and the dialog then confirms
    // the 100 asked for.
    UnipayPlugin.pay(amount, new UnipayPlugin.ResultCallback() {
      @Override
      public void onResult(boolean paid, int paidAmount) {
        if (paid) {
          manager.payBalance += paidAmount;
          manager.showPayConfirm();
          return;
        }
        // Any unpaid result ends the order that has the current payOrderId as failed.
        topUpFailed(manager, manager.activity, manager.payOrderId);
      }
    });
  }

  // A top-up that did not go through: the order is saved and reported as failed, and the game is told.
  static void topUpFailed(YMGameSDKManager manager, Activity activity, String orderId) {
    // The same state is written locally before the report is sent.
    saveOrderState(manager, orderId, "1");
    manager.reportPayResult(activity, orderId, "1", manager.payMoney, manager.payInfo, manager.payExtra);
    // Code 2 is non-zero, so UserSystem turns it into USER_PAY_FAILED.
    SdkCallbackHub.getPayListener().onPayResult(2, "充值失败");
  }

  /**
   * Bundles the manager, the activity and the login extra for the JsonRequestRunnable made in
   * onLoginNotify.
   */
  static class ChannelRequest {
    final YMGameSDKManager manager;
    final Activity activity;
    final Object extra;

    ChannelRequest(YMGameSDKManager manager, Activity activity, Object extra) {
      this.manager = manager;
      this.activity = activity;
      this.extra = extra;
    }
  }
}
