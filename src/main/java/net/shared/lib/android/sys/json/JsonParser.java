/*
 * Wraps the JSONObject constructor so callers get null, including for null text, instead of an
 * exception.
 */
package net.shared.lib.android.sys.json;

import org.json.JSONObject;

public class JsonParser {
  // null when the text is not a JSON object.
  public static JSONObject parse(String text) {
    try {
      return new JSONObject(text);
    } catch (Throwable e) {
      return null;
    }
  }
}
