/*
 * A fixed SDK id of 100 and a test flag read from a JVM system property.
 */
package net.draroren.android.base.global;

public class SdkConfig {
  private static final int SDK_ID = 100;

  public static int getSdkId() {
    return SDK_ID;
  }

  // Test mode is the system property ymsdk.testMode: requests then go to the test gateway.
  public static boolean isTestMode() {
    // Boolean.getBoolean is true only when the property exists and equals "true", ignoring case.
    return Boolean.getBoolean("ymsdk.testMode");
  }
}
