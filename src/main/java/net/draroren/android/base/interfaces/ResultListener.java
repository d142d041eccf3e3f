/*
 * A callback that receives one RequestResult.
 */
package net.draroren.android.base.interfaces;

import net.draroren.android.base.request.RequestResult;

public interface ResultListener {
  void onResult(RequestResult result);
}
