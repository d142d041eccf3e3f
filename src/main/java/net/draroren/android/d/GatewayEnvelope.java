/*
 * Turns request fields into a UTF-8 JSON envelope and reads the answer envelope back, reporting
 * any failure through its result instead of throwing.
 */
package net.draroren.android.d;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

// The gateway envelope, UTF-8 JSON both ways.
// Request: uid, gid, pt, appid, session, sdkid and the body as a string. Answer: ret, msg and the body as a string.
public class GatewayEnvelope {
  public static PackResult pack(int uid, int gameId, int packType, String appId, String appKey, String session, String body, int sdkId) {
    // Success gives code 0 with an empty message; any failure gives -1, null data and the
    // exception text.
    try {
      JSONObject envelope = new JSONObject();
      envelope.put("uid", uid);
      envelope.put("gid", gameId);
      envelope.put("pt", packType);
      envelope.put("appid", appId);
      envelope.put("session", session);
      envelope.put("sdkid", sdkId);
      envelope.put("body", body);
      return new PackResult(0, envelope.toString().getBytes(StandardCharsets.UTF_8), "");
    } catch (Throwable e) {
      return new PackResult(-1, null, String.valueOf(e.getMessage()));
    }
  }

  public static UnpackResult unpack(int uid, int gameId, int packType, String appId, String appKey, String session, byte[] data, int sdkId) {
    try {
      // Only ret is required: text that is not JSON, or a ret that is missing or not an integer,
      // makes unpack return null, while a missing body or msg becomes an empty string.
      JSONObject envelope = new JSONObject(new String(data, StandardCharsets.UTF_8));
      return new UnpackResult(envelope.getInt("ret"), envelope.optString("body"), envelope.optString("msg"));
    } catch (Throwable e) {
      return null;
    }
  }
}
