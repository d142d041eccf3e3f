/*
 * Holds one login listener and one pay listener in static fields; each setter replaces the
 * previous listener, and the getters return null until a setter has run.
 */
package net.draroren.android.base.core;

import net.draroren.android.base.interfaces.LoginListener;
import net.draroren.android.base.interfaces.PayListener;

public class SdkCallbackHub {
  private static LoginListener loginListener;
  private static PayListener payListener;

  public static LoginListener getLoginListener() {
    return loginListener;
  }

  public static void setLoginListener(LoginListener listener) {
    loginListener = listener;
  }

  public static PayListener getPayListener() {
    return payListener;
  }

  public static void setPayListener(PayListener listener) {
    payListener = listener;
  }
}
