/*
 * An immutable pair of a numeric user id and a YMUser, built from the uid and session in the login
 * answer.
 */
package net.draroren.android.base.model;

public class UserSession {
  private final int userId;
  private final YMUser user;

  public UserSession(int userId, YMUser user) {
    this.userId = userId;
    this.user = user;
  }

  public YMUser getUser() {
    return this.user;
  }

  public int getUserId() {
    return this.userId;
  }
}
