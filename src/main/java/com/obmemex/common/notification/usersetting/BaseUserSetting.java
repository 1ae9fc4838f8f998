/*
 * Base for per-app push settings that are persisted as XML by subclasses and synchronized through
 * UserSettingHelper. It holds defaults, device identity read from NotificationServiceSetting, and
 * a push-alert flag that is mirrored into the watchdog setting on every read and write. Subclasses
 * supply the XML conversion and the app version.
 */
package com.obmemex.common.notification.usersetting;

import android.content.Context;
import android.util.Log;

import com.obmemex.common.notification.NotificationServiceSetting;

import java.util.Locale;

public abstract class BaseUserSetting {

	static final String TAG = BaseUserSetting.class.getName();
	private boolean pushAlertOn;
	private String language;
	private int alertHours;
	private String deviceToken;
	private String deviceType;

	
	/**
	 * Defaults are push on and alert hour 9. Language is zh_TW for any locale whose language code
	 * contains "zh", otherwise en. Device info is fetched through the initialising call first, and
	 * only then is the type read from the same info.
	 */
	public BaseUserSetting(Context context) {		
		alertHours = 9;
		pushAlertOn = true;
		language = (Locale.getDefault().getLanguage().contains("zh"))? "zh_TW": "en";
		
		// from device
		deviceToken = NotificationServiceSetting.getDeviceInfoWithInit(context).getDeviceId();
		deviceType = NotificationServiceSetting.getDeviceInfo().getDeviceType();
	}	
	
	/**
	 * Reading the flag also re-applies it to the watchdog, so either getter keeps the watchdog in
	 * step with this object.
	 */
	public String getPushAlertOnStr() {
		NotificationServiceSetting.setWatchdogOnOff(pushAlertOn);
		return (pushAlertOn)?"Y":"N";
	}
	
	public boolean isPushAlertOn() {		
		NotificationServiceSetting.setWatchdogOnOff(pushAlertOn);
		return pushAlertOn;
	}

	public void setPushAlertOnStr(String pushAlertOnStr) {
		Log.i(TAG, "setPushAlertOnStr("+pushAlertOnStr+")");
		// Only "Y", ignoring case, turns alerts on. null or any other text turns them off.
		setPushAlertOn( pushAlertOnStr!=null && pushAlertOnStr.equalsIgnoreCase("Y") );
	}
	public void setPushAlertOn(boolean pushAlertOn) {
		Log.i(TAG, "setPushAlertOn("+pushAlertOn+")");
		NotificationServiceSetting.setWatchdogOnOff(pushAlertOn);
		this.pushAlertOn = pushAlertOn;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		Log.i(TAG, "setLanguage("+language+")");
		this.language = language;
	}

	public int getAlertHours() {
		return alertHours;
	}

	public void setAlertHours(int alertHours) {
		this.alertHours = alertHours;
	}	

	public String getDeviceToken()
	{
		return deviceToken;
	}
	
	public String getDeviceType()
	{
		return deviceType;
	}
	
	public String getAppId()
	{
		return NotificationServiceSetting.getAppId();
	}
	
	public String getPlatform() { 
		return "Android";
	}
	
	public abstract void setValuesByXML(String xml);
	public abstract String toXML();
	public abstract String getAppVersion();
}
