/*
 * Drives logins through the choose dialog that UserSystem.login opens, then checks the session,
 * the events and the gateway records that follow. WGPlatform.setAccount decides how the sign-in
 * ends, and GatewayServer hands out uids per openid. The same openid therefore maps to the same
 * user, while a new openid gets the next uid.
 */
package net.draroren.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flamingo.jni.usersystem.implement.UserSystem;
import com.tencent.msdk.api.WGPlatform;

import net.draroren.android.base.core.SessionManager;
import net.draroren.android.dialog.DialogUtils;

import org.cocos2dx.lib.Cocos2dxNotificationCenter;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LoginTest extends GameTest {
  /**
   * Each entry is a ViewGroup whose first child is the TextView carrying its label.
   */
  private String word(Dialog dialog, String entry) {
    ViewGroup view = dialog.findViewById(DialogUtils.getResourceId(activity, entry, "id"));
    return ((TextView) view.getChildAt(0)).getText().toString();
  }

  private int userId() {
    return SessionManager.getInstance().getCurrentSession().getUserId();
  }

  @Test
  public void qqAndWeixinLoginsMakeASession() throws Exception {
    WGPlatform.setAccount("qq-1", "token-1");
    UserSystem.login();
    assertTrue(UserSystem.isLoging);
    Dialog choose = ShadowDialog.getLatestDialog();
    assertEquals("QQ登录", word(choose, "umi_qqLoginType"));
    assertEquals("微信登录", word(choose, "umi_wxLoginType"));
    choose("umi_qqLoginType");
    ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
    assertEquals("登录中...", shadowOf(loading).getMessage());
    // The login request runs on a background thread, so the test idles until UserSystem clears
    // isLoging.
    await(() -> !UserSystem.isLoging);
    assertFalse(loading.isShowing());
    assertTrue(Cocos2dxNotificationCenter.getInstance().events.contains("USER_LOGIN_SUCCESS"));
    int qqUser = userId();

    WGPlatform.setAccount("wx-2", "token-2");
    UserSystem.login();
    choose("umi_wxLoginType");
    await(() -> !UserSystem.isLoging);
    // wx-2 is a new openid, so the gateway gives it uid 2 while qq-1 keeps uid 1. Logging qq-1 in
    // again finds uid 1 once more.
    assertNotEquals(qqUser, userId());
    login("qq-1");
    assertEquals(qqUser, userId());

    manager.submitRoleInfo(activity, 1, role("r1", 0), null);
    await(() -> gateway.roles.size() == 1);
    // The gateway writes the uid of the session it checked into the record, so this shows that the
    // report used the latest session.
    assertEquals(qqUser, gateway.roles.get(0).getInt("uid"));
  }

  @Test
  public void cancelledOrRefusedLoginsFail() throws Exception {
    UserSystem.login();
    ShadowDialog.getLatestDialog().cancel();
    // Dialog.cancel delivers its cancel listener through the main looper, so idle must run before
    // the failure is logged.
    idle();
    assertTrue(logged("login failed: 取消登陆"));
    assertFalse(UserSystem.isLoging);

    UserSystem.login();
    // No account has been set since launch, so WGLogin reports a cancelled sign-in at once and no
    // await is needed.
    choose("umi_qqLoginType");
    assertTrue(logged("login failed: 登录取消"));
    assertFalse(UserSystem.isLoging);

    // An empty openid passes WGLogin as a success, but the gateway answers ret 1 with "openid is
    // empty". The app logs that message with the code appended.
    login("");
    assertTrue(logged("login failed: openid is empty (code:1)"));
    assertNull(SessionManager.getInstance().getCurrentSession());
    assertFalse(Cocos2dxNotificationCenter.getInstance().events.contains("USER_LOGIN_SUCCESS"));
  }
}
