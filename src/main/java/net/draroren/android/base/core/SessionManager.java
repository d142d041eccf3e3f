/*
 * A lazily made singleton holding the current user session, which is null until it is first set;
 * each set replaces the old session.
 */
package net.draroren.android.base.core;

import net.draroren.android.base.model.UserSession;

public class SessionManager {
  private static SessionManager instance;
  private UserSession currentSession;

  public static synchronized SessionManager getInstance() {
    if (instance == null)
      instance = new SessionManager();
    return instance;
  }

  public UserSession getCurrentSession() {
    return this.currentSession;
  }

  public void setCurrentSession(UserSession session) {
    this.currentSession = session;
  }
}
