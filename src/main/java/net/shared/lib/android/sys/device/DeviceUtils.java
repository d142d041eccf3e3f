/*
 * Static readers of device identifiers and build strings. Each identifier getter catches any
 * failure, including the SecurityException from a missing permission, and maps null or failure to
 * an empty string; the Build getters return the system values directly.
 */
package net.shared.lib.android.sys.device;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

// Device identifiers; an empty string where the system does not give one.
public class DeviceUtils {
  public static String getAndroidId(Context context) {
    try {
      return orEmpty(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    } catch (Throwable e) {
      return "";
    }
  }

  public static String getImei(Context context) {
    try {
      return orEmpty(getTelephony(context).getDeviceId());
    } catch (Throwable e) {
      return "";
    }
  }

  public static String getImsi(Context context) {
    try {
      return orEmpty(getTelephony(context).getSubscriberId());
    } catch (Throwable e) {
      return "";
    }
  }

  public static String getMac(Context context) {
    try {
      // The Wi-Fi service is taken from the application context; a null service or connection info
      // throws, and the catch turns that into an empty string.
      return orEmpty(((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress());
    } catch (Throwable e) {
      return "";
    }
  }

  public static String getDeviceName() {
    return Build.MODEL;
  }

  public static String getDeviceVersion() {
    // Build.DISPLAY is the build's display id, not anything about the screen.
    return Build.DISPLAY;
  }

  public static String getOsVersion() {
    return Build.VERSION.RELEASE;
  }

  private static String orEmpty(String value) {
    return value == null ? "" : value;
  }

  private static TelephonyManager getTelephony(Context context) {
    return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
  }
}
