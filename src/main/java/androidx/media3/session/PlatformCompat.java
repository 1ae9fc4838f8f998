/*
 * Static wrappers around Android framework calls that do not exist on older API levels:
 * notification channels, foreground-service pending intents, receiver registration with flags, job
 * constraints, bitmap color space and canvas clip-out. Because every call here needs a newer
 * platform level, callers must check the device level before calling in. The class holds no state,
 * and each method only forwards its arguments to a single framework call.
 */
package androidx.media3.session;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Path;

import com.google.android.gms.cast.CastRemoteDisplayLocalService;

public abstract class PlatformCompat {
    public static NotificationChannel createAvailabilityChannel(String name) {
        // High importance allows notifications on this channel to make sound and appear as
        // heads-up, whereas the low-importance channels below show them without sound.
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createCastMediaChannel(String name) {
        return new NotificationChannel("cast_media_notification", name, NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel createCastRemoteDisplayChannel(String name) {
        return new NotificationChannel("cast_remote_display_local_service", name, NotificationManager.IMPORTANCE_LOW);
    }

    /**
     * The caller supplies the id. Building the channel object does not register it; that takes
     * NotificationManager.createNotificationChannel.
     */
    public static NotificationChannel createNotificationChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
    }

    public static void disableBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id has been created.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static PendingIntent getForegroundServicePendingIntent(int flags, Context context, Intent intent) {
        // The request code is fixed at 0, so two calls with intents that compare equal share one
        // PendingIntent, and flags decide whether it is reused, updated or replaced.
        return PendingIntent.getForegroundService(context, 0, intent, flags);
    }

    public static void registerCastReceiver(CastRemoteDisplayLocalService castRemoteDisplayLocalService, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED stops broadcasts sent by other apps from reaching this receiver.
        castRemoteDisplayLocalService.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        context.registerReceiver(receiver, filter, flags);
    }

    public static void registerReceiverWithPermission(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        // Only senders that hold the named permission can deliver to this receiver, and the null
        // scheduler means onReceive runs on the main thread.
        context.registerReceiver(receiver, filter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
    }

    public static void requireBatteryNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }

    public static void requireStorageNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        // This is only a preference; the decoder may still choose a different color space.
        options.inPreferredColorSpace = colorSpace;
    }

    public static void clipOutPath(Canvas canvas, Path path) {
        // Removes the path's area from the current clip so that later drawing skips it; saving and
        // restoring the canvas undoes it.
        canvas.clipOutPath(path);
    }
}
