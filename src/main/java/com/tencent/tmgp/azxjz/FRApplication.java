/*
 * Application object that initialises the statistics wrapper at startup and handles the back key
 * for the game. It implements the Cocos2dx app interface, which lets FanRen set it as the
 * Cocos2dxHelper delegate. One instance is kept in a static field. onKeyDown uses the activity
 * stored by setActivity to start the SDK exit flow, or its own confirmation dialog when the SDK
 * has no exit screen. Confirming either way ends the process through Cocos2dxHelper.
 */
package com.tencent.tmgp.azxjz;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.flamingo.jni.analyze.JHStatJNIWrapper;
import com.flamingo.jni.usersystem.implement.UserSystem;

import net.draroren.android.YMGameSDKManager;
import net.draroren.android.YmFxApplication;
import net.draroren.android.base.interfaces.YMExitListener;

import org.cocos2dx.lib.Cocos2dxBaseAppInterface;
import org.cocos2dx.lib.Cocos2dxHelper;

public class FRApplication extends YmFxApplication implements Cocos2dxBaseAppInterface {

	
	Activity mActivity;
	/**
	 * Assigned in the constructor, so whichever instance is constructed last becomes the shared
	 * one; sharedApplication() only builds its own when none exists yet.
	 */
	static FRApplication sharedApplication = null;
	
	public FRApplication()
	{
		FRApplication.sharedApplication = this;
	}
	
	public static FRApplication sharedApplication()
	{
		if (sharedApplication == null)
		{
			sharedApplication = new FRApplication();
		}
		
		return sharedApplication;
	}
	
 
	
	@Override
	public void onCreate() {
		super.onCreate(); 
		JHStatJNIWrapper.init(this);
		 
	}

	/**
	 * Must run before a back key press reaches onKeyDown, because both the SDK exit call and the
	 * fallback dialog use this activity; FanRen calls it at the end of its onCreate.
	 */
	public void setActivity(Activity act)
	{
		mActivity = act;
	}
	
	public void beforeDestroy() {
		
	}

	@Override
	public boolean onKeyDown(int pKeyCode, KeyEvent pKeyEvent) {		
		// While a login is in progress no key is handled here and false is returned.
		if(UserSystem.isLoging){
			
		}else{
			if (pKeyCode == KeyEvent.KEYCODE_BACK){
	    		if(UserSystem.isInit){
	    			YMGameSDKManager.getInstance().exit(mActivity, new YMExitListener() {
						
						@Override
						public void onNo3rdExiterProvide() {
						
							// Fallback when the SDK provides no exit screen: a yes/no dialog where
							// yes ends the process and no only closes the dialog.
							AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
							builder.setMessage("确定要退出吗?");
							builder.setTitle("");
							builder.setPositiveButton("是",
									new android.content.DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface arg0,
												int arg1) {
											arg0.dismiss();
											Cocos2dxHelper.terminateProcess();
										}
									});
							builder.setNegativeButton("否",
									new android.content.DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog,
												int which) {
											dialog.dismiss();
										}
									});
							builder.show();
						}
						
						@Override
						public void onHas3rdExiterProvide(int flag) {
							// 4: the SDK exit dialog was confirmed
							if (flag == 4){
								Cocos2dxHelper.terminateProcess();
							}
						}
					});
	    			// Returning true marks the back key as consumed; the process only ends later,
	    			// from one of the listener callbacks.
	    			return true;
	    		}
	    	}
		}
    	
        // Reached for keys other than back, for back before the user system is initialised, and
        // during login.
        return false;
	}
}
