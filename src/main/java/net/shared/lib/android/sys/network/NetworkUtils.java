/*
 * Answers whether a network is up and whether it is Wi-Fi. Both questions go through
 * getActiveNetwork, which turns any failure, such as a missing permission, into null, and null is
 * read as no network.
 */
package net.shared.lib.android.sys.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
  public static boolean isNetworkAvailable(Context context) {
    NetworkInfo info = getActiveNetwork(context);
    return info != null && info.isConnected();
  }

  // "wifi", "mobile", or "none" without a network.
  public static String getNetworkType(Context context) {
    NetworkInfo info = getActiveNetwork(context);
    if (info == null)
      return "none";
    // The type is given even for a network that is not yet connected, and every type other than
    // Wi-Fi counts as mobile.
    return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
  }

  // null without a network, or when it can't be read.
  public static NetworkInfo getActiveNetwork(Context context) {
    try {
      return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    } catch (Throwable e) {
      return null;
    }
  }
}
