package com.obmemex.common.notification.eventlistener;

import com.obmemex.common.notification.NotificationMessage;

/**
 * Define the actions after receiving a notification
 */
public interface ReceiveNotificationListener {

	/**
	 * Activate when new messages arrive
	 * @param notificationMessage
	 */
	void onReceivedNotification(NotificationMessage notificationMessage);
	
	/**
	 * @deprecated
	 * Activate when new messages arrive
	 * @param notificationMessage
	 */
	@Deprecated
	void OnReceivedNotification(NotificationMessage notificationMessage);
	
}
