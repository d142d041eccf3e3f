/*
 * Walks manager.pay through its confirm and top-up dialogs and checks the state it saves locally
 * and reports to the gateway. A payment within the role's balance asks only for confirmation. A
 * larger one first asks to top up the shortfall through UnipayPlugin, whose answer the test sets
 * beforehand.
 */
package net.draroren.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;

import com.tencent.unipay.UnipayPlugin;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class PayTest extends GameTest {
  private AlertDialog answer(String message, int button) {
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    // Only the start of the message is matched, so the prefix "余额50" also fits the longer top-up
    // message.
    assertTrue(String.valueOf(shadowOf(dialog).getMessage()).startsWith(message));
    dialog.getButton(button).performClick();
    idle();
    return dialog;
  }

  private String savedState() {
    // Returns the order's state as saved under its order id in the ym_orders preferences, or null
    // when nothing was saved.
    return activity.getSharedPreferences("ym_orders", Context.MODE_PRIVATE).getString(manager.payOrderId, null);
  }

  // The gateway records the current order with this state.
  private void assertOrder(String state) throws Exception {
    // The id is read once, so every check inside await waits for the same order.
    String orderId = manager.payOrderId;
    await(() -> gateway.orders.containsKey(orderId));
    assertEquals(state, gateway.orders.get(orderId).getJSONObject("ext").getString("state"));
    assertEquals(manager.payMoney, gateway.orders.get(orderId).getInt("money"));
  }

  @Test
  public void payFromBalanceAndAfterATopUp() throws Exception {
    login("payer");
    manager.pay(activity, 30, role("r1", 50), "first");
    answer("支付30", AlertDialog.BUTTON_POSITIVE);
    assertEquals("0", savedState());
    assertOrder("0");
    assertTrue(logged("pay result 0: 支付完成"));

    manager.pay(activity, 80, role("r1", 50), "second");
    // Set before answering, because UnipayPlugin.pay consumes the flag on its next call. 80 − 50
    // leaves 30 to top up, and afterwards the balance reads 50 + 30 = 80.
    UnipayPlugin.payNextRequest();
    answer("余额50, 需充值30", AlertDialog.BUTTON_POSITIVE);
    assertEquals(30, UnipayPlugin.lastAmount);
    assertEquals(80, manager.payBalance);
    answer("支付80", AlertDialog.BUTTON_POSITIVE);
    assertEquals("0", savedState());
    assertOrder("0");
  }

  @Test
  public void cancelledOrUnpaidPaymentsFail() throws Exception {
    login("payer");
    manager.pay(activity, 30, role("r1", 50), "first");
    answer("支付30", AlertDialog.BUTTON_NEGATIVE);
    assertOrder("1");
    assertTrue(logged("pay result 1: 支付取消"));

    manager.pay(activity, 80, role("r1", 50), "second");
    // Without payNextRequest the plug-in answers unpaid for the 30 shortfall. The order is then
    // saved and reported with state 1, and the result code is 2.
    answer("余额50", AlertDialog.BUTTON_POSITIVE);
    assertEquals(30, UnipayPlugin.lastAmount);
    assertEquals("1", savedState());
    assertOrder("1");
    assertTrue(logged("pay result 2: 充值失败"));

    // Clears the log so that the check below cannot be met by the line the previous failure left.
    ShadowLog.clear();
    manager.pay(activity, 80, role("r1", 50), "third");
    // pay now throws a RemoteException. The test expects this to end like an unpaid top-up: saved
    // state 1 and result 2.
    UnipayPlugin.failNextRequest();
    answer("余额50", AlertDialog.BUTTON_POSITIVE);
    assertEquals("1", savedState());
    assertOrder("1");
    assertTrue(logged("pay result 2: 充值失败"));
  }
}
