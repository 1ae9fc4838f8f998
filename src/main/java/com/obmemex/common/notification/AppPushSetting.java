/*
 * Holds one app's push-notification configuration: icons, the classes to start or run as a
 * service, the app ID and package, texts for the notification and its dialog, counters, and
 * callback listeners. Plain getters and setters store each value. getStartingClass(Context) fills
 * in the starting class on first use from NotificationServiceSetting. The watchdog and GCM
 * sub-settings are created on first access, so callers configure them by changing the object their
 * getter returns. The class and both nested settings implement Serializable.
 */
package com.obmemex.common.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.obmemex.common.notification.eventlistener.NotificationDialogOnCancelButtonClickListener;
import com.obmemex.common.notification.eventlistener.NotificationDialogOnViewButtonClickListener;
import com.obmemex.common.notification.eventlistener.ReceiveNotificationListener;
import com.obmemex.java.serialization.annotation.JsonIgnore;

import java.io.Serializable;

public final class AppPushSetting implements Serializable {

	/**
	 * A fixed serialVersionUID keeps Java serialization from rejecting saved instances when the
	 * class's members change compatibly.
	 */
	private static final long serialVersionUID = 133514969700639928L;

	private static String TAG = AppPushSetting.class.getName();

	private int icon;
	private Bitmap largeIcon;
	private Class<?> serviceClass;
	private Class<?> startingClass;
	private String appId;
	private String appPackageName;

	/**
	 * Created on demand by its getter, so it may be null in a new or deserialized instance until
	 * first accessed.
	 */
	private WatchdogSetting watchdogSetting;
	private GcmSetting gcmSetting;
	private boolean flagAutoClear = true;
	
	@JsonIgnore
	private String tickerText = "Notification";
	private boolean displayNum = false;//是否在通知欄显示未读信息数量
	@JsonIgnore
	private String contentTitle = "Notification";
	@JsonIgnore
	private String viewBtnText = "View";
	@JsonIgnore
	private String cancelBtnText = "Cancel";
	/**
	 * numOfNotice starts at 1 and showDialogNum at -1; nothing in this class checks or limits
	 * their values.
	 */
	private int numOfNotice = 1;
	private int showDialogNum = -1;

	private int notificationSoundSetting = -1;
	/**
	 * The listeners and remoteViewClass start as null; this class only stores them, so callers
	 * must handle a null result from their getters.
	 */
	@JsonIgnore
	private ReceiveNotificationListener receivedNotificationListener=null;
	
	@JsonIgnore
	private ReceiveNotificationListener receivedLastNotificationListener=null;

	@JsonIgnore
	private NotificationDialogOnViewButtonClickListener notificationDialogOnViewButtonClickListener=null;

	@JsonIgnore
	private NotificationDialogOnCancelButtonClickListener notificationDialogOnCancelButtonClickListener=null;
	
	@JsonIgnore
	private Class<?> remoteViewClass=null;
	

	public String getTickerText() {
		return tickerText;
	}

	public void setTickerText(String tickerText) {
		this.tickerText = tickerText;
	}

	public int getIcon() {
		return icon;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	/**
	 * The only way to set largeIcon; it also overwrites any small icon set by setIcon.
	 */
	public void setBothIcons(int smallIcon, Bitmap largeIcon) {
		this.icon = smallIcon;
		this.largeIcon = largeIcon;
	}

	public Bitmap getLargeIcon() {
		return largeIcon;
	}

	public boolean isDisplayNum() {
		return displayNum;
	}

	public void setDisplayNum(boolean displayNum) {
		this.displayNum = displayNum;
	}

	/**
	 * Returns the stored class as is, which stays null until it is set or until
	 * getStartingClass(Context) resolves it.
	 */
	public Class<?> getStartingClass() {
		return startingClass;
	}

	/**
	 * On the first call, resolves the class named by NotificationServiceSetting.mainClassNameFor
	 * and caches it through setStartingClass, so later calls and the no-argument getter return it
	 * without another lookup. A class set explicitly beforehand takes priority over the name. On
	 * ClassNotFoundException the stack trace is printed and the field stays null.
	 */
	public Class<?> getStartingClass(Context context) {
		final String METH_TAG = TAG + ".<getStartingClass/Context>";
		if (startingClass == null) {
			String mainClassName = NotificationServiceSetting
					.mainClassNameFor(context);
			try {
				setStartingClass(Class.forName(mainClassName));
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		Log.d(METH_TAG, startingClass.getName());
		return startingClass;
	}

	public void setStartingClass(Class<?> startingClass) {
		this.startingClass = startingClass;
	}

	public Class<?> getServiceClass() {
		return serviceClass;
	}

	public void setServiceClass(Class<?> serviceClass) {
		this.serviceClass = serviceClass;
	}

	public String getAppPackageName() {
		return appPackageName;
	}

	public void setAppPackageName(String appPackageName) {
		this.appPackageName = appPackageName;
	}

	public String getContentTitle() {
		return contentTitle;
	}

	public void setContentTitle(String contentTitle) {
		this.contentTitle = contentTitle;
	}

	public String getViewBtnText() {
		return viewBtnText;
	}

	public void setViewBtnText(String viewBtnText) {
		this.viewBtnText = viewBtnText;
	}

	public String getCancelBtnText() {
		return cancelBtnText;
	}

	public void setCancelBtnText(String cancelBtnText) {
		this.cancelBtnText = cancelBtnText;
	}

	public int getNumOfNotice() {
		return numOfNotice;
	}

	public void setNumOfNotice(int numOfNotice) {
		this.numOfNotice = numOfNotice;
	}

	public int getShowDialogNum() {
		return showDialogNum;
	}

	public void setShowDialogNum(int showDialogNum) {
		this.showDialogNum = showDialogNum;
	}
	
	/**
	 * Each call to this getter and its setter also prints the value to standard output; the
	 * default of -1 holds until the setter is called.
	 */
	@Deprecated
	public int getNotificationSoundSetting() {
		System.out.println("AppPushSetting getNotificationSoundSetting = " + notificationSoundSetting);
		return notificationSoundSetting;
	}
	
	@Deprecated
	public void setNotificationSoundSetting(int notificationSoundSetting) {
		System.out.println("AppPushSetting setNotificationSoundSetting = " + notificationSoundSetting);
		this.notificationSoundSetting = notificationSoundSetting;
	}

	public ReceiveNotificationListener getReceivedNotificationListener() {
		return receivedNotificationListener;
	}

	public void setReceivedNotificationListener(
			ReceiveNotificationListener receivedNotificationListener) {
		this.receivedNotificationListener = receivedNotificationListener;
	}

	public ReceiveNotificationListener getReceivedLastNotificationListener() {
		return receivedLastNotificationListener;
	}

	public void setReceivedLastNotificationListener(
			ReceiveNotificationListener receivedLastNotificationListener) {
		this.receivedLastNotificationListener = receivedLastNotificationListener;
	}


	public Class<?> getRemoteViewClass() {
		return remoteViewClass;
	}

	public void setRemoteViewClass(Class<?> remoteViewClass) {
		this.remoteViewClass = remoteViewClass;
	}

	public boolean isFlagAutoClear() {
		return flagAutoClear;
	}

	public void setFlagAutoClear(boolean flagAutoClear) {
		this.flagAutoClear = flagAutoClear;
	}

	/**
	 * This sub-setting has no setter: the first call creates it with its defaults and every later
	 * call returns that same object, so changes made to it persist in this AppPushSetting.
	 */
	public WatchdogSetting getWatchdogSetting() {
		if(watchdogSetting==null){
			watchdogSetting = new WatchdogSetting();
		}
		return watchdogSetting;
	}
	
	/**
	 * Created on first access like the watchdog setting; callers change GCM options through the
	 * returned object.
	 */
	public GcmSetting getGcmSetting() {
		if(gcmSetting==null){
			gcmSetting = new GcmSetting();
		}
		return gcmSetting;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public NotificationDialogOnViewButtonClickListener getNotificationDialogOnViewButtonClickListener() {
		return notificationDialogOnViewButtonClickListener;
	}

	public void setNotificationDialogOnViewButtonClickListener(
			NotificationDialogOnViewButtonClickListener notificationDialogOnViewButtonClickListener) {
		this.notificationDialogOnViewButtonClickListener = notificationDialogOnViewButtonClickListener;
	}

	public NotificationDialogOnCancelButtonClickListener getNotificationDialogOnCancelButtonClickListener() {
		return notificationDialogOnCancelButtonClickListener;
	}

	public void setNotificationDialogOnCancelButtonClickListener(
			NotificationDialogOnCancelButtonClickListener notificationDialogOnCancelButtonClickListener) {
		this.notificationDialogOnCancelButtonClickListener = notificationDialogOnCancelButtonClickListener;
	}
	
	

	/**
	 * Watchdog options: timeInterval defaults to 60 * 1000 = 60000, and the watchdog starts
	 * switched on.
	 */
	public static final class WatchdogSetting implements Serializable{
		private int timeInterval = 60 * 1000;
		private boolean watchdogOnOff = true;

		public int getTimeInterval() {
			return timeInterval;
		}

		public void setTimeInterval(int timeInterval) {
			this.timeInterval = timeInterval;
		}

		public boolean isWatchdogOnOff() {
			return watchdogOnOff;
		}

		public void setWatchdogOnOff(boolean watchdogOnOff) {
			this.watchdogOnOff = watchdogOnOff;
		}
	}
	
	
	/**
	 * senderId starts as an empty string, senderName as null, and GCM support as off.
	 */
	public static final class GcmSetting implements Serializable{
		private String senderId ="";
		private String senderName;
		private boolean isGCMSupport=false;

		public String getSenderId() {
			return senderId;
		}

		public void setSenderId(String senderId) {
			this.senderId = senderId;
		}

		public String getSenderName() {
			return senderName;
		}

		public void setSenderName(String senderName) {
			this.senderName = senderName;
		}

		public boolean isGCMSupport() {
			return isGCMSupport;
		}

		public void setGCMSupport(boolean isGCMSupport) {
			this.isGCMSupport = isGCMSupport;
		}
	}
	
}
