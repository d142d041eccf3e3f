/*
 * Checks how the launched activity passes its lifecycle on to WGPlatform and how it handles the
 * back key. Both tests set UserSystem.isInit by hand to compare an uninitialised app with a ready
 * one. They read WGPlatform.calls and lastIntent for what was forwarded, manager.toolBar for
 * visibility, and Cocos2dxHelper.terminated together with isFinishing for how the game ends.
 */
package net.draroren.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.flamingo.jni.usersystem.implement.UserSystem;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.tmgp.azxjz.FRApplication;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class LifecycleTest extends GameTest {
  @Test
  public void lifecycleReachesTheSignInServiceOnlyWhileInitialised() {
    UserSystem.isInit = false;
    // Drops the init and launch calls already recorded, so the list holds only what this test
    // causes.
    WGPlatform.calls.clear();
    controller.pause().stop().restart().resume().newIntent(new Intent("push"));
    shadowOf(activity).callOnActivityResult(7, Activity.RESULT_OK, null);
    // While isInit is false, no lifecycle call and no activity result may be forwarded at all.
    assertEquals(Arrays.asList(), WGPlatform.calls);

    UserSystem.isInit = true;
    controller.pause().stop();
    controller.restart().resume();
    // The toolbar is shown again on resume and hidden on stop, as the check after the next stop
    // confirms.
    assertEquals(View.VISIBLE, manager.toolBar.getVisibility());
    Intent result = new Intent("result");
    shadowOf(activity).callOnActivityResult(7, Activity.RESULT_OK, result);
    assertSame(result, WGPlatform.lastIntent);
    Intent intent = new Intent("push");
    controller.newIntent(intent);
    assertSame(intent, WGPlatform.lastIntent);
    controller.pause().stop();
    assertEquals(View.GONE, manager.toolBar.getVisibility());
    controller.destroy();
    // Robolectric's restart runs onRestart and then onStart. onActivityResult is recorded with
    // Activity.RESULT_OK, which is -1, hence "7 -1".
    assertEquals(Arrays.asList("onPause", "onStop", "onRestart", "onStart", "onResume", "onActivityResult 7 -1",
        "onNewIntent", "onPause", "onStop", "onDestroy"), WGPlatform.calls);
  }

  @Test
  public void backKeyAsksBeforeEndingTheGameOnlyWhenInitialisedAndNotLoggingIn() {
    KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
    UserSystem.isLoging = true;
    // FRApplication is the delegate that Cocos2dxActivity asks first. It declines the back key
    // while a login runs and before init, so the activity falls back to Activity's own handling
    // and opens no dialog.
    assertFalse(FRApplication.sharedApplication().onKeyDown(KeyEvent.KEYCODE_BACK, back));
    UserSystem.isLoging = false;
    UserSystem.isInit = false;
    assertFalse(FRApplication.sharedApplication().onKeyDown(KeyEvent.KEYCODE_BACK, back));
    activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
    assertNull(ShadowDialog.getLatestDialog());

    UserSystem.isInit = true;
    assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("确定要退出吗?", shadowOf(dialog).getMessage());
    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    // The click and the dismissal go through the main looper, so it is idled before the dialog's
    // state is checked.
    idle();
    assertFalse(dialog.isShowing());
    assertFalse(Cocos2dxHelper.terminated);
    assertFalse(activity.isFinishing());

    // A new dialog opens for each press. Its positive button ends the game through
    // Cocos2dxHelper.terminateProcess, which sets terminated and finishes the activity.
    activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();
    assertTrue(Cocos2dxHelper.terminated);
    assertTrue(activity.isFinishing());
  }
}
