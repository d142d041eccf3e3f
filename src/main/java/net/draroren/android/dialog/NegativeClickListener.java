/*
 * Button listener that calls DialogCallback.onCancel when the negative button is pressed, ignoring
 * the dialog and the button index.
 */
package net.draroren.android.dialog;

import android.content.DialogInterface;

final class NegativeClickListener implements DialogInterface.OnClickListener {
  final DialogUtils.DialogCallback callback;

  NegativeClickListener(DialogUtils.DialogCallback paramDialogCallback) {
    this.callback = paramDialogCallback;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {
    this.callback.onCancel();
  }
}
