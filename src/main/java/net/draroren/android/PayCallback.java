/*
 * Dialog callback that settles a payment from the user's choice. Both paths report the order's
 * result using the manager's payMoney, payInfo and payExtra and then notify the pay listener:
 * status 1 with a cancel message on cancel, and 0 with a completion message on confirm.
 */
package net.draroren.android;

import android.app.Activity;

import net.draroren.android.base.core.SdkCallbackHub;
import net.draroren.android.dialog.DialogUtils;

class PayCallback implements DialogUtils.DialogCallback {
  final YMGameSDKManager manager;
  final Activity activity;
  final String orderId;

  PayCallback(YMGameSDKManager param1, Activity param1Activity, String param1String) {
    this.manager = param1;
    this.activity = param1Activity;
    this.orderId = param1String;
  }

  @Override
  public void onCancel() {
    this.manager.reportPayResult(this.activity, this.orderId, "1", this.manager.payMoney, this.manager.payInfo, this.manager.payExtra);
    SdkCallbackHub.getPayListener().onPayResult(1, "支付取消");
  }

  @Override
  public void onConfirm() {
    // Confirm saves order state "0" before reporting "0", while cancel reports "1" and leaves the
    // stored state unchanged.
    YMGameSDKManager.saveOrderState(this.manager, this.orderId, "0");
    this.manager.reportPayResult(this.activity, this.orderId, "0", this.manager.payMoney, this.manager.payInfo, this.manager.payExtra);
    SdkCallbackHub.getPayListener().onPayResult(0, "支付完成");
  }
}
