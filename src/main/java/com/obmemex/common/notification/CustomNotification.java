package com.obmemex.common.notification;

import android.content.Context;

/**
 * This Class is used for showing the custom notification
 *
 */
public class CustomNotification {
	
	/**
	 * 
	 * @param context context
	 * @param notificationMessage notification message
	 * @return <b>TRUE</b> if the notification is show. otherwise, return <b>FALSE</b>
	 */
	public boolean showNotificationBar(Context context,NotificationMessage notificationMessage){
		// Always returns false; subclasses override this to show a notification.
		return false;
	}
	
	/**
	 * 
	 * @param context context
	 * @param notificationMessage notification message
	 * @return <b>TRUE</b> if the notification is show. otherwise, return <b>FALSE</b>
	 */
	public boolean showNotificationDialog(Context context,NotificationMessage notificationMessage){
		// Always returns false unless overridden.
		return false;
	}

}
