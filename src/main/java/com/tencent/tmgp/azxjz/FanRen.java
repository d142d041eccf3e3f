/*
 * Main game activity. On creation it loads two native libraries and the user system, then sets the
 * shared FRApplication as the Cocos2dx app delegate. It then dispatches NATIVE_LOADER_FINISH and
 * starts the SDK. The other lifecycle callbacks call super and forward to the same-named
 * YMGameSDKManager method only once UserSystem.isInit is true, so events before that never reach
 * the SDK. The activity is finally handed to FRApplication, whose back key handling shows its
 * dialogs over it.
 */
package com.tencent.tmgp.azxjz;

import android.content.Intent;
import android.os.Bundle;

import com.flamingo.FRBaseActivity;
import com.flamingo.jni.loader.NativeLoader;
import com.flamingo.jni.usersystem.UserSystemManager;
import com.flamingo.jni.usersystem.implement.UserSystem;
import com.flamingo.utils.Constants;

import net.draroren.android.YMGameSDKManager;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxNotificationCenter;

public class FanRen extends FRBaseActivity implements Constants {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		System.out.println("偶玩Activity onCreate");
		super.onCreate(savedInstanceState);		
		
		// crash_reporter is loaded ahead of fanren, and the NATIVE_LOADER_FINISH event below is
		// only dispatched after both loads have returned.
		NativeLoader.load(Cocos2dxActivity.getContext(), "crash_reporter");
		NativeLoader.load(Cocos2dxActivity.getContext(), "fanren");
		
		// A failure while loading the user system is printed and swallowed, so startup goes on
		// without it.
		try {
			UserSystemManager.sharedInstance().load(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
        Cocos2dxHelper.setAppDelegate(FRApplication
				.sharedApplication());
        Cocos2dxNotificationCenter.getInstance().dispatchEvent("NATIVE_LOADER_FINISH");
        
        // Unlike the SDK calls in the other callbacks, this one is not gated on UserSystem.isInit.
        YMGameSDKManager.getInstance().onCreate(this);
        
		// Done last so FRApplication.onKeyDown has an activity for the SDK exit call and its
		// fallback dialog.
		FRApplication.sharedApplication().setActivity(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if(UserSystem.isInit){
			System.out.println("偶玩Activity onResume");
			YMGameSDKManager.getInstance().onResume(this);			
		}
	}
	
	@Override
	protected void onPause(){
		super.onPause();
		System.out.println("偶玩Activity onPause");
		if(UserSystem.isInit){			
			YMGameSDKManager.getInstance().onPause(this);
		} 
	}
	
	
	@Override
	protected void onStop(){
		super.onStop();
		System.out.println("偶玩Activity onStop");
		if(UserSystem.isInit){			
			YMGameSDKManager.getInstance().onStop(this);
			// The SDK toolbar is hidden while the activity is stopped and shown again in
			// onRestart.
			YMGameSDKManager.getInstance().hideToolBar(this);
		} 
	}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
		System.out.println("偶玩Activity onDestroy");
		if(UserSystem.isInit){
			
			YMGameSDKManager.getInstance().onDestroy(this);
		} 
	}
	
	
	@Override
	protected void onRestart(){
		super.onRestart();
		System.out.println("偶玩Activity onRestart");
		if(UserSystem.isInit){			
			YMGameSDKManager.getInstance().onRestart(this);
			YMGameSDKManager.getInstance().showToolBar(this);
		} 
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		System.out.println("偶玩Activity onActivityResult");
		if(UserSystem.isInit){			
			// The result is forwarded without the activity, unlike the other SDK lifecycle calls
			// here.
			YMGameSDKManager.getInstance().onActivityResult(requestCode, resultCode, data);
		} 
	}
	
	
	@Override
	protected void onNewIntent(Intent intent){
		super.onNewIntent(intent);
		System.out.println("偶玩Activity onNewIntent");
		if(UserSystem.isInit){			
			YMGameSDKManager.getInstance().onNewIntent(this, intent);
		} 
	}

	@Override
	protected void onStart(){
		super.onStart();
		System.out.println("偶玩Activity onStart");
		if(UserSystem.isInit){			
			YMGameSDKManager.getInstance().onStart(this);
		} 
	}
}
