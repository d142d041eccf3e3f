/*
 * An immutable description of a game role and its server, passed to pay and to the role and
 * payment reports.
 */
package net.draroren.android.base.model;

public class YMGameRoleInfo {
  private final String roleId;
  private final String roleName;
  private final String roleLevel;
  /**
   * Sent as the server id in payment reports.
   */
  private final String svrid;
  private final String svrName;
  private final String partName;
  /**
   * Read once by pay() as the starting balance that is compared with the amount to charge.
   */
  private final int balance;
  private final String vip;

  public YMGameRoleInfo(String roleId, String roleName, String roleLevel, String svrid, String svrName, String partName, int balance, String vip) {
    this.roleId = roleId;
    this.roleName = roleName;
    this.roleLevel = roleLevel;
    this.svrid = svrid;
    this.svrName = svrName;
    this.partName = partName;
    this.balance = balance;
    this.vip = vip;
  }

  public String getRoleId() {
    return this.roleId;
  }

  public String getRoleName() {
    return this.roleName;
  }

  public String getRoleLevel() {
    return this.roleLevel;
  }

  public String getSvrid() {
    return this.svrid;
  }

  public String getSvrName() {
    return this.svrName;
  }

  public String getPartName() {
    return this.partName;
  }

  public int getBalance() {
    return this.balance;
  }

  public String getVIP() {
    return this.vip;
  }
}
