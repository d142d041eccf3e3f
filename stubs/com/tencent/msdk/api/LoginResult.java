// Stand-in for Tencent's sign-in service (see WGPlatform): what a sign-in ended with.
package com.tencent.msdk.api;

import com.tencent.msdk.consts.EPlatform;

public class LoginResult {
  public static final int SUCCESS = 0;
  public static final int CANCELLED = 1;

  public final int flag;
  public final EPlatform platform;
  public final String openId;
  public final String accessToken;

  public LoginResult(int flag, EPlatform platform, String openId, String accessToken) {
    this.flag = flag;
    this.platform = platform;
    this.openId = openId;
    this.accessToken = accessToken;
  }
}
