/*
 * Points the GCM broadcast receiver at NotificationService, the intent service that handles its
 * incoming messages.
 */
package com.ralvolin.moov.notification;

import android.content.Context;

import com.google.android.gcm.GCMBroadcastReceiver;

public class MoovGCMReceiver extends GCMBroadcastReceiver {
    @Override
    protected String getGCMIntentServiceClassName(Context context) {
        return NotificationService.class.getName();
    }
}
