package hk.norrezo.feature.notification

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import com.ralvolin.moov.R

/**
 * Creates the "moov_push_notification" channel that push messages are posted to; an existing
 * channel with this id is left as is.
 */
fun createFcmChannel(context: Context) {
    // The compat manager is used so this call is safe on any API level.
    val notificationManagerCompat = NotificationManagerCompat.from(context)
    // Returning here means the existing channel's name is never updated, for example after a
    // language change.
    if (notificationManagerCompat.getNotificationChannel("moov_push_notification") != null) {
        return
    }
    // IMPORTANCE_DEFAULT lets push messages make a sound.
    val channel = NotificationChannelCompat.Builder("moov_push_notification", NotificationManagerCompat.IMPORTANCE_DEFAULT)
        .setName(context.getString(R.string.notification_push_message)).build()
    notificationManagerCompat.createNotificationChannel(channel)
}
