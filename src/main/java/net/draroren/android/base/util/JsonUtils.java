/*
 * Forwards to JSONObject.put, which throws JSONException for a null key or a non-finite number.
 */
package net.draroren.android.base.util;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
  public static void put(JSONObject json, String key, Object value) throws JSONException {
    json.put(key, value);
  }
}
