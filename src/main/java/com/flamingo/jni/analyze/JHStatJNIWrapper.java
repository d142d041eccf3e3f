/*
 * Writes one info log line, tagged JHStat, with the given context's package name, and does nothing
 * else.
 */
package com.flamingo.jni.analyze;

import android.content.Context;
import android.util.Log;

// Statistics wrapper for the game: init reports the app that starts.
public class JHStatJNIWrapper {
  public static void init(Context context) {
    Log.i("JHStat", "init " + context.getPackageName());
  }
}
