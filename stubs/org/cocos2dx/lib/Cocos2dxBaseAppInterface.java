// Stand-in for the Cocos2d-x engine: the app delegate that gets key events first.
package org.cocos2dx.lib;

import android.view.KeyEvent;

public interface Cocos2dxBaseAppInterface {
  boolean onKeyDown(int keyCode, KeyEvent event);
}
