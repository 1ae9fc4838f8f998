package hk.norrezo.feature.notification

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import com.ralvolin.moov.R

/**
 * Creates the "moov_download_service" channel that the download worker's foreground notification
 * posts to; an existing channel with this id is left as is.
 */
fun createDownloadChannel(context: Context) {
    // The compat manager is used so this call is safe on any API level.
    val notificationManagerCompat = NotificationManagerCompat.from(context)
    // Returning here means the existing channel's name is never updated, for example after a
    // language change.
    if (notificationManagerCompat.getNotificationChannel("moov_download_service") != null) {
        return
    }
    // IMPORTANCE_LOW keeps these posts silent.
    val channel = NotificationChannelCompat.Builder("moov_download_service", NotificationManagerCompat.IMPORTANCE_LOW)
        .setName(context.getString(R.string.notification_download_message)).build()
    notificationManagerCompat.createNotificationChannel(channel)
}
