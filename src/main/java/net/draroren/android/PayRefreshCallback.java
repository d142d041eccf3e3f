/*
 * Dialog callback for a payment that needs topping up. Cancel reports status 1 and notifies the
 * pay listener. Confirm marks the order state "0" and starts a payment for the amount still
 * missing.
 */
package net.draroren.android;

import android.app.Activity;
import android.os.RemoteException;

import net.draroren.android.base.core.SdkCallbackHub;
import net.draroren.android.base.log.Logger;
import net.draroren.android.dialog.DialogUtils;

class PayRefreshCallback implements DialogUtils.DialogCallback {
  final YMGameSDKManager manager;
  final Activity activity;
  final String orderId;

  PayRefreshCallback(YMGameSDKManager param1, Activity param1Activity, String param1String) {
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
    try {
      YMGameSDKManager.saveOrderState(this.manager, this.orderId, "0");
      // The amount charged is payMoney minus payBalance. For example, payMoney 600 with payBalance
      // 200 starts a payment of 400.
      YMGameSDKManager.startPay(this.manager, this.manager.payMoney - this.manager.payBalance);
      return;
    } catch (RemoteException localRemoteException) {
      // When starting the payment throws RemoteException, the order has already been saved as "0".
      // The error is printed and logged, then topUpFailed handles this order and activity.
      localRemoteException.printStackTrace();
      Logger.logError("gamesdk_", YMGameSDKManager.class, localRemoteException.getMessage());
      YMGameSDKManager.topUpFailed(this.manager, this.activity, this.orderId);
    }
  }
}
