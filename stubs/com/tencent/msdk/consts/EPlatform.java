// Stand-in for Tencent's sign-in service (see WGPlatform): the sign-in platforms.
package com.tencent.msdk.consts;

public enum EPlatform {
  ePlatform_QQ,
  ePlatform_Weixin
}
