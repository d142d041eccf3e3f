// Stand-in for the SDK's gateway server, on this machine at the test gateway's port, speaking the
// envelope of net.draroren.android.d.GatewayEnvelope. It keeps users by openid, issues a session at each login
// (1281, type 0), checks the session of payment (1282) and role (1283) reports, and records devices
// (1280), orders and roles. Bad input gets a non-zero ret and a message.
package gateway;

import android.util.Log;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class GatewayServer {
  public static final int PORT = 9095;
  public final List<JSONObject> devices = new CopyOnWriteArrayList<JSONObject>();
  public final Map<String, JSONObject> orders = new ConcurrentHashMap<String, JSONObject>();
  public final List<JSONObject> roles = new CopyOnWriteArrayList<JSONObject>();
  private final Map<String, Integer> users = new HashMap<String, Integer>();
  private final Map<String, Integer> sessions = new HashMap<String, Integer>();
  private HttpServer server;

  public void start() throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
    server.createContext("/gw/", this::handle);
    server.start();
  }

  public void stop() {
    server.stop(0);
  }

  private void handle(HttpExchange exchange) throws IOException {
    JSONObject answer;
    try {
      answer = answer(new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
    } catch (JSONException e) {
      answer = reply(1, "bad request: " + e.getMessage(), null);
    }
    byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
    exchange.sendResponseHeaders(200, out.length);
    exchange.getResponseBody().write(out);
    exchange.close();
  }

  private synchronized JSONObject answer(JSONObject envelope) throws JSONException {
    int sdkId = envelope.getInt("sdkid");
    JSONObject body = new JSONObject(envelope.getString("body"));
    Log.i("GatewayServer", "received " + sdkId + ": " + body);
    if (sdkId == 1280) {
      devices.add(body);
      return reply(0, "", new JSONObject());
    }
    if (sdkId == 1281) {
      if (body.optInt("type", -1) != 0)
        return reply(1, "unknown login type", null);
      String openId = new JSONObject(body.getString("info")).optString("openid");
      if (openId.isEmpty())
        return reply(1, "openid is empty", null);
      Integer uid = users.get(openId);
      if (uid == null)
        users.put(openId, uid = users.size() + 1);
      String session = UUID.randomUUID().toString();
      sessions.put(session, uid);
      return reply(0, "", new JSONObject().put("uid", uid).put("session", session));
    }
    Integer uid = sessions.get(envelope.optString("session"));
    if (uid == null || uid != envelope.getInt("uid"))
      return reply(2, "session invalid", null);
    body.put("uid", uid);
    if (sdkId == 1282)
      orders.put(body.getJSONObject("ext").getString("orderid"), body);
    else if (sdkId == 1283)
      roles.add(body);
    else
      return reply(3, "unknown sdkid " + sdkId, null);
    return reply(0, "", new JSONObject());
  }

  private static JSONObject reply(int ret, String msg, JSONObject body) {
    Map<String, Object> answer = new HashMap<String, Object>();
    answer.put("ret", ret);
    answer.put("msg", msg);
    answer.put("body", body == null ? "" : body.toString());
    return new JSONObject(answer);
  }
}
