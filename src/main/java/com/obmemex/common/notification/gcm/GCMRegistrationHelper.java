/*
 * Obtains the GCM registration id for the device and uploads it to the user-setting server on a
 * background thread. The upload is tied to the configured app and device ids.
 */
package com.obmemex.common.notification.gcm;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.android.gcm.GCMRegistrar;
import com.obmemex.common.notification.NotificationServiceSetting;
import com.obmemex.common.notification.configuration.AppSettings;
import com.obmemex.java.http.HttpRequest;
import com.obmemex.java.serialization.Serializer;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class GCMRegistrationHelper {

	/**
	 * A single worker thread runs uploads one at a time in submission order, off the caller's
	 * thread.
	 */
	private static final Executor EXCUTOR = Executors.newSingleThreadExecutor();
	private static final String TAG = GCMRegistrationHelper.class.getName();

	private static final String getUpdateTokenUrl() {
		return AppSettings.getUserSettingServerFor(AppSettings
				.getEnvironment())
				+ "/UserSetting.asmx/UpdatePushMechanism";
	}

	/**
	 * The device id, registration id and app id are gathered on the caller's thread. On the worker
	 * they are serialized into one JSON string and posted as the single form field
	 * "pushMechanismJson", and the response is not examined.
	 */
	public static void saveRegisterIdToServer(final Context context, final String registrationId)
	{
		final HashMap<String, String> registrationIdObj = new HashMap<>();
		registrationIdObj.put("deviceToken", NotificationServiceSetting.getDeviceInfoWithInit(context).getDeviceId());
		registrationIdObj.put("registrationId", registrationId);
		registrationIdObj.put("appId", NotificationServiceSetting.getAppId());
		
		EXCUTOR.execute(new Runnable()
		{
			@Override public void run()
			{
				String pushMechanismJson = Serializer.serializeToJson(registrationIdObj);
				
				HashMap<String, String> pushMechanismObj = new HashMap<>();
				pushMechanismObj.put("pushMechanismJson", pushMechanismJson);
			
				HttpRequest.postUrl(getUpdateTokenUrl(), pushMechanismObj);
				System.out.println("pushMechanismJson=" + pushMechanismJson);
			}
		});
	}
	
	/**
	 * Returns an empty string when the context is null or any check or GCM call throws. When the
	 * stored id is empty it starts registration and reads again. GCM registration completes
	 * asynchronously, so this second read can still be empty, with the id delivered later through
	 * the intent service.
	 */
	public static String getRegistrationId(Context context) 
	{
		Log.i(TAG, "getRegistrationId: entry");
		String regId = "";
		try {
			// Make sure the device has the proper dependencies.
			GCMRegistrar.checkDevice(context);

			// Make sure the manifest is properly configured.
			GCMRegistrar.checkManifest(context);

			// Make sure the device has Google account
			checkGoogleAccount(context);
			// Get GCM registration id
			if (context == null) {
			     Log.e(TAG, "Context is null.");
			 } else {
				 Log.i(TAG, "getRegistrationId: calling GCM.getRegId");
		        regId = GCMRegistrar.getRegistrationId(context);
		        Log.i(TAG, "getRegistrationId: GCM.getRegId returns `" + regId + "`.");
		        
		        if (regId.equals("")) {
					// Automatically registers application on startup.
					String senderId = NotificationServiceSetting.getSenderId();
					Log.i(TAG, "getRegistrationId: calling GCM.reg, senderId = " + senderId);					
					GCMRegistrar.register(context, senderId);
					Log.i(TAG, "getRegistrationId: calling GCM.getRegId again");
			        regId = GCMRegistrar.getRegistrationId(context);
			        Log.i(TAG, "getRegistrationId: GCM.getRegId returns `" + regId + "`.");
				}
		    }	
		} catch (Exception e) {
			Log.e(TAG, "Get registration ID error. " + e.toString());
		}
		Log.i(TAG, "returns regId: " + regId);
		return regId;
	}

	public static void checkGoogleAccount(Context context) {
		int version = Build.VERSION.SDK_INT;
		// Only API levels 8 to 14 require a Google account. SDK 10 is checked, while SDK 15 and
		// above skip the check. The exception thrown here makes getRegistrationId return an empty
		// string.
		if(	8 <= version && version < 15){
			if(!isHasGoogleAccount(context)){
				Log.e(TAG, "Get the google account fail!");
				throw new RuntimeException("Get the google account fail!");
			}
		}
	}

	private static boolean isHasGoogleAccount(Context context) {
		AccountManager accMgr = AccountManager.get(context);
		Account[] accArray = accMgr.getAccountsByType("com.google");
		if (accArray.length < 1) {
			// there is no google account
			return false;
		}
		return true;
	}
}
