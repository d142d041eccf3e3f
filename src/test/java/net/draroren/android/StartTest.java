/*
 * Checks what launching alone does, since GameTest has already launched the app. The application,
 * the SDK callbacks and the engine delegate should be set up, and the device report should reach
 * the gateway with the app's package, version and channel values. Native libraries cannot be
 * loaded on the JVM, so start is expected to log their failure and carry on.
 */
package net.draroren.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.flamingo.jni.usersystem.implement.UserSystem;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.tmgp.azxjz.FRApplication;

import net.draroren.android.base.core.SdkCallbackHub;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxNotificationCenter;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

// The README's start command runs this test: the app starts and its log goes to the console.
public class StartTest extends GameTest {
  @Test
  public void startLoadsTheGameAndReportsTheDevice() throws Exception {
    assertSame(RuntimeEnvironment.getApplication(), FRApplication.sharedApplication());
    assertTrue(logged("init com.tencent.tmgp.azxjz"));
    assertTrue(logged("libcrash_reporter.so failed"));
    assertTrue(logged("libfanren.so failed"));
    assertTrue(UserSystem.isInit);
    assertTrue(SdkCallbackHub.getLoginListener() instanceof UserSystem);
    assertTrue(SdkCallbackHub.getPayListener() instanceof UserSystem);
    assertSame(FRApplication.sharedApplication(), Cocos2dxHelper.getAppDelegate());
    // Launch dispatches only this event. GameTest cleared the list before building the activity,
    // so nothing from earlier tests remains.
    assertEquals(Arrays.asList("NATIVE_LOADER_FINISH"), Cocos2dxNotificationCenter.getInstance().events);
    assertEquals("init", WGPlatform.calls.get(0));

    JSONObject device = gateway.devices.get(0);
    // These values depend on the device and the build, so only their presence is checked.
    for (String key : new String[] {"andid", "sw", "sh", "sig", "cid"})
      assertTrue(key, device.has(key));
    assertEquals("com.tencent.tmgp.azxjz", device.getString("pn"));
    assertEquals("1.0", device.getString("av"));
    assertEquals("1", device.getString("avc"));
    assertEquals(3, device.getInt("bt"));
    assertEquals(12, device.getInt("chn"));
    assertEquals(1, device.getInt("subchn"));
    assertEquals(100, device.getInt("sdkid"));
  }
}
