/*
 * The immutable outcome of a backend request: a code that YMGameSDKManager treats as success when
 * it is 0, the JSON payload, a message, and the sdk id that selects the handler.
 */
package net.draroren.android.base.request;

import org.json.JSONObject;

public class RequestResult {
  private final int code;
  private final JSONObject json;
  private final String msg;
  private final int sdkId;

  public RequestResult(int code, JSONObject json, String msg, int sdkId) {
    this.code = code;
    this.json = json;
    this.msg = msg;
    this.sdkId = sdkId;
  }

  public int getCode() {
    return this.code;
  }

  public JSONObject getJson() {
    return this.json;
  }

  public String getMsg() {
    return this.msg;
  }

  public int getSdkId() {
    return this.sdkId;
  }
}
