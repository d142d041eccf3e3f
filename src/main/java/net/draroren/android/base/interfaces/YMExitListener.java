/*
 * Callbacks for the exit outcome; YMGameSDKManager.exit only ever calls onNo3rdExiterProvide.
 */
package net.draroren.android.base.interfaces;

public interface YMExitListener {
  void onNo3rdExiterProvide();

  void onHas3rdExiterProvide(int flag);
}
