/*
 * An activity type that adds nothing to Cocos2dxActivity's inherited behaviour.
 */
package com.flamingo;

import org.cocos2dx.lib.Cocos2dxActivity;

public class FRBaseActivity extends Cocos2dxActivity {
}
