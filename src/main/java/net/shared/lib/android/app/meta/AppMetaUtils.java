/*
 * Reads the package's own version and two manifest meta-data values through PackageManager,
 * catching every failure.
 */
package net.shared.lib.android.app.meta;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

// Version and the manifest's app id/key meta-data; null or 0 when they can't be read.
public class AppMetaUtils {
  public static String getVersionName(Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (Throwable e) {
      return null;
    }
  }

  /**
   * Gives 0 when the package info can't be read.
   */
  public static int getVersionCode(Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    } catch (Throwable e) {
      return 0;
    }
  }

  public static String getAppId(Context context) {
    return getMetaData(context, "YM_APPID");
  }

  public static String getAppKey(Context context) {
    return getMetaData(context, "YM_APPKEY");
  }

  private static String getMetaData(Context context, String name) {
    try {
      Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
      // A missing meta-data bundle or key gives null; a numeric value becomes its decimal text
      // through toString, so 12345 gives "12345".
      Object value = metaData == null ? null : metaData.get(name);
      return value == null ? null : value.toString();
    } catch (Throwable e) {
      return null;
    }
  }
}
