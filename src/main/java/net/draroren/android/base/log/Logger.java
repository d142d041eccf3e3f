/*
 * Thin android.util.Log wrappers whose tag is the given prefix followed by the class's simple
 * name, so gamesdk_ with YMGameSDKManager gives gamesdk_YMGameSDKManager.
 */
package net.draroren.android.base.log;

import android.util.Log;

public class Logger {
  public static void logError(String tag, Class<?> cls, String msg) {
    Log.e(tag + cls.getSimpleName(), String.valueOf(msg));
  }

  public static void logInfo(String tag, Class<?> cls, String msg) {
    Log.i(tag + cls.getSimpleName(), String.valueOf(msg));
  }

  public static void logThrowable(String tag, Class<?> cls, Throwable throwable) {
    // String.valueOf turns a null message into the text "null" instead of failing.
    Log.e(tag + cls.getSimpleName(), String.valueOf(throwable.getMessage()), throwable);
  }
}
