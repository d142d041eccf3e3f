/*
 * Request task that uploads a caller-supplied JSON object with an integer type and needs no login.
 * RequestManager.requestLogin uses it.
 */
package net.draroren.android.base.request;

import android.content.Context;

import net.draroren.android.base.interfaces.ResultListener;
import net.draroren.android.base.log.Logger;
import net.draroren.android.base.util.JsonUtils;

import org.json.JSONObject;

class InfoUploadTask extends RequestTask {
  final JSONObject info;
  final RequestManager manager;
  final int type;

  InfoUploadTask(RequestManager param1, Context param1Context, int param1Int1, ResultListener param1ResultListener, int param1Int2, JSONObject param1JSONObject) {
    super(param1Context, param1Int1, param1ResultListener);
    this.manager = param1;
    this.type = param1Int2;
    this.info = param1JSONObject;
  }

  @Override
  protected JSONObject buildBody() {
    JSONObject localJSONObject = new JSONObject();
    try {
      JsonUtils.put(localJSONObject, "type", this.type);
      // info is sent as its string form, so nested JSON reaches the server as a string. A null
      // info throws here and leaves only "type" in the body.
      JsonUtils.put(localJSONObject, "info", this.info.toString());
    } catch (Throwable localThrowable) {
      Logger.logThrowable("asyncTask_", RequestManager.class, localThrowable);
    }
    return localJSONObject;
  }

  @Override
  protected boolean requiresLogin() {
    return false;
  }
}
