/*
 * Builds the media-style playback notification for MusicService from a media session token and its
 * playback state. The init block builds the fixed transport actions and service command
 * PendingIntents once. Each full createNotification call then reads the session's current metadata
 * and extras through a MediaControllerCompat and assembles the actions, compact-view slots, text,
 * cast info and artwork. On Android O and later, both overloads first make sure the
 * "moov_notification_player" channel exists, because every builder here targets that channel id.
 * Nothing in this class posts the result; the caller does that.
 */
package com.ralvolin.moov.music

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Build
import android.support.annotation.RequiresApi
import android.support.v4.app.NotificationCompat
import android.support.v4.content.ContextCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaButtonReceiver
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.Html

import com.ralvolin.moov.R
import com.ralvolin.moov.fragment.web.LoginActivity
import com.ralvolin.moov.utils.L

class MediaNotificationManager(private val service: MusicService) {

    /**
     * Obtained once in init; used here to look up and create the player channel, and public to
     * callers.
     */
    val notificationManager: NotificationManager

    private val playAction: NotificationCompat.Action
    private val pauseAction: NotificationCompat.Action
    private val nextAction: NotificationCompat.Action
    private val prevAction: NotificationCompat.Action
    private val starIntent: PendingIntent
    private val unStarIntent: PendingIntent
    private val stopCastIntent: PendingIntent

    private val stopIntent: PendingIntent
    private val color: Int
    private val pkg: String

    init {
        notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Transport actions go through MediaButtonReceiver, so taps arrive as media button events
        // for the session rather than as custom service commands.
        playAction = NotificationCompat.Action(R.drawable.ico_player_play, "play",
                MediaButtonReceiver.buildMediaButtonPendingIntent(service, PlaybackStateCompat.ACTION_PLAY))
        pauseAction = NotificationCompat.Action(R.drawable.ico_player_pause, "pause",
                MediaButtonReceiver.buildMediaButtonPendingIntent(service, PlaybackStateCompat.ACTION_PAUSE))
        nextAction = NotificationCompat.Action(R.drawable.ico_player_next, "next",
                MediaButtonReceiver.buildMediaButtonPendingIntent(service, PlaybackStateCompat.ACTION_SKIP_TO_NEXT))
        prevAction = NotificationCompat.Action(R.drawable.ico_player_back, "previous",
                MediaButtonReceiver.buildMediaButtonPendingIntent(service, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS))
        pkg = service.packageName
        // Each command intent gets its own request code, 101 to 104. PendingIntent matching
        // ignores extras, and these intents differ only in CMD_NAME, so a shared code would let
        // FLAG_CANCEL_CURRENT on one cancel the others.
        starIntent = PendingIntent.getService(service, 101, Intent(service, MusicService::class.java).setAction("com.ralvolin.moov.player.ACTION_CMD").setPackage(pkg).putExtra("CMD_NAME", "CMD_STAR"), PendingIntent.FLAG_CANCEL_CURRENT)
        unStarIntent = PendingIntent.getService(service, 102, Intent(service, MusicService::class.java).setAction("com.ralvolin.moov.player.ACTION_CMD").setPackage(pkg).putExtra("CMD_NAME", "CMD_UNSTAR"), PendingIntent.FLAG_CANCEL_CURRENT)
        stopCastIntent = PendingIntent.getService(service, 103, Intent(service, MusicService::class.java).setAction("com.ralvolin.moov.player.ACTION_CMD").setPackage(pkg).putExtra("CMD_NAME", "CMD_STOP_CASTING"), PendingIntent.FLAG_CANCEL_CURRENT)
        stopIntent = PendingIntent.getService(service, 104, Intent(service, MusicService::class.java).setAction("com.ralvolin.moov.player.ACTION_CMD").setPackage(pkg).putExtra("CMD_NAME", "CMD_STOP"), PendingIntent.FLAG_CANCEL_CURRENT)
        // Resolved once and applied as the accent color of every full notification.
        color = ContextCompat.getColor(service, R.color.BlackGrey)
    }

    /**
     * Returns an empty notification on the player channel. The channel is ensured first so the
     * channel id is valid on O and later.
     */
    fun createNotification() : Notification {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            createNotificationChannel()
        }
        return NotificationCompat.Builder(service, "moov_notification_player").build()
    }

    /**
     * Returns null unless the session has metadata and a state is given; otherwise the result
     * reflects the controller's state at the time of the call.
     */
    fun createNotification(state: PlaybackStateCompat?, token: MediaSessionCompat.Token): Notification? {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            createNotificationChannel()
        }
        val controller = MediaControllerCompat(service, token)
        val mediaMetadata = controller.metadata
        if (mediaMetadata != null && state != null) {
            // Buffering counts as playing, so the pause button is shown and the notification stays
            // ongoing while loading.
            val isPlaying = state.state == PlaybackStateCompat.STATE_BUFFERING || state.state == PlaybackStateCompat.STATE_PLAYING

            val description = mediaMetadata.description
            val notificationBuilder = NotificationCompat.Builder(service, "moov_notification_player")
            // Counts the transport actions added: prev, play/pause and next. It always ends
            // between 1 and 3, because play/pause is always added.
            var playPauseIndex = 0
            // Bitmask test on the actions the session allows; for example, if only
            // ACTION_SKIP_TO_NEXT is set, then hasPrev is false and hasNext is true.
            val hasPrev = state.actions and PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS != 0L
            val hasNext = state.actions and PlaybackStateCompat.ACTION_SKIP_TO_NEXT != 0L
            if (hasPrev) {
                notificationBuilder.addAction(prevAction)
                playPauseIndex++
            }

            notificationBuilder.addAction(if (isPlaying) pauseAction else playAction)
            playPauseIndex++

            if (hasNext) {
                notificationBuilder.addAction(nextAction)
                playPauseIndex++
            }


            // Custom actions are added after the transport actions, so they never take a
            // compact-view slot. Only the two favorite ids are mapped, and any other custom action
            // is skipped.
            state.customActions?.let {
                for (action in it) {
                    when {
                        action.action?.equals("ACTION_FAVORITE_SONG") == true -> notificationBuilder.addAction(action.icon, action.name, starIntent)
                    action.action?.equals("ACTION_UN_FAVORITE_SONG") == true -> notificationBuilder.addAction(action.icon, action.name, unStarIntent)
                    }
                }
            }

            // stopIntent serves as both the cancel button intent and, below, the delete intent, so
            // dismissing the notification sends CMD_STOP.
            val mediaStyle = android.support.v4.media.app.NotificationCompat.MediaStyle().setShowCancelButton(true).setCancelButtonIntent(stopIntent).setMediaSession(token)

            // Shows the first N actions in compact view. With both prev and next, the count is 3
            // and slots 0, 1 and 2 hold prev, play/pause and next. With only next, the count is 2
            // and slots 0 and 1 hold play/pause and next. A count of 0 cannot occur.
            when (playPauseIndex) {
                1 -> {
                    mediaStyle.setShowActionsInCompactView(0)
                }
                2-> {
                    mediaStyle.setShowActionsInCompactView(0, 1)
                }
                3-> {
                    mediaStyle.setShowActionsInCompactView(0,1,2)
                }
            }

            notificationBuilder.setStyle(mediaStyle)
                    .setDeleteIntent(stopIntent)
                    .setColor(color)
                    .setSmallIcon(R.drawable.notification_appicon)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setOnlyAlertOnce(true)
                    .setContentIntent(createContentIntent())

            // The decoded placeholder is the initial large icon; the artwork step below overwrites
            // it when it succeeds.
            notificationBuilder.setContentTitle(description.title)
                    .setContentText(description.subtitle)
                    .setLargeIcon(BitmapFactory.decodeResource(service.resources,
                            R.drawable.placeholder_audio_dark))

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                notificationBuilder.setSubText("now playing")
            } else {
                notificationBuilder.setSubText(Html.fromHtml("<font color=\"#39D1B3\">MOOV</font>"))

            }

            notificationBuilder.setShowWhen(false)

            val extras = controller.extras
            if (extras != null) {
                // A cast device name in the controller extras replaces the subtext set above with
                // the formatted cast_cast_to string. It also adds a stop-casting action after any
                // custom actions.
                val castName = extras.getString("com.ralvolin.moov.metadata.CAST_NAME")
                if (castName != null) {
                    val castInfo: String = service.getString(R.string.cast_cast_to)
                    val castMessage = String.format(castInfo, castName)
                    notificationBuilder.setSubText(castMessage)
                    notificationBuilder.addAction(R.drawable.btn_general_close_white, "stop casting...", stopCastIntent)
                }
            }

            // Only playing or buffering notifications are ongoing, so a paused one can be swiped
            // away, which fires stopIntent.
            notificationBuilder.setOngoing(isPlaying)


            val albumArt = mediaMetadata.getBitmap(MediaMetadataCompat.METADATA_KEY_ART)
            L.e("bitmap= $albumArt")
            // Without artwork, the placeholder drawable is drawn into an RGB_565 bitmap at its
            // intrinsic size. A drawable without an intrinsic size reports -1, so createBitmap
            // throws. The exception is swallowed, and the icon decoded earlier stays in place.
            if (albumArt == null) {
                try {
                    val drawable = ContextCompat.getDrawable(service, R.drawable.placeholder_audio_dark)

                    if (drawable != null) {
                        val btm = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.RGB_565)
                        val canvas = Canvas(btm)
                        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                        drawable.draw(canvas)
                        notificationBuilder.setLargeIcon(btm)
                    }

                } catch (e: Exception) {

                }

            } else {
                notificationBuilder.setLargeIcon(albumArt)
            }

            return notificationBuilder.build()
        } else {
            return null
        }
    }

    /**
     * Called only behind SDK checks. It creates the low-importance, silent, badge-free channel
     * once, and an existing channel is left as it is.
     */
    @RequiresApi(android.os.Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        if (notificationManager.getNotificationChannel("moov_notification_player") == null) {
            val notificationChannel = NotificationChannel("moov_notification_player", "Audio Player Control", NotificationManager.IMPORTANCE_LOW)
            notificationChannel.setShowBadge(false)
            notificationChannel.setSound(null, null)
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * Tapping the notification opens LoginActivity. FLAG_CANCEL_CURRENT replaces the previous
     * PendingIntent on each build.
     */
    private fun createContentIntent(): PendingIntent {
        val openUI = Intent(service, LoginActivity::class.java)
        return PendingIntent.getActivity(service, REQUEST_CODE, openUI,
                PendingIntent.FLAG_CANCEL_CURRENT)
    }

    companion object {
        /**
         * Not referenced in this class.
         */
        const val NOTIFICATION_ID = 412

        /**
         * Request code for the notification's content intent.
         */
        const val REQUEST_CODE = 100
    }


}
