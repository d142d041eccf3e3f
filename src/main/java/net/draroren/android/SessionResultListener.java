/*
 * Result listener that hands each RequestResult straight to the manager's handleRequestResult,
 * with the activity and extra object it was built with. It has the same structure as
 * ManagerResultListener and keeps no state between calls.
 */
package net.draroren.android;

import android.app.Activity;

import net.draroren.android.base.interfaces.ResultListener;
import net.draroren.android.base.request.RequestResult;

class SessionResultListener implements ResultListener {
  final Object extra;
  final YMGameSDKManager manager;
  final Activity activity;

  SessionResultListener(YMGameSDKManager param1, Activity param1Activity, Object param1Object) {
    this.manager = param1;
    this.activity = param1Activity;
    this.extra = param1Object;
  }

  @Override
  public void onResult(RequestResult param1RequestResult) {
    this.manager.handleRequestResult(this.activity, param1RequestResult, this.extra);
  }
}
