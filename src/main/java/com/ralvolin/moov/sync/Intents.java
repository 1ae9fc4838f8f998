/*
 * Sends app-wide broadcasts that report cloud sync outcomes; each helper does nothing when given a
 * null Context.
 */
package com.ralvolin.moov.sync;

import android.content.Context;
import android.content.Intent;

public class Intents {

    public static final String BROADCAST_CLOUDSYNC_RESULT = "com.obmemex.moovnext.cloudSyncResult";
    public static final String BROASTCAST_FINISH_CLOUDSYNC = "com.ralvolin.moov.finish_cloudsync";

    public static void SendCloudSyncResult(Context context, String result) {
        if (context != null) {
            Intent intent = new Intent(BROADCAST_CLOUDSYNC_RESULT);
            intent.putExtra("RESULT", result);
            context.sendBroadcast(intent);
        }
    }

    /**
     * Uses the action string itself as the extra key for the time value, so receivers must read it
     * under BROASTCAST_FINISH_CLOUDSYNC, unlike the RESULT key used above.
     */
    public static void SendJFinishCloudSync(Context context, String time) {
        if (context != null) {
            Intent intent = new Intent(BROASTCAST_FINISH_CLOUDSYNC);
            intent.putExtra(BROASTCAST_FINISH_CLOUDSYNC, time);
            context.sendBroadcast(intent);
        }
    }
}
