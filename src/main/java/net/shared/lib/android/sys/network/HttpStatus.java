/*
 * A mutable outcome holder that HttpSender fills on each execute; set replaces all three fields at
 * once.
 */
package net.shared.lib.android.sys.network;

// How an HTTP exchange ended: an error type (0 when the server answered) with the status code and reason.
public class HttpStatus {
  /**
   * Negative error types mark failures that got no HTTP answer, and in those cases HttpSender sets
   * the status code to 0.
   */
  public static final int CONNECT_TIMEOUT = -100;
  public static final int NETWORK_ERROR = -102;

  private int errorType;
  private int statusCode;
  private String reason;

  public void set(int errorType, int statusCode, String reason) {
    this.errorType = errorType;
    this.statusCode = statusCode;
    this.reason = reason;
  }

  public int getErrorType() {
    return this.errorType;
  }

  public int getStatusCode() {
    return this.statusCode;
  }

  public String getReason() {
    return this.reason;
  }
}
