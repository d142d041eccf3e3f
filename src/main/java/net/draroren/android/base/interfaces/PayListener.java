/*
 * A result code and a message; UserSystem treats only code 0 as success.
 */
package net.draroren.android.base.interfaces;

public interface PayListener {
  void onPayResult(int code, String msg);
}
