/*
 * Starts login through WGPlatform with the QQ platform, then dismisses the choice dialog. No
 * DialogCallback method is called here, so cancel handling does not run.
 */
package net.draroren.android.dialog;

import android.app.Dialog;
import android.view.View;

import com.tencent.msdk.api.WGPlatform;
import com.tencent.msdk.consts.EPlatform;

final class QqLoginClickListener implements View.OnClickListener {
  final Dialog dialog;

  QqLoginClickListener(Dialog paramDialog) {
    this.dialog = paramDialog;
  }

  @Override
  public void onClick(View paramView) {
    WGPlatform.WGLogin(EPlatform.ePlatform_QQ);
    this.dialog.dismiss();
  }
}
