/*
 * Loads and stores a BaseUserSetting as XML, in local SharedPreferences and on the user-setting
 * web service. Reads try the local copy first and cache any server result locally. Saves write
 * locally at once and post to the server on a single background thread, so the returned result
 * reflects only the local write.
 */
package com.obmemex.common.notification.usersetting;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gcm.GCMRegistrar;
import com.obmemex.common.notification.configuration.AppSettings;
import com.obmemex.java.http.HttpRequest;
import com.obmemex.java.http.HttpResponse;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class UserSettingHelper {
	static final String TAG = UserSettingHelper.class.getName();
	private static final Executor EXCUTOR = Executors.newSingleThreadExecutor();
	
	private static final String getSaveUrl(){ return AppSettings.getUserSettingServerFor(AppSettings.getEnvironment()) + "/UserSetting.asmx/SaveUserSetting";}
	private static final String getReadUrl(){ return AppSettings.getUserSettingServerFor(AppSettings.getEnvironment()) + "/UserSetting.asmx/ReadUserSetting";}
	
	/**
	 * Sends a GET with device token, type, platform and app id. Any response code below 400 counts
	 * as success, so 302 returns the content while 404 gives null.
	 */
	private static String readFromServerXML(BaseUserSetting us) {
		Log.i(TAG, "readFromServerXML("+us+")");
		String xml;
		
		HashMap<String,String> reqData = new HashMap<String, String>();
		reqData.put("DeviceToken", us.getDeviceToken());
		reqData.put("DeviceType", us.getDeviceType());
		reqData.put("Platform", us.getPlatform());
		reqData.put("AppId", us.getAppId());
		
		HttpResponse response = HttpRequest.requestUrl(getReadUrl(), "GET", reqData, null);
		if (response.getResponseCode() < 400)
			xml = response.getContent();
		else
			xml = null;
		
		return xml;
	}
	
	public static boolean readFromServer(BaseUserSetting us)
	{
		String xml = readFromServerXML(us);
		System.out.println("readFromServer="+xml );
		if (xml == null)
			return false;
		else
		{
			us.setValuesByXML(xml);
			return true;
		}
	}
	
	/**
	 * Reads key "UserSettingXML" from the "PushService_UserSetting" preferences. Any exception,
	 * including one thrown while applying the XML, is printed and yields false.
	 */
	public static boolean readFromLocal(Context context, BaseUserSetting us)
	{
		boolean result = false;
		try
		{
			String xml = context.getSharedPreferences("PushService_UserSetting", Context.MODE_PRIVATE).getString("UserSettingXML", null);
			System.out.println("readFromLocal="+xml );
			if (xml != null)
			{
				us.setValuesByXML(xml);
				result = true;
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return result;
	}

	/**
	 * Returns false only when neither source yields XML, or when caching the server copy locally
	 * fails. A local hit never contacts the server.
	 */
	public static boolean read(final Context context, BaseUserSetting us)
	{
		if (!readFromLocal(context, us))
		{
			if (!readFromServer(us))
			{
				return false;
			}
			else
			{
				return saveToLocal(context, us);
			}
		}
		else
		{
			return true;
		}
	}
	
	private static boolean saveToServer(final String xml)
	{
		Log.i(TAG, "saveToServer($xml) to "+getSaveUrl());
		Log.i(TAG, "where $xml = "+xml );
		
		HashMap<String,String> postData = new HashMap<String, String>();
		postData.put("XML", xml);
		
		HttpResponse response = HttpRequest.postUrl(getSaveUrl(), postData);		
		// Success uses the same below-400 rule as reading.
		return (response.getResponseCode() < 400);
	}
	
	public static boolean saveToServer(BaseUserSetting us)
	{
		return saveToServer(us.toXML());
	}
	
	private static boolean saveToLocal(Context context, String xml)
	{
		boolean result = false;
		try
		{
			SharedPreferences preference = context.getSharedPreferences("PushService_UserSetting", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = preference.edit();
			editor.putString("UserSettingXML", xml);
			// commit writes to storage synchronously on the calling thread.
			editor.commit();
			
			System.out.println("saveToLocal="+xml );
			result = true;
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return result;
	}
	
	public static boolean saveToLocal(Context context, BaseUserSetting us)
	{
		return saveToLocal(context, us.toXML());
	}
	
	public static boolean save(final Context context,BaseUserSetting us)
	{
		return save(context, us.toXML());
	}
	
	/**
	 * The local write happens before returning. The server post runs later on the worker thread,
	 * and its outcome is not reported to the caller.
	 */
	private static boolean save(final Context context, final String xml)
	{
		boolean result = saveToLocal(context, xml);
		GCMRegistrar.getRegistrationId(context);	
		
		EXCUTOR.execute(new Runnable()
		{
			@Override public void run()
			{
				saveToServer(xml);			
			}
		});
		
		return result;
	}	
}
