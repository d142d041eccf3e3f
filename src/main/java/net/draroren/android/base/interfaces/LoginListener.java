/*
 * Two callbacks for the login outcome; both carry back the extra that was given when the login
 * began.
 */
package net.draroren.android.base.interfaces;

import net.draroren.android.base.model.UserSession;

public interface LoginListener {
  void onLoginSuccess(UserSession session, Object extra);

  void onLoginFailed(String reason, Object extra);
}
