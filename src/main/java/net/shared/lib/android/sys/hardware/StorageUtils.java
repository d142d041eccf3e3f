/*
 * True only when external storage reports MEDIA_MOUNTED; read-only media or any error give false.
 */
package net.shared.lib.android.sys.hardware;

import android.content.Context;
import android.os.Environment;

public class StorageUtils {
  public static boolean isSdCardAvailable(Context context) {
    try {
      return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    } catch (Throwable e) {
      return false;
    }
  }
}
