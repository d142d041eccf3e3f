/*
 * Shows at most one non-cancelable progress dialog per helper; the shared helper is replaced
 * whenever a different context asks for it.
 */
package net.draroren.android.base.ui;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialogHelper {
  private static LoadingDialogHelper instance;
  private final Context context;
  private ProgressDialog dialog;

  private LoadingDialogHelper(Context context) {
    this.context = context;
  }

  public static LoadingDialogHelper getInstance(Context context) {
    if (instance == null || instance.context != context)
      instance = new LoadingDialogHelper(context);
    return instance;
  }

  public void show(String message) {
    // Any earlier dialog is closed first, so repeated show calls never stack dialogs.
    dismiss();
    this.dialog = new ProgressDialog(this.context);
    this.dialog.setMessage(message);
    this.dialog.setCancelable(false);
    this.dialog.show();
  }

  public void dismiss() {
    if (this.dialog != null && this.dialog.isShowing())
      this.dialog.dismiss();
    // The field is cleared even when the dialog was already hidden, so the next show starts fresh.
    this.dialog = null;
  }
}
