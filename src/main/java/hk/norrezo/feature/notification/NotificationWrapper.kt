package hk.norrezo.feature.notification

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.ralvolin.moov.R

/**
 * Base of the app's notifications: holds the context and the manager they are posted through, and
 * starts each notification on its channel with the app's small icon.
 */
abstract class NotificationWrapper(val context: Context) {

    /**
     * Built once for each wrapper, from the context it was given.
     */
    val manager: NotificationManagerCompat = NotificationManagerCompat.from(context)

    /**
     * The platform rejects a notification with no small icon, so each builder starts with one. The
     * channel id must already exist.
     */
    fun notificationBuilder(channelId: String): NotificationCompat.Builder =
        NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ico_player_app_icon)
}
