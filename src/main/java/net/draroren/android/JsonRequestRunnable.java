/*
 * Runnable that starts a login info upload through RequestManager, using the channel request's
 * activity, type 0 and the given JSON, and sends the result back through a RequestResultListener.
 */
package net.draroren.android;

import net.draroren.android.base.request.RequestManager;

import org.json.JSONObject;

class JsonRequestRunnable implements Runnable {
  final JSONObject params;
  final YMGameSDKManager.ChannelRequest request;

  JsonRequestRunnable(YMGameSDKManager.ChannelRequest paramChannelRequest, JSONObject paramJSONObject) {
    this.request = paramChannelRequest;
    this.params = paramJSONObject;
  }

  @Override
  public void run() {
    RequestManager.getInstance().requestLogin(this.request.activity, 0, this.params, new RequestResultListener(this));
  }
}
