// Stand-in for the Cocos2d-x engine's notification center: there is no native game to receive
// the events, so each one is recorded and logged.
package org.cocos2dx.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxNotificationCenter {
  private static final Cocos2dxNotificationCenter instance = new Cocos2dxNotificationCenter();
  public final List<String> events = new ArrayList<String>();

  public static Cocos2dxNotificationCenter getInstance() {
    return instance;
  }

  public void dispatchEvent(String name) {
    Log.i("Cocos2dxNotificationCenter", "dispatchEvent " + name);
    events.add(name);
  }
}
