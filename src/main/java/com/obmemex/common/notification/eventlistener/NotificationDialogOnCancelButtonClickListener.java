package com.obmemex.common.notification.eventlistener;

import android.content.Context;

import com.obmemex.common.notification.NotificationMessage;

/**
 * Callback for the cancel button of the notification dialog; receives the message the dialog was
 * showing.
 */
public interface NotificationDialogOnCancelButtonClickListener {
	/**
	 * Activate when clicked on the dialog box cancel button
	 * @param context
	 * @param message
	 */
	void onClick(Context context, NotificationMessage message);
}
