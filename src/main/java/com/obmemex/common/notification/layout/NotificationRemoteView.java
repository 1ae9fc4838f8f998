/*
 * Accessors for the title, int icon, text and timestamp that a notification view displays.
 */
package com.obmemex.common.notification.layout;

import java.util.Date;

public interface NotificationRemoteView {
	String getTitle();
	void setTitle(String title);
	int getIcon();
	void setIcon(int icon);
	String getContent();
	void setContent(String content);
	Date getDateTime();
	void setDateTime(Date dateTime);
}
