/*
 * Checks the role and payment reports that the app sends through YMGameSDKManager and
 * RequestManager. It covers which fields the gateway receives, and which code and message a failed
 * report gives back. GatewayServer stores each report with the uid of the session it validated, so
 * the uid checks show which session a report used.
 */
package net.draroren.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.draroren.android.base.channel.ChannelInfo;
import net.draroren.android.base.core.SessionManager;
import net.draroren.android.base.model.UserSession;
import net.draroren.android.base.model.YMUser;
import net.draroren.android.base.request.RequestManager;
import net.draroren.android.base.request.RequestResult;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class ReportTest extends GameTest {
  @Test
  public void roleAndPaymentReportsReachTheGateway() throws Exception {
    login("qq-roles");
    int uid = SessionManager.getInstance().getCurrentSession().getUserId();
    // The int argument comes back as "at", and the role's fields come back under the gateway's
    // short keys.
    manager.submitRoleInfo(activity, 1, role("r1", 50), null);
    manager.submitRoleInfo(activity, 2, role("r2", 60), null);
    await(() -> gateway.roles.size() == 2);
    JSONObject first = gateway.roles.get(0);
    assertEquals("r1", first.getString("roleid"));
    assertEquals(1, first.getInt("at"));
    assertEquals(uid, first.getInt("uid"));
    assertEquals("name-r1", first.getString("rolename"));
    assertEquals("12", first.getString("rolelevel"));
    assertEquals("s1", first.getString("svrid"));
    assertEquals("server 1", first.getString("svrname"));
    assertEquals("part 1", first.getString("partname"));
    assertEquals(50, first.getInt("balance"));
    assertEquals("3", first.getString("vip"));
    assertEquals("r2", gateway.roles.get(1).getString("roleid"));
    assertEquals(uid, gateway.roles.get(1).getInt("uid"));

    manager.reportPayResult(activity, "order-1", "0", 30, role("r1", 50), "extra");
    // The gateway keys orders by ext.orderid, so the order id passed here becomes the key.
    await(() -> gateway.orders.containsKey("order-1"));
    JSONObject order = gateway.orders.get("order-1");
    assertEquals(30, order.getInt("money"));
    assertEquals("0", order.getJSONObject("ext").getString("state"));
    assertEquals(uid, order.getInt("uid"));
  }

  @Test
  public void failedReportsGiveTheirCodeAndMessage() throws Exception {
    List<RequestResult> results = new ArrayList<RequestResult>();
    RequestManager.getInstance().reportRoleInfo(activity, 1, role("r1", 50), results::add);
    // With no session, the failure comes from the app itself with code 505, and the gateway
    // records nothing.
    await(() -> results.size() == 1);
    assertEquals(505, results.get(0).getCode());
    assertEquals("Please login the game", results.get(0).getMsg());
    assertTrue(gateway.roles.isEmpty());

    // The gateway knows no session for this user and answers ret 2 with "session invalid". The app
    // turns that into 502 and appends the gateway's code.
    SessionManager.getInstance().setCurrentSession(new UserSession(99, new YMUser("unknown")));
    RequestManager.getInstance().reportRoleInfo(activity, 1, role("r1", 50), results::add);
    await(() -> results.size() == 2);
    assertEquals(502, results.get(1).getCode());
    assertEquals("session invalid (code:2)", results.get(1).getMsg());

    ChannelInfo.getInstance(activity).getConfig().setProperty("chn", "twelve");
    RequestManager.getInstance().reportRoleInfo(activity, 1, role("r1", 50), results::add);
    await(() -> results.size() == 3);
    // The channel is put back before the assertions, so a failed check cannot leave "twelve" in
    // static config that later tests would read. A channel that is not a number gives 506.
    ChannelInfo.getInstance(activity).getConfig().setProperty("chn", "12");
    assertEquals(506, results.get(2).getCode());
    assertEquals("初始化参数错误", results.get(2).getMsg());

    // With the gateway stopped, the connection fails, and the app reports that as 504.
    gateway.stop();
    RequestManager.getInstance().reportRoleInfo(activity, 1, role("r1", 50), results::add);
    await(() -> results.size() == 4);
    assertEquals(504, results.get(3).getCode());
    assertEquals("NetworkException", results.get(3).getMsg());
  }
}
