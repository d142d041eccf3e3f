/*
 * Dialog callback whose cancel reports a login failure, with a cancel message and the stored data
 * object, to the login listener from SdkCallbackHub; confirm has no effect.
 */
package net.draroren.android;

import net.draroren.android.base.core.SdkCallbackHub;
import net.draroren.android.dialog.DialogUtils;

class LoginCallback implements DialogUtils.DialogCallback {
  final Object data;
  final YMGameSDKManager manager;

  LoginCallback(YMGameSDKManager param1, Object param1Object) {
    this.manager = param1;
    this.data = param1Object;
  }

  @Override
  public void onCancel() {
    SdkCallbackHub.getLoginListener().onLoginFailed("取消登陆", this.data);
  }

  @Override
  public void onConfirm() {
  }
}
