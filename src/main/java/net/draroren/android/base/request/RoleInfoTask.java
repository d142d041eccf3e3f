/*
 * Request task that reports a role action: an action type plus the role's id, name, level, server
 * id and name, part name, balance and VIP value, all read from a YMGameRoleInfo. It requires a
 * logged-in session, so RequestTask stops with code 505 when there is none.
 */
package net.draroren.android.base.request;

import android.content.Context;

import net.draroren.android.base.interfaces.ResultListener;
import net.draroren.android.base.log.Logger;
import net.draroren.android.base.model.YMGameRoleInfo;
import net.draroren.android.base.util.JsonUtils;

import org.json.JSONObject;

class RoleInfoTask extends RequestTask {
  final int actionType;
  final YMGameRoleInfo roleInfo;
  final RequestManager manager;

  RoleInfoTask(RequestManager param1, Context param1Context, int param1Int1, ResultListener param1ResultListener, int param1Int2, YMGameRoleInfo param1YMGameRoleInfo) {
    super(param1Context, param1Int1, param1ResultListener);
    this.manager = param1;
    this.actionType = param1Int2;
    this.roleInfo = param1YMGameRoleInfo;
  }

  @Override
  protected JSONObject buildBody() {
    JSONObject localJSONObject = new JSONObject();
    try {
      // roleInfo is read inside the try. A null roleInfo throws right after "at" is written, the
      // message is logged, and the body carries only the action type.
      JsonUtils.put(localJSONObject, "at", this.actionType);
      JsonUtils.put(localJSONObject, "roleid", this.roleInfo.getRoleId());
      JsonUtils.put(localJSONObject, "rolename", this.roleInfo.getRoleName());
      JsonUtils.put(localJSONObject, "rolelevel", this.roleInfo.getRoleLevel());
      JsonUtils.put(localJSONObject, "svrid", this.roleInfo.getSvrid());
      JsonUtils.put(localJSONObject, "svrname", this.roleInfo.getSvrName());
      JsonUtils.put(localJSONObject, "partname", this.roleInfo.getPartName());
      JsonUtils.put(localJSONObject, "balance", this.roleInfo.getBalance());
      JsonUtils.put(localJSONObject, "vip", this.roleInfo.getVIP());
    } catch (Throwable localThrowable) {
      Logger.logError("jsonobject_", RequestManager.class, localThrowable.getMessage());
    }
    return localJSONObject;
  }

  @Override
  protected boolean requiresLogin() {
    return true;
  }
}
