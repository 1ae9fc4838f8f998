/*
 * Handles Firebase Cloud Messaging: each received message becomes a local notification, and each
 * new token goes to SessionManager and to the uninstall-token update. Messages with a data payload
 * get a tap intent that opens MainActivity at a deep link built from that data; others get a
 * notification without one. Both paths post under the same id, so a newer notification replaces
 * the previous one. Exceptions in these handlers are printed and not rethrown.
 */
package com.ralvolin.moov.firebase

import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ralvolin.moov.activities.library.MainActivity
import com.ralvolin.moov.feature.appsflyer.updateServerUninstallToken
import dagger.hilt.android.AndroidEntryPoint
import hk.norrezo.feature.notification.PushNotification
import hk.norrezo.feature.notification.createFcmChannel
import javax.inject.Inject

@AndroidEntryPoint
class MessagingService : Hilt_MessagingService() {

    @Inject lateinit var sessionManager: SessionManager
    /**
     * Created on first use, after the service already has a context.
     */
    private val notification by lazy { PushNotification(this) }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        try {
            createFcmChannel(this@MessagingService)
            if (message.data.isNotEmpty()) {
                // a data payload opens the app at its deep link
                val builder: NotificationCompat.Builder = notification.create(
                    message.notification?.title ?: "",
                    message.notification!!.body!!,
                    Intent(this@MessagingService, MainActivity::class.java).also {
                        // toDeepLink returns null if building the URI fails, leaving the intent
                        // without data.
                        it.data = message.toDeepLink()
                        // SINGLE_TOP reuses a MainActivity already at the top of the task instead
                        // of stacking another.
                        it.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }
                )
                notification.manager.notify(234, builder.build())

            } else {
                // A message without a notification or a body throws here and is caught below, so
                // nothing is shown.
                val builder: NotificationCompat.Builder = notification.create(
                    message.notification?.title ?: "",
                    message.notification!!.body!!
                )
                notification.manager.notify(234, builder.build())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        try {
            Log.i("MessagingService", "refreshed token")
            sessionManager.setFirebaseToken(token)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A separate try, so a failure while storing the token does not skip the uninstall-token
        // update.
        try {
            applicationContext.updateServerUninstallToken(token)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
