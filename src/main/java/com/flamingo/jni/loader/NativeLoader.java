/*
 * Loads a native library by name and never lets a load failure escape.
 */
package com.flamingo.jni.loader;

import android.content.Context;
import android.util.Log;

public class NativeLoader {
  // A library that can't be loaded is logged, and the start goes on.
  public static void load(Context context, String name) {
    // Throwable is caught because a failed load raises UnsatisfiedLinkError, an Error that a catch
    // of Exception would miss.
    try {
      System.loadLibrary(name);
    } catch (Throwable e) {
      Log.e("NativeLoader", "Load lib" + name + ".so failed");
    }
  }
}
