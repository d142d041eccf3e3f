package net.draroren.android.base.request;

import android.os.AsyncTask;

/**
 * An AsyncTask with Object for every type parameter; executeTask forwards its Void arguments to
 * execute.
 */
public abstract class BaseAsyncTask extends AsyncTask<Object, Object, Object> {
  public void executeTask(Void... params) {
    execute((Object[]) params);
  }
}
