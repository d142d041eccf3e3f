package net.draroren.android.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

public class DialogUtils {
  public static int getResourceId(Activity paramActivity, String paramString1, String paramString2) {
    return paramActivity.getResources().getIdentifier(paramString1, paramString2, paramActivity.getPackageName());
  }

  public static Dialog createConfirmDialog(Activity paramActivity, String paramString1, String paramString2, DialogCallback paramDialogCallback) {
    return new AlertDialog.Builder(paramActivity).setTitle(paramString1).setMessage(paramString2).setCancelable(false).setPositiveButton("确定", new PositiveClickListener(paramDialogCallback)).setNegativeButton("取消", new NegativeClickListener(paramDialogCallback)).create();
  }

  public static Dialog createLoginChooseDialog(Activity paramActivity, DialogCallback paramDialogCallback) {
    Dialog localDialog = new Dialog(paramActivity, getResourceId(paramActivity, "umi_login_choose_dialog", "style"));
    View localView = paramActivity.getLayoutInflater().inflate(getResourceId(paramActivity, "umi_login_dialog", "layout"), null);
    LinearLayout localLinearLayout1 = localView.findViewById(getResourceId(paramActivity, "umi_qqLoginType", "id"));
    LinearLayout localLinearLayout2 = localView.findViewById(getResourceId(paramActivity, "umi_wxLoginType", "id"));
    localLinearLayout1.setOnClickListener(new QqLoginClickListener(localDialog));
    localLinearLayout2.setOnClickListener(new WeixinLoginClickListener(localDialog));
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
