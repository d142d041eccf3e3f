/*
 * Builds the SDK's dialogs around a DialogCallback. The confirm dialog has two buttons that call
 * onConfirm and onCancel. The login choice dialog is inflated from app resources looked up by
 * name, and its QQ and Weixin entries start platform login.
 */
package net.draroren.android.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

public class DialogUtils {
  /**
   * Returns 0 when the activity's package has no resource with that name and type, and the dialog
   * builders below pass that 0 on unchecked.
   */
  public static int getResourceId(Activity paramActivity, String name, String defType) {
    return paramActivity.getResources().getIdentifier(name, defType, paramActivity.getPackageName());
  }

  public static Dialog createConfirmDialog(Activity paramActivity, String title, String message, DialogCallback paramDialogCallback) {
    // setCancelable(false) stops the back key from dismissing it, so the outcome comes from one of
    // the two buttons.
    return new AlertDialog.Builder(paramActivity).setTitle(title).setMessage(message).setCancelable(false).setPositiveButton("确定", new PositiveClickListener(paramDialogCallback)).setNegativeButton("取消", new NegativeClickListener(paramDialogCallback)).create();
  }

  public static Dialog createLoginChooseDialog(Activity paramActivity, DialogCallback paramDialogCallback) {
    Dialog localDialog = new Dialog(paramActivity, getResourceId(paramActivity, "umi_login_choose_dialog", "style"));
    View localView = paramActivity.getLayoutInflater().inflate(getResourceId(paramActivity, "umi_login_dialog", "layout"), null);
    LinearLayout qqLoginType = localView.findViewById(getResourceId(paramActivity, "umi_qqLoginType", "id"));
    LinearLayout wxLoginType = localView.findViewById(getResourceId(paramActivity, "umi_wxLoginType", "id"));
    // The QQ and Weixin listeners only dismiss the dialog. Cancelling it is the only path that
    // reaches the callback, and onConfirm is never called from this dialog.
    qqLoginType.setOnClickListener(new QqLoginClickListener(localDialog));
    wxLoginType.setOnClickListener(new WeixinLoginClickListener(localDialog));
    localDialog.setContentView(localView);
    localDialog.setCanceledOnTouchOutside(true);
    localDialog.setOnCancelListener(new CancelListener(paramDialogCallback));
    return localDialog;
  }

  public interface DialogCallback {
    void onCancel();

    void onConfirm();
  }
}
