package hk.norrezo.feature.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat

class PushNotification(context: Context) : NotificationWrapper(context) {

    /**
     * A push message's notification; with an intent, tapping it starts that activity, and the
     * notification is dismissed on tap.
     */
    fun create(
        title: String,
        message: String,
        intent: Intent? = null,
    ): NotificationCompat.Builder {
        // The collapsed view shows message as content text, and BigTextStyle shows all of it when
        // expanded.
        val builder = notificationBuilder("moov_push_notification")
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setAutoCancel(true)

        // With no intent, there is no content intent, so a tap only dismisses the notification.
        if (intent != null) {
            // Request code 0 and FLAG_UPDATE_CURRENT: a later push whose intent matches an earlier
            // one replaces the earlier extras. FLAG_IMMUTABLE is required when targeting Android
            // 12 and later.
            builder.setContentIntent(
                PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
            )
        }
        return builder
    }
}
