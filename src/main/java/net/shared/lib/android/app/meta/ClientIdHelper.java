/*
 * Makes a random UUID the first time it is asked for and stores it under the same key in the
 * client_id preferences file; later calls return the stored value.
 */
package net.shared.lib.android.app.meta;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

// An id made once for this install and kept in SharedPreferences.
public class ClientIdHelper {
  private static final String KEY = "client_id";
  private final SharedPreferences prefs;

  public ClientIdHelper(Context context) {
    this.prefs = context.getSharedPreferences("client_id", Context.MODE_PRIVATE);
  }

  /**
   * True only after getClientId has stored an id, so it can tell a first run apart from later
   * ones.
   */
  public boolean hasClientId() {
    return this.prefs.contains(KEY);
  }

  public String getClientId() {
    String id = this.prefs.getString(KEY, null);
    if (id == null) {
      id = UUID.randomUUID().toString();
      // commit finishes the write before returning, so the id is on disk before the caller uses
      // it.
      this.prefs.edit().putString(KEY, id).commit();
    }
    return id;
  }
}
