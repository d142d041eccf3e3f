/*
 * Each getInstance call makes a new object that reads the context's current display metrics; width
 * and height are in pixels and density is in dpi.
 */
package net.shared.lib.android.sys.hardware;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenInfo {
  private final DisplayMetrics metrics;

  private ScreenInfo(Context context) {
    this.metrics = context.getResources().getDisplayMetrics();
  }

  public static ScreenInfo getInstance(Context context) {
    return new ScreenInfo(context);
  }

  public int getWidth() {
    return this.metrics.widthPixels;
  }

  public int getHeight() {
    return this.metrics.heightPixels;
  }

  public int getDensity() {
    return this.metrics.densityDpi;
  }
}
