/*
 * Builds the media-playback notification for a MediaBrowserServiceCompat from the live state of
 * its media session. create binds a MediaControllerCompat to the session token and reads playback
 * state, metadata and extras from it. From these it picks transport buttons, appends the favourite
 * and stop-casting buttons, then suspends to load album art with Coil before it returns the
 * builder. Subclasses supply the pending intents for tapping, starring, unstarring and stopping a
 * cast. Any exception during this yields a plain fallback notification instead.
 */
package hk.norrezo.feature.notification

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.media.session.PlaybackStateCompat.ACTION_PAUSE
import android.support.v4.media.session.PlaybackStateCompat.ACTION_PLAY
import android.support.v4.media.session.PlaybackStateCompat.ACTION_SKIP_TO_NEXT
import android.support.v4.media.session.PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
import android.support.v4.media.session.PlaybackStateCompat.ACTION_STOP
import androidx.core.app.NotificationCompat
import androidx.core.text.HtmlCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult

abstract class PlayerNotification(val service: MediaBrowserServiceCompat) :
    NotificationWrapper(service) {

    /**
     * Each subclass supplies these. contentIntent runs on tap, starIntent and unStarIntent back
     * the favourite custom actions, and stopCastIntent backs the stop-casting button.
     */
    abstract val contentIntent: PendingIntent
    abstract val starIntent: PendingIntent
    abstract val unStarIntent: PendingIntent
    abstract val stopCastIntent: PendingIntent

    /**
     * The transport actions are built once per instance, and each pending intent from
     * MediaButtonReceiver sends the matching media-button action back to the service.
     */
    private val playAction = NotificationCompat.Action(
        R.drawable.ico_player_play, "play",
        MediaButtonReceiver.buildMediaButtonPendingIntent(service, ACTION_PLAY)
    )
    private val pauseAction = NotificationCompat.Action(
        R.drawable.ico_player_pause, "pause",
        MediaButtonReceiver.buildMediaButtonPendingIntent(service, ACTION_PAUSE)
    )
    private val nextAction = NotificationCompat.Action(
        R.drawable.ico_player_next, "next",
        MediaButtonReceiver.buildMediaButtonPendingIntent(service, ACTION_SKIP_TO_NEXT)
    )

    private val prevAction = NotificationCompat.Action(
        R.drawable.ico_player_back, "previous",
        MediaButtonReceiver.buildMediaButtonPendingIntent(service, ACTION_SKIP_TO_PREVIOUS)
    )

    private val stopAction = NotificationCompat.Action(
        R.drawable.ico_player_stop, "stop",
        MediaButtonReceiver.buildMediaButtonPendingIntent(service, ACTION_STOP)
    )

    @SuppressLint("RestrictedApi")
    suspend fun create(token: MediaSessionCompat.Token?): NotificationCompat.Builder {
        try {
            val builder = notificationBuilder("moov_notification_player")

            val mediaStyle =
                androidx.media.app.NotificationCompat.MediaStyle()
                    .setShowCancelButton(true)
                    .setCancelButtonIntent(
                        MediaButtonReceiver.buildMediaButtonPendingIntent(
                            service,
                            ACTION_STOP
                        )
                    )

                    .setMediaSession(token)
            // A null token throws here, and a session in STATE_NONE fails require, so both end in
            // the catch below and give the fallback notification.
            val mediaController = MediaControllerCompat(service, token!!)
            // verify require
            require(mediaController.playbackState.state != PlaybackStateCompat.STATE_NONE)

            val title = mediaController.metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE)
            val artist =
                mediaController.metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST)
            val isCasting =
                mediaController.playbackState.extras?.getBoolean("key_casting") ?: false

            val hasPrev =
                mediaController.playbackState.actions and PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS != 0L
            val hasNext =
                mediaController.playbackState.actions and PlaybackStateCompat.ACTION_SKIP_TO_NEXT != 0L

            val state = mediaController.playbackState.state
            // Buffering counts as playing, so the pause button and the ongoing flag stay while
            // playback stalls to buffer.
            val isPlaying =
                state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_BUFFERING

            // count tracks only the transport buttons added here, and these always come first, so
            // compact-view indices 0 to count-1 point at them. For example, prev, pause and next
            // give a count of 3.
            val count = if (isCasting) {
                var count = 0
                if (hasPrev) {
                    builder.addAction(prevAction)
                    count++
                }
                builder.addAction(if (isPlaying) pauseAction else playAction)
                count++
                if (hasNext) {
                    builder.addAction(nextAction)
                    count++
                }
                count
            } else {
                // When not casting and not playing, stop takes the place of previous, so a paused
                // local session shows stop, play and, if allowed, next.
                if (!isPlaying) {
                    var count = 0
                    builder.addAction(stopAction)
                    count++
                    builder.addAction(if (isPlaying) pauseAction else playAction)
                    count++
                    if (hasNext) {
                        builder.addAction(nextAction)
                        count++
                    }
                    count
                } else {
                    var count = 0
                    if (hasPrev) {
                        builder.addAction(prevAction)
                        count++
                    }
                    builder.addAction(if (isPlaying) pauseAction else playAction)
                    count++
                    if (hasNext) {
                        builder.addAction(nextAction)
                        count++
                    }
                    count
                }
            }

            // Custom actions follow the transport buttons and are left out of count. Only the two
            // favourite actions are mapped to intents, and any other is ignored.
            mediaController.playbackState.customActions.forEach {
                when (it.action) {
                    "ACTION_FAVORITE_SONG" -> {
                        builder.addAction(it.icon, it.name, starIntent)
                    }
                    "ACTION_UN_FAVORITE_SONG" -> {
                        builder.addAction(it.icon, it.name, unStarIntent)
                    }
                    else -> {

                    }
                }
            }

            // The branches above add between one and three buttons, and any other count leaves the
            // compact view unset.
            when (count) {
                1 -> mediaStyle.setShowActionsInCompactView(0)
                2 -> mediaStyle.setShowActionsInCompactView(0, 1)
                3 -> mediaStyle.setShowActionsInCompactView(0, 1, 2)
            }

            builder.setContentTitle(title)
                .setContentText(artist)
                .setContentIntent(contentIntent)
                .setStyle(mediaStyle)
                .setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(service, ACTION_STOP))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOnlyAlertOnce(true) // 經過系統 Notification 更新時不響瀏覽器聲

            // The sub text set here is replaced below when the controller extras carry a cast
            // device name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setSubText("now playing")
            } else {
                builder.setSubText(HtmlCompat.fromHtml("<font color=\"#39D1B3\">MOOV</font>", HtmlCompat.FROM_HTML_MODE_LEGACY))
            }

            builder.setShowWhen(false)

            // The cast name fills the localized format string, and a stop-casting button is
            // appended after any custom actions.
            mediaController.extras?.getString("com.ralvolin.moov.metadata.CAST_NAME")?.let {
                val castSubText = String.format(service.getString(R.string.notification_player_cast_to), it)
                builder.setSubText(castSubText)
                builder.addAction(R.drawable.ico_player_close, "stop casting...", stopCastIntent)
            }

            // Only a playing or buffering notification is ongoing. Once paused it can be swiped
            // away, which fires the delete intent and sends ACTION_STOP.
            builder.setOngoing(isPlaying)


            // This runs last, so the builder is returned only after the image load finishes, and
            // if no image loads, no large icon is set.
            mediaController.prepareBitmap {
                builder.setLargeIcon(it)
            }
            return builder
        } catch (e: Exception) {
            e.printStackTrace()
            return notificationBuilder("moov_notification_player")
                .setContentTitle("MOOV")
                .setContentText(service.resources.getString(R.string.notification_player_message))
                .setAutoCancel(true)
        }
    }

    /**
     * Loads the album art URI from the controller metadata through Coil's shared image loader and
     * calls block only with a bitmap.
     */
    suspend inline fun MediaControllerCompat.prepareBitmap(
        block: (Bitmap) -> Unit
    ) {

        val loader = Coil.imageLoader(service)

        val request = ImageRequest.Builder(service)
            .data(this.metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI))
            .allowHardware(false) // Disable hardware bitmaps.
            .build()

        // With hardware bitmaps disabled, the drawable is backed by a software bitmap. A failed
        // request, or a drawable that is not a BitmapDrawable, yields null, so block never runs.
        val result = (loader.execute(request) as? SuccessResult)?.drawable
        val bitmap = (result as? BitmapDrawable)?.bitmap
        bitmap?.let {
            block(it)
        }
    }
}
