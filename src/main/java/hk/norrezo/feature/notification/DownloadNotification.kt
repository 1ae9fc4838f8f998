/*
 * Builds the download-progress notification from a title with an optional item counter, optional
 * expandable message text and either a determinate or an indeterminate progress bar.
 */
package hk.norrezo.feature.notification

import android.app.Service
import androidx.core.app.NotificationCompat

class DownloadNotification(service: Service) : NotificationWrapper(service) {

    fun create(
        message: String? = null,
        count: Int,
        total: Int,
        progress: Int,
        max: Int
    ): NotificationCompat.Builder {
        // count is zero-based, so count 0 of total 3 shows (1/3), and a total of 0 leaves the
        // counter out.
        val title = "${context.resources.getString(R.string.notification_download_message)} ${
            if (total != 0) " (${count + 1}/${total})" else ""
        }"
        val builder = notificationBuilder("moov_download_service")
            .setContentTitle(title)
            .setShowWhen(false)

        if (!message.isNullOrBlank()) {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(message))
        }

        // A max of 0 switches to an indeterminate bar.
        if (max != 0) {
            builder.setProgress(max, progress, false)
        } else {
            builder.setProgress(0, 0, true)
        }
        return builder
    }
}
