// Stand-in for Tencent's sign-in service (see WGPlatform): told of each sign-in.
package com.tencent.msdk.api;

public interface LoginObserver {
  void onLoginNotify(LoginResult result);
}
