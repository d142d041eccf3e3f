// Stand-in for the Cocos2d-x engine's activity: a plain content view instead of the renderer;
// key events go first to the app delegate that Cocos2dxHelper holds.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {
  private static Context sContext;

  public static Context getContext() {
    return sContext;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    sContext = this;
    setContentView(new FrameLayout(this));
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    Cocos2dxBaseAppInterface delegate = Cocos2dxHelper.getAppDelegate();
    if (delegate != null && delegate.onKeyDown(keyCode, event))
      return true;
    return super.onKeyDown(keyCode, event);
  }
}
