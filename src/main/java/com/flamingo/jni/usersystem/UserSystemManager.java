/*
 * Keeps one lazily made manager whose load wires a new UserSystem into SdkCallbackHub as both the
 * login and the pay listener.
 */
package com.flamingo.jni.usersystem;

import android.app.Activity;

import com.flamingo.jni.usersystem.implement.UserSystem;

import net.draroren.android.base.core.SdkCallbackHub;

public class UserSystemManager {
  private static UserSystemManager instance;

  public static UserSystemManager sharedInstance() {
    // The manager is created on the first call, and later calls return that same object.
    if (instance == null)
      instance = new UserSystemManager();
    return instance;
  }

  // Registers the game's listeners with the SDK; from then on UserSystem.isInit is true.
  public void load(Activity activity) {
    // Each load replaces both hub listeners and also UserSystem's static activity with the one
    // given here.
    UserSystem userSystem = new UserSystem(activity);
    SdkCallbackHub.setLoginListener(userSystem);
    SdkCallbackHub.setPayListener(userSystem);
    UserSystem.isInit = true;
  }
}
