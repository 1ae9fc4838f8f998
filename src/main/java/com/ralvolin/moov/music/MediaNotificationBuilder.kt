/*
 * Supplies the PendingIntents that the player notification fires. A tap on the notification opens
 * MainActivity, and the star, unstar and stop-casting buttons each send a command back to
 * MusicService. All three command intents share one action and name their command in the CMD_NAME
 * extra.
 */
package com.ralvolin.moov.music

import android.app.PendingIntent
import android.content.Intent

import com.ralvolin.moov.activities.library.MainActivity
import com.ralvolin.moov.audio.utils.PendingIntentCompat

import hk.norrezo.feature.notification.PlayerNotification

class MediaNotificationBuilder(musicService: MusicService) : PlayerNotification(musicService) {
    companion object {
        const val NOTIFICATION_ID = 412
    }

    override val contentIntent: PendingIntent = PendingIntent.getActivity(
        service,
        100,
        Intent(service, MainActivity::class.java).apply {
            // These flags start MainActivity in a new task and clear any task already holding it.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        },
        PendingIntent.FLAG_IMMUTABLE,
    )

    /**
     * The three command intents differ only in their extras, which PendingIntent matching ignores,
     * so the distinct request codes 101, 102 and 103 keep them from being treated as one.
     */
    override val starIntent = PendingIntentCompat.getForegroundService(
        service,
        101,
        Intent(service, MusicService::class.java)
            .setAction("com.ralvolin.moov.player.ACTION_CMD")
            .setPackage(service.packageName)
            .putExtra("CMD_NAME", "CMD_STAR"),
        PendingIntent.FLAG_IMMUTABLE,
    )

    override val unStarIntent = PendingIntentCompat.getForegroundService(
        service,
        102,
        Intent(service, MusicService::class.java)
            .setAction("com.ralvolin.moov.player.ACTION_CMD")
            .setPackage(service.packageName)
            .putExtra("CMD_NAME", "CMD_UNSTAR"),
        PendingIntent.FLAG_IMMUTABLE,
    )

    override val stopCastIntent = PendingIntentCompat.getForegroundService(
        service,
        103,
        Intent(service, MusicService::class.java)
            .setAction("com.ralvolin.moov.player.ACTION_CMD")
            .setPackage(service.packageName)
            .putExtra("CMD_NAME", "CMD_STOP_CASTING"),
        PendingIntent.FLAG_IMMUTABLE,
    )
}
