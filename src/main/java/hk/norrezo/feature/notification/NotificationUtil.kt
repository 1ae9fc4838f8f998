/*
 * Puts a service in the foreground with the given notification, passing foregroundServiceType only
 * when running above API 29 and dropping it on API 29 and below.
 */
package hk.norrezo.feature.notification

import android.app.Notification
import android.app.Service
import android.os.Build

object NotificationUtil {
    fun startForeground(
        service: Service,
        id: Int,
        notification: Notification,
        foregroundServiceType: Int
    ) {
        // Up to API 29 (Q) use the two-argument call.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            service.startForeground(id, notification)
        } else {
            service.startForeground(id, notification, foregroundServiceType)
        }
    }
}
