/*
 * Sets up each Robolectric test. It starts a GatewayServer on the loopback port, resets the static
 * state that the app and its libraries keep, launches the manifest's launcher activity and waits
 * until the launch has reported the device to the gateway. Subclasses then drive the app through
 * login, choose, await and idle, and check what the gateway recorded. Gateway requests run on
 * background threads while their callbacks are posted to the main looper, which only runs when the
 * test idles it, so every wait goes through await.
 */
package net.draroren.android;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.flamingo.jni.usersystem.implement.UserSystem;
import com.tencent.msdk.api.WGPlatform;

import gateway.GatewayServer;

import net.draroren.android.base.core.SessionManager;
import net.draroren.android.base.model.YMGameRoleInfo;
import net.draroren.android.dialog.DialogUtils;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxNotificationCenter;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.function.BooleanSupplier;

// Launches the app as Android does, with the gateway stand-in running on this machine.
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
  /**
   * JUnit makes a new instance for each test method, so each test gets an empty gateway whose
   * users, sessions and records start empty and whose uids start again at 1.
   */
  protected final GatewayServer gateway = new GatewayServer();
  protected final YMGameSDKManager manager = YMGameSDKManager.getInstance();
  protected ActivityController<Activity> controller;
  protected Activity activity;

  @Before
  @SuppressWarnings("unchecked")
  public void launch() throws Exception {
    // Started before the activity is built, because the launch itself sends the device report that
    // is awaited below.
    gateway.start();
    // The app's static state outlives a test in Robolectric's sandbox.
    WGPlatform.calls.clear();
    // With no account set, WGPlatform.WGLogin reports a cancelled sign-in, so any login a test
    // makes without setAccount ends cancelled.
    WGPlatform.setAccount(null, null);
    Cocos2dxNotificationCenter.getInstance().events.clear();
    Cocos2dxHelper.terminated = false;
    UserSystem.isLoging = false;
    SessionManager.getInstance().setCurrentSession(null);
    Context app = RuntimeEnvironment.getApplication();
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // Builds whatever activity the manifest marks as launcher, as Android would, and setup() runs
    // it through create, start and resume. A manifest without a launcher activity leaves launcher
    // null and fails here.
    controller = Robolectric.buildActivity((Class<Activity>) Class.forName(launcher.getComponent().getClassName()), launcher).setup();
    activity = controller.get();
    // Every test therefore begins after exactly one device report has arrived.
    await(() -> gateway.devices.size() == 1);
  }

  @After
  public void stopGateway() {
    // Frees the fixed GatewayServer.PORT so that the next test's start can bind it again.
    gateway.stop();
  }

  protected static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  // Runs the main looper until done holds: gateway requests finish on a background thread.
  protected static void await(BooleanSupplier done) throws InterruptedException {
    long end = System.currentTimeMillis() + 20000;
    // The looper is idled before the first check and again after each 10 ms sleep, so callbacks
    // posted from request threads get to run. fail throws an AssertionError once 20 000 ms have
    // passed.
    for (idle(); !done.getAsBoolean(); idle()) {
      if (System.currentTimeMillis() > end)
        fail("timed out");
      Thread.sleep(10);
    }
  }

  protected static boolean logged(String text) {
    // Matches by substring against everything logged so far in the test. String.valueOf turns a
    // null message into "null" instead of throwing.
    return ShadowLog.getLogs().stream().anyMatch(log -> String.valueOf(log.msg).contains(text));
  }

  // Picks an entry of the login choose dialog that UserSystem.login() opened.
  protected void choose(String entry) {
    // The view id is looked up by name, so this throws a NullPointerException when the latest
    // dialog has no view with that id.
    ShadowDialog.getLatestDialog().findViewById(DialogUtils.getResourceId(activity, entry, "id")).performClick();
  }

  protected void login(String openId) throws InterruptedException {
    WGPlatform.setAccount(openId, "token-" + openId);
    UserSystem.login();
    choose("umi_qqLoginType");
    // isLoging drops back to false on failure as well as success, so this returns either way. For
    // example, login("") completes with the gateway's refusal.
    await(() -> !UserSystem.isLoging);
  }

  protected static YMGameRoleInfo role(String roleId, int balance) {
    // As ReportTest's checks show, the arguments reach the reports as role name, level "12",
    // server id and name, part name, the given balance and vip "3".
    return new YMGameRoleInfo(roleId, "name-" + roleId, "12", "s1", "server 1", "part 1", balance, "3");
  }
}
