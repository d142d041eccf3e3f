/*
 * The immutable result of GatewayEnvelope.unpack, holding the answer's ret, body text and msg; a
 * failed unpack returns null instead of an instance.
 */
package net.draroren.android.d;

// An unpacked gateway answer: its ret code, JSON payload and message.
public class UnpackResult {
  private final int code;
  private final String data;
  private final String message;

  public UnpackResult(int code, String data, String message) {
    this.code = code;
    this.data = data;
    this.message = message;
  }

  public int getCode() {
    return this.code;
  }

  public String getData() {
    return this.data;
  }

  public String getMessage() {
    return this.message;
  }
}
