/*
 * Passes a login request's result to the manager held by the runnable's ChannelRequest, along with
 * that request's activity and extra. The result therefore goes through the same
 * handleRequestResult path as other requests.
 */
package net.draroren.android;

import net.draroren.android.base.interfaces.ResultListener;
import net.draroren.android.base.request.RequestResult;

class RequestResultListener implements ResultListener {
  final JsonRequestRunnable runnable;

  RequestResultListener(JsonRequestRunnable paramJsonRequestRunnable) {
    this.runnable = paramJsonRequestRunnable;
  }

  @Override
  public void onResult(RequestResult paramRequestResult) {
    this.runnable.request.manager.handleRequestResult(this.runnable.request.activity, paramRequestResult, this.runnable.request.extra);
  }
}
