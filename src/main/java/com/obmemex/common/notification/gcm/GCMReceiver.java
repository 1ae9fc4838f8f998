/*
 * Broadcast receiver for GCM intents that hands them to NotificationService instead of the
 * library's default service class, printing the default name only as a trace.
 */
package com.obmemex.common.notification.gcm;

import android.content.Context;

import com.google.android.gcm.GCMBroadcastReceiver;
import com.obmemex.common.notification.NotificationService;

public class GCMReceiver extends GCMBroadcastReceiver {

    @Override
    protected String getGCMIntentServiceClassName(Context context) {
    	System.out.println("test- @default getGCMIntentServiceClassName="+super.getGCMIntentServiceClassName(context));
        return NotificationService.class.getName();
    }
}
