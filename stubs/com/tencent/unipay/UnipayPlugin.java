// Stand-in for Tencent's pay plug-in, a remote service whose calls may throw RemoteException.
// It takes no money and answers unpaid; only a test's own call to payNextRequest() marks the next
// payment paid, and only its call to failNextRequest() makes the next call fail.
package com.tencent.unipay;

import android.os.RemoteException;

public final class UnipayPlugin {
  public interface ResultCallback {
    void onResult(boolean paid, int amount);
  }

  public static int lastAmount;
  private static boolean payNext;
  private static boolean failNext;

  public static void payNextRequest() {
    payNext = true;
  }

  public static void failNextRequest() {
    failNext = true;
  }

  public static void pay(int amount, ResultCallback callback) throws RemoteException {
    if (failNext) {
      failNext = false;
      throw new RemoteException("pay plug-in unreachable");
    }
    lastAmount = amount;
    boolean paid = payNext;
    payNext = false;
    callback.onResult(paid, amount);
  }
}
