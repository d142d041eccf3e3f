/*
 * An immutable holder for the session string from the login answer.
 */
package net.draroren.android.base.model;

public class YMUser {
  private final String session;

  public YMUser(String session) {
    this.session = session;
  }

  public String getSession() {
    return this.session;
  }
}
