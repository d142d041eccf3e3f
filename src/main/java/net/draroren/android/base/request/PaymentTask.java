/*
 * Request task that reports a payment: service type, amount, server id, custom data, role id, name
 * and level, balance, description and an extra JSON object. It requires a logged-in session.
 * Without one, RequestTask sets code 505 before anything is packed or sent.
 */
package net.draroren.android.base.request;

import android.content.Context;

import net.draroren.android.base.interfaces.ResultListener;
import net.draroren.android.base.log.Logger;
import net.draroren.android.base.util.JsonUtils;

import org.json.JSONObject;

class PaymentTask extends RequestTask {
  /**
   * balance and money are copied as plain ints from RequestManager.reportPayment and are written
   * to the body without conversion.
   */
  final int balance;
  final int money;
  final JSONObject ext;
  final int serviceType;
  final String customData;
  final String desc;
  final String roleId;
  final String roleLevel;
  final String roleName;
  final String serverId;
  final RequestManager manager;

  PaymentTask(RequestManager param1, Context param1Context, int param1Int1, ResultListener param1ResultListener, int param1Int2, int param1Int3, String param1String1, String param1String2, String param1String3, String param1String4, String param1String5, int param1Int4, String param1String6, JSONObject param1JSONObject) {
    super(param1Context, param1Int1, param1ResultListener);
    this.manager = param1;
    this.serviceType = param1Int2;
    this.money = param1Int3;
    this.serverId = param1String1;
    this.customData = param1String2;
    this.roleId = param1String3;
    this.roleName = param1String4;
    this.roleLevel = param1String5;
    this.balance = param1Int4;
    this.desc = param1String6;
    this.ext = param1JSONObject;
  }

  @Override
  protected JSONObject buildBody() {
    // Keys are written in order inside one try. If a put fails, only the message is logged under
    // the jsonobject_ tag, and the keys written so far are still sent.
    JSONObject localJSONObject = new JSONObject();
    try {
      JsonUtils.put(localJSONObject, "servicetype", this.serviceType);
      JsonUtils.put(localJSONObject, "money", this.money);
      JsonUtils.put(localJSONObject, "svrid", this.serverId);
      JsonUtils.put(localJSONObject, "cdata", this.customData);
      JsonUtils.put(localJSONObject, "roleid", this.roleId);
      JsonUtils.put(localJSONObject, "rolename", this.roleName);
      JsonUtils.put(localJSONObject, "rolelevel", this.roleLevel);
      JsonUtils.put(localJSONObject, "balance", this.balance);
      JsonUtils.put(localJSONObject, "desc", this.desc);
      // ext is stored as a nested JSON object. InfoUploadTask, by contrast, sends its JSON as a
      // string.
      JsonUtils.put(localJSONObject, "ext", this.ext);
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
