// Stand-in for the Cocos2d-x engine's helper: holds the app delegate; terminateProcess ends the
// activity and records it instead of ending the process.
package org.cocos2dx.lib;

import android.app.Activity;
import android.util.Log;

public class Cocos2dxHelper {
  private static Cocos2dxBaseAppInterface sAppDelegate;
  public static boolean terminated;

  public static void setAppDelegate(Cocos2dxBaseAppInterface delegate) {
    sAppDelegate = delegate;
  }

  public static Cocos2dxBaseAppInterface getAppDelegate() {
    return sAppDelegate;
  }

  public static void terminateProcess() {
    Log.i("Cocos2dxHelper", "terminateProcess");
    terminated = true;
    ((Activity) Cocos2dxActivity.getContext()).finish();
  }
}
