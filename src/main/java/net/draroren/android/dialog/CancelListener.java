/*
 * Turns the dialog's cancel event, such as a touch outside the login choice dialog, into
 * DialogCallback.onCancel.
 */
package net.draroren.android.dialog;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnCancelListener {
  final DialogUtils.DialogCallback callback;

  CancelListener(DialogUtils.DialogCallback paramDialogCallback) {
    this.callback = paramDialogCallback;
  }

  @Override
  public void onCancel(DialogInterface paramDialogInterface) {
    this.callback.onCancel();
  }
}
