/*
 * Runs a fallback push path for devices without working GCM, polling a push server on an alarm and
 * posting the results as status-bar notifications and dialogs. onStart (or onError when there is
 * no registration id) puts the service in the foreground, prepares a partial wake lock, schedules
 * a one-shot alarm that restarts this same service, and starts a worker thread that fetches the
 * outbox. The worker hands the parsed messages to a Handler, which calls the static
 * showNotification on the thread that created the service. onRegistered and the GCM branch of
 * onStart cancel the alarm and drop the wake lock, which ends the polling loop.
 */
package com.obmemex.common.notification;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.RemoteViews;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.obmemex.common.notification.configuration.AppSettings;
import com.obmemex.common.notification.gcm.GCMIntentService;
import com.obmemex.common.notification.gcm.GCMRegistrationHelper;
import com.obmemex.common.notification.layout.NotificationRemoteView;
import com.obmemex.common.notification.log.PLog;
import com.obmemex.java.http.HttpRequest;
import com.obmemex.java.serialization.Serializer;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A Alarm non-GCM service
 * 
 * 
 */
public abstract class NotificationService extends GCMIntentService {

	private static final String TAG = NotificationService.class.getName();
	/**
	 * Set when the instance is constructed; the worker threads and handler use it instead of the
	 * method-local contexts.
	 */
	private Context context = this;
	final boolean SHOW_ALL = true;
	private static final String PLATFORM = "android";

	private AlarmManager alarmMgr;
	/**
	 * Static, so one wake lock is shared by every instance of the service; createWakeLock,
	 * acquireWakeLock, releaseWakeLock and destroyWakeLock all go through this field.
	 */
	private static PowerManager.WakeLock wakeLock;

	/**
	 * A no-argument Handler binds to the looper of the thread that builds the service, so the
	 * message list sent from the polling thread is shown on that thread rather than on the worker.
	 */
	private Handler showNotificationHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			if (msg.obj != null) {
				@SuppressWarnings("unchecked")
				ArrayList<NotificationMessage> msgList = (ArrayList) msg.obj;
				PLog.d(context, TAG, "haveMsg value: " + msgList.size());
				showNotification(msgList);
			}
			super.handleMessage(msg);
		};
	};

	/**
	 * Schedules one RTC_WAKEUP alarm that restarts this service after the configured interval;
	 * because onStart calls this again, each run schedules the next, e.g. an interval of 60000 ms
	 * gives one poll about every minute.
	 */
	private void starAlarmManager() {
		try {
			PLog.d(context, TAG, "alarmMgr start begin");
			Log.d(TAG, "NotificationServiceSetting.getTimeInterval()=" + NotificationServiceSetting.getTimeInterval());
			Intent i = new Intent(this, getClass());
			// Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier pending intent for this
			// service, so only one alarm is outstanding at a time.
			PendingIntent pi = PendingIntent.getService(context, 0, i, PendingIntent.FLAG_CANCEL_CURRENT);
			if (alarmMgr != null)
				alarmMgr.cancel(pi);
			alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			Date t = new Date();
			t.setTime(System.currentTimeMillis() + NotificationServiceSetting.getTimeInterval());
			alarmMgr.set(AlarmManager.RTC_WAKEUP, t.getTime(), pi);
			PLog.d(context, TAG, "alarmMgr start end");
		} catch (Exception e) {
			e.printStackTrace();
			Log.d(TAG, "test- Here alarmanager something wrong.");
		}
	}

	/**
	 * Builds its intent from the class registered in onCreate with the same request code 0, so it
	 * matches the pending intent made in starAlarmManager and the cancel reaches that alarm;
	 * setting alarmMgr to null marks polling as stopped for onRegistered.
	 */
	private void stopAlarmManager(Context context) {
		try {
			Intent i = new Intent(context, NotificationServiceSetting.getServiceClass());
			PendingIntent pi = PendingIntent.getService(context, 0, i, PendingIntent.FLAG_CANCEL_CURRENT);
			alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			alarmMgr.cancel(pi);
			alarmMgr = null;
		} catch (Exception ex) {
		}
	}

	/**
	 * Called from onCreate after init and class registration and before the server settings are
	 * loaded, so subclasses can fill NotificationServiceSetting first.
	 */
	protected abstract void registerServiceSetting();

	/**
	 * Order matters: settings must be initialised and the service class registered before
	 * stopAlarmManager can rebuild the matching intent, and before the loader thread writes server
	 * values into the shared setting instance.
	 */
	@Override
	public void onCreate() {
		PLog.d(context, TAG, "NotificationService onCreate");
		NotificationServiceSetting.init(this);

		NotificationServiceSetting.registerServiceClass(getClass());
		registerServiceSetting();
		GCMIntentService.setRegistrationId(context, GCMRegistrationHelper.getRegistrationId(context));
		try {
			// Fetches the server settings off the calling thread, copies the notice count, dialog
			// count, GCM sender, watchdog interval and auto-clear flag into the shared setting
			// instance, forces number display off, and saves the result to
			// NotificationServiceSetting.ini in app storage.
			Thread loadServerSettingThread = new Thread() {
				@Override
				public void run() {
					File fileName = context.getFileStreamPath("NotificationServiceSetting.ini");
					AppPushSetting serverPushSetting = new AppPushSetting();
					serverPushSetting = NotificationServiceSetting.getServerServiceSetting();
					if (serverPushSetting == null || serverPushSetting.equals(""))
						PLog.d(context, TAG, "Server no data for AppPushSetting");
					else {
						NotificationServiceSetting.getNotificationServiceSettingInstance().setNumOfNotice(
								serverPushSetting.getNumOfNotice());
						NotificationServiceSetting.getNotificationServiceSettingInstance().setShowDialogNum(
								serverPushSetting.getShowDialogNum());
						NotificationServiceSetting.getNotificationServiceSettingInstance().setDisplayNum(false);
						NotificationServiceSetting.getNotificationServiceSettingInstance().getGcmSetting()
								.setSenderId(serverPushSetting.getGcmSetting().getSenderId());
						NotificationServiceSetting.getNotificationServiceSettingInstance().getGcmSetting()
								.setSenderName(serverPushSetting.getGcmSetting().getSenderName());
						NotificationServiceSetting.getNotificationServiceSettingInstance().getWatchdogSetting()
								.setTimeInterval(serverPushSetting.getWatchdogSetting().getTimeInterval());
						NotificationServiceSetting.getNotificationServiceSettingInstance().setFlagAutoClear(
								serverPushSetting.isFlagAutoClear());
						NotificationServiceSetting.saveServiceSetting(fileName);
						try {
							if (!serverPushSetting.getGcmSetting().getSenderId()
									.equals(NotificationServiceSetting.getNotificationServiceSettingInstance().getGcmSetting()))
								GCMIntentService.setRegistrationId(context, GCMRegistrationHelper.getRegistrationId(context));
						} catch (Exception e) {
							Log.e(TAG, e.toString());
						}
					}
				}
			};
			loadServerSettingThread.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		PLog.d(context, TAG, "NotificationService onDestroy");
		super.onDestroy();
	}

	/**
	 * Once GCM hands over a registration id, alarm polling is no longer needed, so an active alarm
	 * and the wake lock are torn down; when alarmMgr is null nothing was scheduled and only the id
	 * is stored.
	 */
	@Override
	protected void onRegistered(Context context, String registrationId) {
		Log.i(TAG, "Device registered: regId = " + registrationId);
		setRegistrationId(context, registrationId);
		System.out.println("GCMIntentService.getRegistrationId() " + GCMIntentService.getRegistrationId());
		if (alarmMgr != null) {
			stopAlarmManager(this);
			destroyWakeLock();
		}

	}

	/**
	 * A GCM error switches to polling only when GCM is unsupported or no registration id is held;
	 * the id is cleared to an empty string before the foreground, wake lock, alarm and watchdog
	 * steps run in the same order as onStart.
	 */
	@Override
	public void onError(Context context, String errorId) {
		Log.i(TAG, "Received error: " + errorId);
		try {
			PLog.d(context, TAG, "NotificationService onStart");
			if (!NotificationServiceSetting.isGCMSupport(this) || getRegistrationId() == null) {
				setRegistrationId(context, "");
				startForeground();
				createWakeLock();
				starAlarmManager();
				runWatchdog();
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, "Sevice OnStart Error!");
		}
	}

	/**
	 * Looks up startForeground(int, Notification) by reflection and calls it with id 0 and a null
	 * notification; any exception is printed and the service continues.
	 */
	private void startForeground() {
		try {
			System.out.println("Start in foreground...");
			Class[] params = new Class[2];
			params[0] = int.class;
			params[1] = Notification.class;
			Method startForeground = getClass().getMethod("startForeground", params);
			startForeground.invoke(this, 0, null);
			System.out.println("Start in foreground success!");
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	private void createWakeLock() {
		PLog.d(context, TAG, "create push wake lock");
		if (wakeLock != null) {
			PLog.d(context, TAG, "wakeLock is defined");
			return;
		}
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// An existing wake lock is kept and reused; createWakeLock is called on every alarm
		// start.
		wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, this.getClass().getCanonicalName() + "WakeLock");
	}

	/**
	 * Does nothing if createWakeLock has not run or destroyWakeLock has cleared the field.
	 */
	private void acquireWakeLock() {
		PLog.d(context, TAG, "acquire wake lock for push");
		if (wakeLock != null) {
			wakeLock.acquire();
		}
	}

	/**
	 * The isHeld check keeps release from being called on a lock that is not currently held.
	 */
	private void releaseWakeLock() {
		PLog.d(context, TAG, "release push wake lock");
		if (wakeLock != null) {
			if (wakeLock.isHeld()) {
				wakeLock.release();
			}
		}
	}

	/**
	 * Releases a held lock and clears the static field, so the next createWakeLock builds a new
	 * one.
	 */
	private void destroyWakeLock() {
		PLog.d(context, TAG, "destroy push wake lock");
		if (wakeLock != null) {
			if (wakeLock.isHeld()) {
				wakeLock.release();
			}
			wakeLock = null;
		}
	}

	/**
	 * Both outbox URLs are built from the push server of the current environment, so a change of
	 * environment changes where messages are read and returned.
	 */
	private static final String getReadOutboxUrl() {
		String envServer = AppSettings.getPushServerFor(AppSettings.getEnvironment());
		return envServer + "/PNSC_OutBox.asmx" + "/ReadOutboxJSON";
	}

	private static final String getReturnOutboxUrl() {
		String envServer = AppSettings.getPushServerFor(AppSettings.getEnvironment());
		return envServer + "/PNSC_OutBox.asmx" + "/ReturnOutbox";
	}

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	/**
	 * Reads the device id, device type and app id on the calling thread, then polls on a new
	 * thread; nothing is fetched when the starting class or package name is still null.
	 */
	private void runWatchdog() {
		final String deviceToken = NotificationServiceSetting.getDeviceInfoWithInit(this.context).getDeviceId();
		final String deviceType = NotificationServiceSetting.getDeviceInfoWithInit(this.context).getDeviceType();
		final String appId = NotificationServiceSetting.getAppId();
		PLog.d(context, TAG, "Get Notification Setting............Starting");
		PLog.d(context, TAG, "NotificationServiceSetting.getStartingClass:" + NotificationServiceSetting.getStartingClass());
		PLog.d(context, TAG, "NotificationServiceSetting.getAppId:" + NotificationServiceSetting.getAppPackageName());
		if (NotificationServiceSetting.getStartingClass() == null || NotificationServiceSetting.getAppPackageName() == null) {
			Log.e(TAG, "Notification Setting not initialised!!");
		} else {
			if (AppSettings.IS_DEBUG) {
				Log.i(TAG, "Get device ID..." + deviceToken + ".................Starting");
			}

			// The wake lock is acquired for the whole request and released after the try block, so
			// an exception in the fetch still releases it.
			Thread localThread = new Thread(new Runnable() {
				public void run() {
					acquireWakeLock();
					try {
						PLog.d(context, TAG, "request begin");
						// Polling happens only when the watchdog is switched on and the current
						// time is inside the configured working hours; otherwise the thread just
						// releases the lock.
						if (NotificationServiceSetting.getWatchdogOnOff() && NotificationServiceSetting.isInWorkingHour()) {
							android.os.Message androidMsg = new android.os.Message();
							androidMsg.obj = getNotificationMsg(deviceToken, deviceType, appId);
							showNotificationHandler.sendMessage(androidMsg);
						}
						PLog.d(context, TAG, "request end");
					} catch (Exception e) {
						e.printStackTrace();
					}
					releaseWakeLock();
				}
			});
			localThread.start();
		}

		if (AppSettings.IS_DEBUG) {
			Log.i(TAG, "Get Notification Setting............Success");
		}
	}

	/**
	 * Each start, including the ones fired by the alarm, decides again between polling and GCM, so
	 * enabling GCM support stops the alarm loop at the next start.
	 */
	@Override
	public void onStart(Intent intent, int startId) {

		try {
			PLog.d(context, TAG, "NotificationService onStart");
			if (!NotificationServiceSetting.isGCMSupport(this)) {
				startForeground();
				createWakeLock();
				starAlarmManager();
				runWatchdog();
			} else {
				stopAlarmManager(this);
				destroyWakeLock();
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, "Sevice OnStart Error!");
		}

		super.onStart(intent, startId);
	}

	/**
	 * Sends deviceToken, deviceType, the fixed platform value and appId as query parameters to the
	 * ReadOutbox endpoint and parses the JSON reply into messages; the size is logged directly on
	 * the parsed list.
	 */
	private ArrayList<NotificationMessage> getNotificationMsg(String deviceToken, String deviceType, String appId) {
		HashMap<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("deviceToken", deviceToken);
		paramMap.put("deviceType", deviceType);
		paramMap.put("platform", PLATFORM);
		paramMap.put("appId", appId);
		String serverUrl = HttpRequest.buildRequestUrl(getReadOutboxUrl(), paramMap);
		if (AppSettings.IS_DEBUG) {
			Log.d(TAG, "url=" + serverUrl);
		}
		String json = HttpRequest.getUrl(serverUrl).getContent();
		Log.d(TAG, "PNSCOutbox json=" + json);
		ArrayList<NotificationMessage> msg = NotificationMessage.parse(json);
		Log.d(TAG, "msg.size()=" + msg.size());
		return msg;
	}

	/**
	 * A single-thread executor runs the return requests one after another, in submission order.
	 */
	private static final Executor EXCUTOR = Executors.newSingleThreadExecutor();

	/**
	 * For a non-empty list, collects every message id, serialises the ids to JSON and sends them
	 * as the messageIDs parameter to the ReturnOutbox endpoint on the executor thread.
	 */
	@Deprecated
	private void returnGetted(final ArrayList<NotificationMessage> msgLst) {
		// return message
		if (msgLst != null && msgLst.size() > 0) {
			if (AppSettings.IS_DEBUG) {
				Log.i(TAG, "ReturnGetted()........Starting");
			}

			EXCUTOR.execute(new Runnable() {
				@Override
				public void run() {
					HashMap<String, String> param = new HashMap<String, String>();

					ArrayList<Long> messageIDs = new ArrayList<Long>();
					for (int i = 0; i < msgLst.size(); i++) {
						messageIDs.add(msgLst.get(i).getMessageId());
					}
					String messageIDJson = Serializer.serializeToJson(messageIDs);
					param.put("messageIDs", messageIDJson);
					HttpRequest.requestUrl(getReturnOutboxUrl(), "GET", param, null);

					if (AppSettings.IS_DEBUG) {
						Log.i(TAG, "ReturnGetted()........finished");
					}
				}
			});
		}
	}

	/**
	 * Asks the app-ops service through reflection for this package and the calling uid; any result
	 * other than 0 counts as disabled, and any exception leaves the answer false so dialogs are
	 * still shown.
	 */
	public static boolean userDisabledNotification(Context ctx) {
		String pkg = ctx.getPackageName();
		int uid = Binder.getCallingUid();

		boolean res = false;

		try {
			Object opsServ = ctx.getSystemService(Context.APP_OPS_SERVICE);
			Class<?> appOpsClass = opsServ.getClass();
			Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
			int n = ((Integer) (checkOpNoThrowMethod.invoke(opsServ, 11, uid, pkg))).intValue();
			Log.d(TAG, "userDisabledNotification(): checkOpNoThrow => " + n);
			res = (n != 0);
		} catch (Exception e) {
			Log.w(TAG, "userDisabledNotification(): got exception: " + e);
			e.printStackTrace();
		}

		return res;
	}

	/**
	 * Turns presentation flag bits into Notification defaults: bit 8 adds lights, bit 4 adds
	 * vibration and sound is always added, e.g. pFlag 12 gives lights, vibrate and sound, pFlag 0
	 * gives sound only.
	 */
	private static int getNotificationDefaults(
			final int pFlag
			) {
		final String METH_TAG = TAG + ".<getNotificationDefaults>";
		
		int res = 0;
		
		if ((pFlag & 8) != 0) {
			Log.i(METH_TAG, "with default light");
			res |= Notification.DEFAULT_LIGHTS;
		}
		if ((pFlag & 4) != 0) {
			Log.i(METH_TAG, "with default vibration");
			res |= Notification.DEFAULT_VIBRATE;
		}
		
		res |= Notification.DEFAULT_SOUND;
		
		return res;
	}

	/**
	 * pDefaultsRef is a one-element array used as an in-out parameter, so this method can clear
	 * DEFAULT_SOUND in the caller's defaults while returning the sound Uri.
	 */
	private static Uri resolveMessageSound(
			final String pSound,
			int[] pDefaultsRef
			) {
		final String METH_TAG = TAG + ".<resolveMessageSound>";
		
		Uri uRes = null;
		
		// A null sound or "default" keeps the system default sound and returns null; any other
		// name removes the default, an empty name leaves the notification silent, and a name the
		// mapper cannot resolve also returns null.
		if (pSound != null && !pSound.equals("default")) {
			
			/*
			 * Server enable sound, hence don't show the the default music.
			 */
			pDefaultsRef[0] &= ~Notification.DEFAULT_SOUND;
			
			 if (!pSound.equals("")) {
				try {
					uRes = (Uri) NotificationServiceSetting.getSoundMapper().lookup(pSound);
					Log.i(METH_TAG, "soundMapper.lookup => " + uRes);
				} catch (IMapper.NoSuchMapping e) {
					Log.e(TAG, "no such mapping for sound name: " + pSound);
				} catch (Exception e) {
					Log.e(TAG, e.getMessage());
				}
			}
		}
		
		return uRes;
	}

	@SuppressWarnings("deprecation")
	private static Notification makeNotification(
			final Context pCtx, 
			final NotificationMessage pMessage,
			final int pNumber,
			final PendingIntent pIntent
			) {
		// Defaults are computed first and then trimmed by resolveMessageSound, so setDefaults
		// below already reflects whether a custom or silent sound replaced the default one.
		int[] defaultsRef = { getNotificationDefaults(pMessage.getPresentationFlag()) };
		Uri soundPath = resolveMessageSound(pMessage.getSound(), defaultsRef);
		
		String title = NotificationServiceSetting.getContentTitle();
		String text = pMessage.getContent();
		
		NotificationCompat.Builder barBuilder = 
				new NotificationCompat.Builder(pCtx)
						.setSmallIcon(NotificationServiceSetting.getIcon())
						.setTicker(NotificationServiceSetting.getTickerText())
						.setDefaults(defaultsRef[0])
						.setContentIntent(pIntent)
						.setContentTitle(title)
						.setContentText(text)
						.setSound(soundPath)
						;

		Bitmap mbLargeIcon = NotificationServiceSetting.getLargeIcon();
		if (mbLargeIcon != null) {
			barBuilder.setLargeIcon(mbLargeIcon);
		}
		
		barBuilder.setAutoCancel(NotificationServiceSetting.isFlagAutoClear());
		
		// Without presentation flag bit 16 the expanded view shows the full text in BigTextStyle;
		// with it only the single-line content text is used.
		if (!pMessage.hasPresentationFlag(16)) {
			barBuilder.setStyle(
					new NotificationCompat.BigTextStyle()
							.setBigContentTitle(title)
							.bigText(text));
		}
		
		// A count of 0 leaves the number unset, which is how the per-message path in
		// showNotification posts each notice.
		if (pNumber > 0) {
			barBuilder.setNumber(pNumber);
		}
		
		Notification res = 
				barBuilder.build();
		
		return res;
	}
	
	/**
	 * Posts one status-bar notification whose tap opens the configured starting activity with the
	 * message and a viewNotification flag in the extras.
	 */
	public static void addNotify(Context context, NotificationMessage pMessage, int pNum) {
		final String METH_TAG = TAG + ".<addNotify/Ctx;NMsg;I>";

		/*
		 * if no corresponding flag found, do not show the notification bar at all.
		 */
		final int msgPFlag = pMessage.getPresentationFlag();
		// Messages without presentation flag bit 1 are dropped here before any intent or
		// notification is built.
		if ((msgPFlag & 1) == 0) {
			return;
		}
		
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		Bundle putBundle = new Bundle();
		Intent intent = new Intent(context, NotificationServiceSetting.getStartingClass(context));
		putBundle.putBoolean("viewNotification", true);

		// The low 32 bits of the millisecond clock serve as the bar id stored on the message, the
		// pending intent request code and the notify id, so notifications posted in different
		// milliseconds do not replace each other.
		final int currentTime = (int) System.currentTimeMillis();
		pMessage.setNotificationBarID(currentTime);
		putBundle.putSerializable("message", pMessage);
		intent.putExtras(putBundle);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		PendingIntent contentIntent = PendingIntent.getActivity(context, currentTime, intent, 0);
		
		Notification notification = 
				makeNotification(
						context, 
						pMessage,
						pNum,
						contentIntent);
		
		// When a custom view class is configured it replaces the built content view and is filled
		// with the title, icon, content and date; if instantiation or the cast fails the standard
		// layout from makeNotification is kept.
		if (NotificationServiceSetting.getRemoteViewClass() != null) {
			NotificationRemoteView remoteView;
			try {
				remoteView = (NotificationRemoteView) NotificationServiceSetting.getRemoteViewClass().newInstance();
				remoteView.setTitle(NotificationServiceSetting.getContentTitle());
				remoteView.setIcon(NotificationServiceSetting.getIcon());
				remoteView.setContent(pMessage.getContent());
				remoteView.setDateTime(pMessage.getDateTime());
				notification.contentView = (RemoteViews) remoteView;
				notification.when = System.currentTimeMillis();
				notification.contentIntent = contentIntent;
			} catch (Exception e) {
				Log.e(METH_TAG, "not using remoteView because of exception: " + e.getMessage());
			}
		}
		notificationManager.notify(currentTime, notification);
	}

	/**
	 * Posts bar notifications for a non-empty list and then, if dialogs are enabled, shows a
	 * dialog per message; a null or empty list does nothing.
	 */
	public static void showNotification(Context context, ArrayList<NotificationMessage> msgList) {
		if (msgList != null && msgList.size() > 0) {
			Log.d(TAG, "msgList.size()=" + msgList.size());
			int displayNoticeNum = NotificationServiceSetting.getNumOfNotice();
			// -1 or a limit at least the list size means show all, e.g. 3 messages with a limit of
			// 5 gives displayNoticeNum 3.
			if (msgList.size() <= displayNoticeNum || displayNoticeNum == -1) {
				displayNoticeNum = msgList.size();
			}
			// In counted mode only the last message is posted, carrying the list size as its
			// number, e.g. 4 messages give one notification numbered 4.
			if (NotificationServiceSetting.isDisplayNum()) {
				NotificationService.addNotify(context, msgList.get(msgList.size() - 1), msgList.size());
			} else {
				// Posts the newest displayNoticeNum messages, e.g. 5 messages with a limit of 2
				// gives k = 3 and 4.
				for (int k = msgList.size() - displayNoticeNum; k < msgList.size(); k++) {
					NotificationService.addNotify(context, msgList.get(k), 0);
				}
			}

			if (AppSettings.IS_DEBUG) {
				Log.i(TAG, "Try to call Dialog.........starting, NotificationServiceSetting.getShowDialogNum()" + NotificationServiceSetting.getShowDialogNum());
			}

			// Any positive dialog count or -1 enables dialogs for every message in the list; the
			// count itself does not limit how many are shown.
			if (NotificationServiceSetting.getShowDialogNum() > 0 || NotificationServiceSetting.getShowDialogNum() == -1) {
				for (NotificationMessage measNotification : msgList) {
					// The app-ops check runs again for each message, and a disabled result skips
					// only that message's dialog.
					if (userDisabledNotification(context)) {
						Log.w(TAG, "showNotification: also suppress the notification dialog since the user disabled it");
						continue;
					} else {
						Log.i(TAG, "showNotification: not suppressing the notification dialog.");
					}
					NotificationDialogActivity.showDialog(context, measNotification);
				}
			}

			if (AppSettings.IS_DEBUG) {
				Log.i(TAG, "Call Dialog ..............finished");
			}

		}
	}

	/**
	 * Instance bridge used by the handler, passing the service itself as the context.
	 */
	private void showNotification(ArrayList<NotificationMessage> msgList) {
		NotificationService.showNotification(this, msgList);
	}
}
