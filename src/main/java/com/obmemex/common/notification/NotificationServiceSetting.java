package com.obmemex.common.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.google.android.gcm.GCMRegistrar;
import com.obmemex.android.device.DeviceInfo;
import com.obmemex.common.notification.configuration.AppSettings;
import com.obmemex.common.notification.eventlistener.NotificationDialogOnCancelButtonClickListener;
import com.obmemex.common.notification.eventlistener.NotificationDialogOnViewButtonClickListener;
import com.obmemex.common.notification.eventlistener.ReceiveNotificationListener;
import com.obmemex.common.notification.gcm.GCMRegistrationHelper;
import com.obmemex.java.http.HttpRequest;
import com.obmemex.java.serialization.Serializer;

import java.io.File;
import java.util.Calendar;

/**
 * The Class NotificationServiceSetting.
 */
public class NotificationServiceSetting
{
	
	/**
	 * Single shared settings object for the whole process; every static accessor below reads or
	 * writes this instance, and load/save fill and persist it in place.
	 */
	private static final AppPushSetting notificationServiceSetting = new AppPushSetting();
	
	private static final String TAG = NotificationServiceSetting.class.getName();
	
	/**
	 * Starts as an empty mapper, not null, so callers may use the sound mapper before
	 * setSoundMapper is called; setSoundMapper accepts null and would replace it.
	 */
	private static IMapper<String,Uri> soundMapper = Mapper.empty();
	
	/**
	 * Holds only the class name, not the Class, and stays null until
	 * registerCustomNotificationClass is called.
	 */
	private static String CustomNotificationClass = null;
	
	/**
	 * Created eagerly and never reassigned, so the null check in getDeviceInfoWithInit can only
	 * fail through isInited().
	 */
	private static final DeviceInfo deviceInfo = new DeviceInfo();
	
	/**
	 * Sets the environment.
	 * 
	 * @param env
	 *            the env
	 */
	public final static void setEnvironment(AppSettings.Env env)
	{
		AppSettings.setEnvironment(env);
	}

	/**
	 * Get Push Setting url According to the Env.
	 * 
	 * @return pushSettingUrl
	 */
	private final static String getPushSettingUrl()
	{
		// The host comes from the environment fixed in AppSettings; if none was set this resolves
		// to the production push server.
		return AppSettings.getPushServerFor(AppSettings.getEnvironment()) + "/AppPushSetting.asmx/GetAppPushSettingJSON";
	}

	/**
	 * Gets the notification setting instance.
	 * 
	 * @return the notification setting instance 
	 */
	protected static AppPushSetting getNotificationServiceSettingInstance()
	{
		return notificationServiceSetting;
	}
	
	/**
	 * Custom Notification Class
	 * 
	 * @return Custom Notification Class string
	 */
	public static String getCustomNotificationClass()
	{
		return CustomNotificationClass;
	}
	
	/**
	 * Register the custom notification class in app
	 * @param customNotificationClass
	 */
	public static void registerCustomNotificationClass(Class<?> customNotificationClass)
	{
		CustomNotificationClass = customNotificationClass.getName();
	}
    
    /**
     * Get the Setting for notification that sync with server
     * 
     * @return nServiceSetting
     */
    protected static AppPushSetting getServerServiceSetting()
    {
        // Stays null when the request, read or JSON parse throws, so callers must handle a null
        // result rather than an exception.
        AppPushSetting nServiceSetting = null;
        try
        {
            // The app id is appended without URL encoding, so it must already be query-safe; a
            // null app id is sent as the text "null".
            String json = HttpRequest.getUrl(getPushSettingUrl() + "?appId=" + getAppId()).getContent();
            System.out.println("test- json="+json);
            // deserialize the object
            nServiceSetting = (AppPushSetting) Serializer.deserializeJson(json, AppPushSetting.class);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return nServiceSetting;
    }
	
	/**
	 * Load service setting.
	 * 
	 * @param file
	 *            The file of serialized PersistentSetting
	 * 
	 * @return True if the setting was loaded.
	 */
	public static boolean loadServiceSetting(File file)
	{
		boolean result = false;
		try
		{
			// Loads into the existing shared instance instead of replacing it, so values absent
			// from the file keep their current values; false is returned on any exception.
			result = Serializer.loadFile(file, notificationServiceSetting);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return result;
	}

	/**
	 * Save service setting.
	 * 
	 * @param file
	 *            The file to save the serialized PersistentSetting
	 */
	public static void saveServiceSetting(File file)
	{
		try
		{
			// Failures are only printed; a caller cannot tell whether the file was written.
			Serializer.serializeToFile(file, notificationServiceSetting);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Check is in working hour, return true is Working Hour not set.
	 * 
	 * @return true, if is in working hour
	 */
	public static boolean isInWorkingHour()
	{
		return isInWorkingHour(Calendar.getInstance());
	}

	/**
	 * Check is in working hour, return true is Working Hour not set.
	 * 
	 * @param dateTime
	 *            The date time
	 * 
	 * @return true, if is in working hour
	 */
	public static boolean isInWorkingHour(Calendar dateTime)
	{
		// Always true whatever the time, so the no-argument overload and every caller treat all
		// hours as working hours.
		return true;
	}

	/**
	 * Gets the on/off setting of watchdog.
	 * 
	 * @return the onOff
	 */
	public static boolean getWatchdogOnOff()
	{
		return notificationServiceSetting.getWatchdogSetting().isWatchdogOnOff();
	}

	/**
	 * Sets the on/off setting of watchdog.
	 * 
	 * @param watchdogOnOff
	 *            the onOff to set
	 */
	public static void setWatchdogOnOff(boolean watchdogOnOff)
	{
		notificationServiceSetting.getWatchdogSetting().setWatchdogOnOff(watchdogOnOff);
	}

	/**
	 * Gets the received notification listener.
	 * 
	 * @return the received notification listener
	 */
	protected static ReceiveNotificationListener getReceivedNotificationListener()
	{
		return notificationServiceSetting.getReceivedNotificationListener();
	}

	/**
	 * Sets the received notification listener.
	 * 
	 * @param onReceivedNotificationListener
	 *            the listener to set
	 */
	public static void setReceivedNotificationListener(ReceiveNotificationListener onReceivedNotificationListener)
	{
		notificationServiceSetting.setReceivedNotificationListener(onReceivedNotificationListener);
	}

	/**
	 * Gets the last received notification listener.
	 * 
	 * @return the last received notification listener
	 */
	protected static ReceiveNotificationListener getReceivedLastNotificationListener()
	{
		return notificationServiceSetting.getReceivedLastNotificationListener();
	}

	/**
	 * Sets the last received notification listener.
	 * 
	 * @param onReceivedLastNotificationListener
	 *            the new last received notification listener
	 */
	public static void setReceivedLastNotificationListener(ReceiveNotificationListener onReceivedLastNotificationListener)
	{
		notificationServiceSetting.setReceivedLastNotificationListener(onReceivedLastNotificationListener);
	}

	/**
	 * Register the RemoteView class.
	 * 
	 * @param remoteViewClass
	 *            the remote view class
	 */
	public static void registerRemoteViewClass(Class<?> remoteViewClass)
	{
		notificationServiceSetting.setRemoteViewClass(remoteViewClass);
	}

	/**
	 * Gets the remote view class.
	 * 
	 * @return the remote view class
	 */
	protected static Class<?> getRemoteViewClass()
	{
		return notificationServiceSetting.getRemoteViewClass();
	}

	private NotificationServiceSetting()
	{
	}

	/**
	 * Gets the dialog view button click listener.
	 * 
	 * @return the view button click listener
	 */
	public static NotificationDialogOnViewButtonClickListener getNotificationDialogOnViewButtonClickListener()
	{
		return notificationServiceSetting.getNotificationDialogOnViewButtonClickListener();
	}

	/**
	 * Register customized dialog view button click listener.
	 * 
	 * @param iOnViewDialogClick
	 *            the customized listener
	 */
	public static void setNotificationDialogOnViewButtonClickListener(NotificationDialogOnViewButtonClickListener iOnViewDialogClick)
	{
		notificationServiceSetting.setNotificationDialogOnViewButtonClickListener(iOnViewDialogClick);
	}
	
	/**
	 * Gets the dialog cancel button click listener.
	 * 
	 * @return the cancel button click listener
	 */
	public static NotificationDialogOnCancelButtonClickListener getNotificationDialogOnCancelButtonClickListener()
	{
		return notificationServiceSetting.getNotificationDialogOnCancelButtonClickListener();
	}

	/**
	 * Register customized dialog cancel button click listener.
	 * 
	 * @param iOnCancelDialogClick
	 *            the customized listener
	 */
	public static void setNotificationDialogOnCancelButtonClickListener(NotificationDialogOnCancelButtonClickListener iOnCancelDialogClick)
	{
		notificationServiceSetting.setNotificationDialogOnCancelButtonClickListener(iOnCancelDialogClick);
	}

	/**
	 * Get the class name of MainActivity
	 * 
	 * @param context
	 * @return mainClassName
	 */
	public static String mainClassNameFor(Context context){
        // Throws a NullPointerException when the package has no launcher activity; init catches
        // this and leaves the starting class unchanged.
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName();
    }
	/**
	 * Perform initialization. Default setting will be loaded from
	 * NotificationServiceSetting.ini.
	 * 
	 * @param context
	 *            the context
	 */
	public static void init(Context context)
	{
        Log.d(TAG, "NotificationServiceSetting.init");
        String mCN = null;
        // Load the previous persistent setting from file
        try
        {
            // Runs first so that the starting class and package name set next overwrite anything
            // stored in the file. A missing or unreadable file only yields false.
            loadServiceSetting(context.getFileStreamPath("NotificationServiceSetting.ini"));
            // If this or Class.forName fails, the rest of this block is skipped and the package
            // name is not set either.
            mCN = mainClassNameFor(context);
            notificationServiceSetting.setStartingClass(Class.forName(mCN));
            notificationServiceSetting.setAppPackageName(context.getPackageName());
        }
        // For safety, not to raise exception
        catch (Exception ex)
        {
            Log.e(TAG, "init:setClass: " + ex.toString() +", where mCN = " + mCN);
        }
        
        try
        {
            // All three checks must pass without throwing for GCM support to be recorded as true;
            // any exception records false, so the flag is refreshed on every init.
            GCMRegistrar.checkDevice(context);
            GCMRegistrar.checkManifest(context);
            GCMRegistrationHelper.checkGoogleAccount(context);
            notificationServiceSetting.getGcmSetting().setGCMSupport(true);
        }
        catch (Exception ex)
        {
            Log.e(TAG, "init:checkGCM: " + ex.toString());
            notificationServiceSetting.getGcmSetting().setGCMSupport(false);
        }
        // Runs after both try blocks so device detection happens even when setup or GCM checks
        // fail.
        deviceInfo.autoDetectInit(context);
    }
	
	/**
	 * Check is GCM Support
	 * 
	 * @param context
	 *            the context
	 */
	public static boolean isGCMSupport(Context context)
	{
		try
        {
            GCMRegistrar.checkDevice(context);
            GCMRegistrar.checkManifest(context);
            // Check if Google Account Setting Is Existed
            GCMRegistrationHelper.checkGoogleAccount(context);
            // if can through above check with no exception, means support GCM
            Log.d(TAG, "GCM Support");
            // Writes the result into the shared setting as a side effect, so the no-argument
            // isGCMSupport later returns this same answer.
            notificationServiceSetting.getGcmSetting().setGCMSupport(true);
        }
        catch (Exception ex)
        {
        	Log.d(TAG, "GCM Not Support");
        	Log.d(TAG, ex.toString());
            notificationServiceSetting.getGcmSetting().setGCMSupport(false);
        }
		return notificationServiceSetting.getGcmSetting().isGCMSupport();
	}

	/**
	 * Check is GCM Support
	 * 
	 * @return true, if is GCM Support, else false
	 */
	public static boolean isGCMSupport()
	{
		// Reports only the last stored result and runs no check; call init or
		// isGCMSupport(Context) first.
		return notificationServiceSetting.getGcmSetting().isGCMSupport();
	}
	
	public static DeviceInfo getDeviceInfo()
	{
		return deviceInfo;
	}
	
	public static DeviceInfo getDeviceInfoWithInit(Context context)
	{
		// A full init runs, reloading the settings file and re-running GCM checks, whenever device
		// info has not yet been initialised.
		if(deviceInfo == null || (!deviceInfo.isInited()))
		{
			init(context);
		}
		return deviceInfo;
	}

	/**
	 * Register starting class, Class name should same as the first activity.
	 * Appearing on top of the screen when notification clicked. For safety, if
	 * not set, default is null.
	 * 
	 * @param startingClassName
	 *            the class name
	 * 
	 * @throws ClassNotFoundException
	 *             the class not found exception
	 */
	public static void registerStartingClass(String startingClassName) throws Exception
	{
		// Throws if the name cannot be resolved; nothing is registered in that case.
		registerStartingClass(Class.forName(startingClassName));
	}

	/**
	 * Register the starting class, same as the first activity, appearing on top
	 * of the screen when notification clicked. For safety, if not set, default
	 * is null.
	 * 
	 * @param startingClass
	 *            to set
	 */
	public static void registerStartingClass(Class<?> startingClass)
	{
		notificationServiceSetting.setStartingClass(startingClass);
	}

	/**
	 * Register service class by name.
	 * 
	 * @param serviceClassName
	 *            the class name
	 * 
	 * @throws ClassNotFoundException
	 *             the class not found exception
	 */
	public static void registerServiceClass(String serviceClassName) throws Exception
	{
		registerServiceClass(Class.forName(serviceClassName));
	}

	/**
	 * Register class of a MessageService.
	 * 
	 * @param serviceClass
	 *            the new service class
	 */
	public static void registerServiceClass(Class<?> serviceClass)
	{
		notificationServiceSetting.setServiceClass(serviceClass);
	}

	/**
	 * Gets the service class.
	 * 
	 * @return the service class
	 */
	protected static Class<?> getServiceClass()
	{
		return notificationServiceSetting.getServiceClass();
	}
	
	protected static Class<?> getDialogClass()
	{
        // Fixed class, unlike the starting and service classes, which can be registered.
        return NotificationDialogActivity.class;
	}

	/**
	 * Register app id. 
	 * 
	 * @param appId
	 *            the app id to set
	 */
	public static void registerAppId(String appId)
	{
		notificationServiceSetting.setAppId(appId);
	}
	
	/**
	 * Get app Id
	 * 
	 */
	
	public static String getAppId()
	{
		return notificationServiceSetting.getAppId();
	}
	
	/** Get current package name */
	public static String getAppPackageName()
    {
        return notificationServiceSetting.getAppPackageName();
    }

	/**
	 * Gets the time interval for watchdog.
	 * 
	 * @return the time interval for watchdog.
	 */
	public static int getTimeInterval()
	{
		return notificationServiceSetting.getWatchdogSetting().getTimeInterval();
	}

	/**
	 * Sets the time interval for watchdog.
	 * 
	 * @param timeInterval
	 *            the time interval for watchdog
	 */
	public static void setTimeInterval(int timeInterval)
	{
		notificationServiceSetting.getWatchdogSetting().setTimeInterval(timeInterval);
	}

	protected static Class<?> getStartingClass()
	{
		return notificationServiceSetting.getStartingClass();
	}
	
	/**
	 * Delegates with the context, unlike the overload above, which returns only the stored class.
	 */
	protected static Class<?> getStartingClass(Context context)
	{
		return notificationServiceSetting.getStartingClass(context);
	}

	/**
	 * Gets the text of the ticker when the notification occurs.
	 * 
	 * @return the tickerText
	 */
	public static String getTickerText()
	{
		return notificationServiceSetting.getTickerText();
	}

	/**
	 * Sets the text of the ticker when the notification occurs.
	 * 
	 * @param tickerText
	 *            the tickerText to set
	 */
	public static void setTickerText(String tickerText)
	{
		notificationServiceSetting.setTickerText(tickerText);
	}

	/**
	 * Gets the icon ID.
	 * 
	 * @return the icon
	 */
	public static int getIcon()
	{
		return notificationServiceSetting.getIcon();
	}
	
	/**
	 * Sets the icon ID.
	 * 
	 * @param icon
	 *            the icon to set
	 */
	public static void setIcon(int icon)
	{
		notificationServiceSetting.setIcon(icon);
	}
	
	/**
	 * Sets the both small and large icon, use this if u needs both icon
	 * @param smallById
	 * @param largeBitmap
	 */
	public static void setBothIcons(int smallById, Bitmap largeBitmap)
	{
		// Sets the small icon id and the large bitmap in one call, for callers that need both.
		notificationServiceSetting.setBothIcons(smallById , largeBitmap);
	}

	public static Bitmap getLargeIcon()
	{
		return notificationServiceSetting.getLargeIcon();
	}

	/**
	 * Gets the notification sound setting.
	 * 
	 * @return the notificationSoundSetting
	 */
	@Deprecated
	public static int getNotificationSoundSetting()
	{
		System.out.println("test- getNotificationSoundSetting="+notificationServiceSetting.getNotificationSoundSetting());
		return notificationServiceSetting.getNotificationSoundSetting();
	}

	/**
	 * Notification sound setting.
	 * 
	 * @param notificationSoundSetting
	 *            the notificationSoundSetting to set
	 */
	@Deprecated
	public static void setNotificationSoundSetting(int notificationSoundSetting)
	{
		System.out.println("test-  set soundSetting="+ notificationSoundSetting);
		notificationServiceSetting.setNotificationSoundSetting(notificationSoundSetting);
	}
	
	public static void setSoundMapper(IMapper<String, Uri> soundMapper)
	{
		NotificationServiceSetting.soundMapper = soundMapper;
	}
	
	public static IMapper<String, Uri> getSoundMapper()
	{
		return soundMapper;
	}
	
	public static int getNumOfNotice()
	{
		return notificationServiceSetting.getNumOfNotice();
	}
	
	public static void setNumOfNotice(int numOfNotice)
	{
		System.out.println("test- numOfNotice="+numOfNotice);
		notificationServiceSetting.setNumOfNotice(numOfNotice);
	}
	/**
	 * Gets the show dialog number. 
	 * 
	 * @return the show dialog number
	 */
	public static int getShowDialogNum()
	{
		return notificationServiceSetting.getShowDialogNum();
	}

	/**
	 * Show dialog number.
	 * 
	 * @param showDialogNum
	 *            the show dialog number
	 */
	public static void setShowDialogNum(int showDialogNum)
	{
		System.out.println("test- setShowDialogNum="+showDialogNum);
		notificationServiceSetting.setShowDialogNum(showDialogNum);
	}

	public static boolean isDisplayNum()
	{
		return notificationServiceSetting.isDisplayNum();
	}

	public static void setDisplayNum(boolean displayNum)
	{
		System.out.println("test- displayNum="+displayNum);
		notificationServiceSetting.setDisplayNum(displayNum);
	}
	
	public static String getContentTitle()
	{
		return notificationServiceSetting.getContentTitle();
	}

	public static void setContentTitle(String contentTitle)
	{
		notificationServiceSetting.setContentTitle(contentTitle);
	}
	
	public static String getViewBtnText()
	{
		return notificationServiceSetting.getViewBtnText();
	}

	public static void setViewBtnText(String viewBtnText)
	{
		notificationServiceSetting.setViewBtnText(viewBtnText);
	}
	
	public static String getCancelBtnString()
	{
		return notificationServiceSetting.getCancelBtnText();
	}

	public static void setCancelBtnString(String cancelBtnString)
	{
		notificationServiceSetting.setCancelBtnText(cancelBtnString);
	}
	
	public static void setFlagAutoClear(boolean flagAutoClear)
    {
        notificationServiceSetting.setFlagAutoClear(flagAutoClear);
    }
	
    public static boolean isFlagAutoClear()
    {
        return notificationServiceSetting.isFlagAutoClear();
    }

	/**
     * Returns the Google SenderId from the GCM setting.
     */
    public static String getSenderId() 
    {
        return notificationServiceSetting.getGcmSetting().getSenderId();
    }
}
