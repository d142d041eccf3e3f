/*
 * The immutable result of GatewayEnvelope.pack: code 0 means the data was packed, and data is null
 * whenever the code is -1.
 */
package net.draroren.android.d;

// A packed request: its ret code, the bytes to send and a message.
public class PackResult {
  private final int code;
  private final byte[] data;
  private final String message;

  public PackResult(int code, byte[] data, String message) {
    this.code = code;
    this.data = data;
    this.message = message;
  }

  public int getCode() {
    return this.code;
  }

  public byte[] getData() {
    return this.data;
  }

  public String getMessage() {
    return this.message;
  }
}
