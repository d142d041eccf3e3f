/*
 * Button listener that calls DialogCallback.onConfirm when the positive button is pressed,
 * ignoring the dialog and the button index.
 */
package net.draroren.android.dialog;

import android.content.DialogInterface;

final class PositiveClickListener implements DialogInterface.OnClickListener {
  final DialogUtils.DialogCallback callback;

  PositiveClickListener(DialogUtils.DialogCallback paramDialogCallback) {
    this.callback = paramDialogCallback;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {
    this.callback.onConfirm();
  }
}
