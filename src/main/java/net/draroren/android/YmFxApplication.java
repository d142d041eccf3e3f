/*
 * An Application subclass that adds nothing to android.app.Application.
 */
package net.draroren.android;

import android.app.Application;

public class YmFxApplication extends Application {
}
