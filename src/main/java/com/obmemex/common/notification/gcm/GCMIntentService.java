/*
 * Receives GCM push messages and turns each one that carries a "content" extra into a
 * NotificationMessage. The message is shown as a status-bar notification and, unless the user
 * muted notifications, as a dialog. The message is rebuilt as a JSON string from the intent extras
 * and then deserialized, so a parse failure drops it with only a stack trace. A class named in
 * NotificationServiceSetting can supply a CustomNotification that gets the first chance to show
 * the bar entry and the dialog. The default NotificationService and NotificationDialogActivity are
 * used when that class declines or cannot be created. The static registration id is shared, and
 * GCMRegistrationHelper is asked to upload it whenever it changes.
 */
package com.obmemex.common.notification.gcm;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gcm.GCMBaseIntentService;
import com.google.android.gcm.GCMRegistrar;
import com.obmemex.common.notification.CustomNotification;
import com.obmemex.common.notification.NotificationDialogActivity;
import com.obmemex.common.notification.NotificationMessage;
import com.obmemex.common.notification.NotificationService;
import com.obmemex.common.notification.NotificationServiceSetting;
import com.obmemex.java.date.DateHelper;
import com.obmemex.java.serialization.Serializer;

/**
 * IntentService responsible for handling GCM messages.
 */
public class GCMIntentService extends GCMBaseIntentService {

	private static final String TAG = "GCMIntentService";
	private static String registrationId = "";

	/**
	 * Counts displayed notifications. It rises only while it is at most the configured maximum, so
	 * with a maximum of 3 it stops at 4.
	 */
	private static int display_notification_num = 0;
	/**
	 * Next status-bar id, shared by all messages. Each handled message advances it twice: once for
	 * the local notice and once for the JSON. Starting at 1, the first message writes 2 into the
	 * JSON and the next writes 4.
	 */
	private static int notificationBarId = 1;
	
	public static String getRegistrationId() {
		return registrationId;
	}

	/**
	 * Prepares a string for a JSON string literal. A quote or a backslash gets a leading
	 * backslash, and any character below 0x20 becomes a backslash, a u and four hex digits, so a
	 * tab becomes u0009 after the backslash.
	 */
	private static String escapeJson(String s) {
		StringBuilder sb = new StringBuilder();
		for (char c : s.toCharArray()) {
			if (c == '"' || c == '\\') sb.append('\\').append(c);
			else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
			else sb.append(c);
		}
		return sb.toString();
	}
	
	public static void setRegistrationId(
				final Context context,
				String myRegistrationId) 
	{
		// The two null-aware checks treat null and a string as different but two nulls as equal.
		// Setting the id it already holds therefore stores and uploads nothing.
		if ((registrationId != null && !registrationId.equals(myRegistrationId)) ||
			(myRegistrationId != null && !myRegistrationId.equals(registrationId)))
		{
			registrationId = myRegistrationId;
			GCMRegistrationHelper.saveRegisterIdToServer(context, registrationId);
		}
	}

	@Override
	protected void onRegistered(Context context, String registrationId) {
		Log.i(TAG, "Device registered: regId = " + registrationId);
	}

	@Override
	protected void onUnregistered(Context context, String registrationId) {
		Log.i(TAG, "Device unregistered");
		if (!GCMRegistrar.isRegisteredOnServer(context)) {
			Log.i(TAG, "Ignoring unregister callback");
		}
	}

	@Override
	protected void onMessage(Context context, Intent intent) {
		Log.i(TAG, "Received message");

		// Messages without a "content" extra are ignored entirely.
		if(intent.getStringExtra("content") !=null)
		{ 
			String ss="";
			// Builds a key-value dump of every extra, used only for logging.
			for(String cntx: intent.getExtras().keySet())
			{
				ss = ss +cntx+"-";
				ss=ss + intent.getExtras().getString(cntx) + " || ";				
			}
			Log.i(TAG, ss);
			System.out.println(ss +" \n");
			
			NotificationMessage notice = new NotificationMessage();
			notice.setNotificationBarID(notificationBarId
					++);
			
			notice.setContent(intent.getStringExtra("content"));
			notice.setMessageId(23);
			notice.setSendDate( DateHelper.parseDate(intent.getStringExtra("sendDate") ,"yyyy-MM-dd'T'HH:mm:ss.SSS"));
			
			
			// The JSON is built by string concatenation; only "content" is escaped, so a quote in
			// "messageId" makes it unparseable and the message is then dropped.
			StringBuffer sbBuffer = new StringBuffer();
			sbBuffer.append("{");
			sbBuffer.append("\"notificationBarID\":" + notificationBarId++ + ",");
			if( intent.getStringExtra("messageId") !=null)
			sbBuffer.append("\"messageId\":" + intent.getStringExtra("messageId") + ",");
			// sendDate is included only when it parses with the millisecond timestamp pattern. A
			// date that does not parse is left out rather than sent as a string the deserializer
			// may reject.
			if( intent.getStringExtra("sendDate") !=null
					&&
				DateHelper.parseDate(intent.getStringExtra("sendDate"),"yyyy-MM-dd'T'HH:mm:ss.SSS")!=null)
			sbBuffer.append("\"sendDate\":\"" + intent.getStringExtra("sendDate") + "\",");
			
			if( intent.getStringExtra("content") !=null)
			sbBuffer.append("\"content\":\"" + escapeJson(intent.getStringExtra("content")) + "\",");
			// arguments is inserted raw between braces, so it must already be a comma-separated
			// list of JSON members.
			if( intent.getStringExtra("arguments") !=null)
			sbBuffer.append("\"arguments\": {" + intent.getStringExtra("arguments") + "},");
		 
			// A fixed last member closes the object, so every earlier field can end with a comma.
			sbBuffer.append("\"eof\": 1"); 
			sbBuffer.append("}");
		 
			System.out.println( sbBuffer.toString());
			
			NotificationMessage notificationMessage;
			try { notificationMessage = Serializer.deserializeJson(sbBuffer.toString(), NotificationMessage.class); }
			catch (Exception ex) { ex.printStackTrace();notificationMessage = null; }

			
			if (notificationMessage != null)
			{
				final int MAX_NOTICE_NUM = NotificationServiceSetting.getNumOfNotice();
				if( display_notification_num <= MAX_NOTICE_NUM )
				{
					display_notification_num++;  
				}
				
				CustomNotification myNotification = null;
				try {
					// The configured class needs a public no-argument constructor. Any of the
					// three caught reflection failures is logged and leaves myNotification null,
					// which selects the default path below.
					if (NotificationServiceSetting.getCustomNotificationClass() != null) {
						myNotification = (CustomNotification) Class.forName(
								NotificationServiceSetting
										.getCustomNotificationClass())
								.newInstance();
					}
				} catch (InstantiationException e) {
					Log.e(TAG, e.getMessage());
				} catch (IllegalAccessException e) {
					Log.e(TAG, e.getMessage());
				} catch (ClassNotFoundException e) {
					Log.e(TAG, e.getMessage());
				}
				
				// Muting suppresses only the dialog. The status-bar notification is still posted
				// on both paths.
				boolean muteAll = NotificationService.userDisabledNotification(context);
				
				if (muteAll)
					Log.w(TAG, "onMessage: we also suppress the notification dialog since the user disabled it");
				
				if (myNotification != null)
				{
					// A false return from either custom method means that part was not handled, so
					// the default bar notification or the default dialog is used instead.
					boolean isSet = myNotification.showNotificationBar(this, notificationMessage);
					if (!isSet)	NotificationService.addNotify(this, notificationMessage, 0);

					if (!myNotification.showNotificationDialog(context, notificationMessage) && !muteAll)
						NotificationDialogActivity.showDialog(context, notificationMessage);
				}
				else
				{
					NotificationService.addNotify(this, notificationMessage, 0);
					if(!muteAll) 
						NotificationDialogActivity.showDialog(context, notificationMessage);
				}
			}
		}
	}

	@Override
	public void onCreate() {

		Log.d(TAG, "GCMIntentService.onCreate()");

		super.onCreate();
	}

	@Override
	protected void onDeletedMessages(Context context, int total) {
		
		Log.i(TAG, "Received deleted messages notification");
	}

	@Override
	public void onError(Context context, String errorId) {
		Log.i(TAG, "Received error: " + errorId);
	}

	@Override
	protected boolean onRecoverableError(Context context, String errorId) {
		// log message
		Log.i(TAG, "Received recoverable error: " + errorId);
		return super.onRecoverableError(context, errorId);
	}

	/**
	 * Get the GCM sender IDs; the configured project sender id is used as the only entry.
	 * 
	 * @param context Application context
	 * @return Array holding the configured sender id
	 */
	@Override protected String[] getSenderIds(Context context)
	{
		// The sender id registered with in GCMRegistrationHelper is returned as the only sender id.
		return new String[] { NotificationServiceSetting.getSenderId() };
	}
}
