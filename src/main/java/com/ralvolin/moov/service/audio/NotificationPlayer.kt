/*
 * Builds the media-player notification. create returns a builder whose collapsed and expanded
 * custom views show the playing title, the play/pause state and a hi-fi badge, with buttons that
 * send broadcast actions. The expanded view adds a rewind action on the previous button. Artwork
 * is loaded separately through image, which Picasso applies to both views of an already built
 * notification before reposting it under NOTIFICATION_ID. Tapping the body opens LoginActivity
 * through a deep-link uri.
 */
package com.ralvolin.moov.service.audio

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.app.NotificationCompat
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews

import com.ralvolin.moov.R
import com.ralvolin.moov.base.model.Content
import com.ralvolin.moov.core.utils.Text
import com.ralvolin.moov.fragment.web.LoginActivity
import com.squareup.picasso.Picasso

import javax.inject.Inject

class NotificationPlayer @Inject constructor() {

    companion object {

        /**
         * Id under which Picasso reposts the notification after artwork loads; the notification
         * has to be shown with this same id to be updated in place.
         */
        const val NOTIFICATION_ID = 2130903113

        /**
         * Sets the artwork on both layouts. An empty path puts the placeholder in place, and any
         * exception is only printed.
         */
        fun image(notification: Notification, picasso: Picasso, imagePath: String) {
            try {
                //show no artwork
                if (TextUtils.isEmpty(imagePath)) {
                    notification.contentView.setImageViewResource(R.id.view_notification_player_image,
                            R.drawable.ico_placeholder_song)
                    notification.bigContentView.setImageViewResource(R.id.view_notification_player_image,
                            R.drawable.ico_placeholder_song)
                } else {
                    // Each load is asynchronous: Picasso sets the bitmap into the given
                    // RemoteViews and reposts the notification under NOTIFICATION_ID, so two
                    // requests are made, one per layout.
                    picasso.load(imagePath).into(notification.contentView, R.id.view_notification_player_image,
                            NOTIFICATION_ID, notification)

                    picasso.load(imagePath).into(notification.bigContentView, R.id.view_notification_player_image,
                            NOTIFICATION_ID, notification)
                }

            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }

        }
    }

    /**
     * Returns the builder unbuilt so callers can add more before building. isPlaying picks the
     * pause or play icon in both layouts. The views are fixed at this point, so a state change
     * needs a new builder.
     */
    fun create(channelId: String, context: Context, content: Content, isPlaying: Boolean): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.notification_appicon)
                .setContentTitle("MOOV")
                .setContentText("MOOV")
                .setContentIntent(contentIntent(context))
                .setCustomContentView(normalView(context, content, isPlaying))
                .setCustomBigContentView(expandView(context, content, isPlaying))
    }

    private fun contentIntent(context: Context): PendingIntent {
        val newIntent = Intent(context, LoginActivity::class.java)
        newIntent.data = Uri.parse("pccwmoov://appshare?pageid=12&reftype=2&pid=current&autoplay=1")
        return PendingIntent.getActivity(context, 0, newIntent, 0)
    }

    /**
     * Collapsed layout with play, next and cancel buttons; the previous button gets no click
     * action here.
     */
    private fun normalView(context: Context, content: Content, playing: Boolean): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.view_notification_player)
        //Set title
        views.setTextViewText(R.id.view_notification_player_title, "MOOV")
        //Set Play
        views.setImageViewResource(R.id.view_notification_player_play, if (playing)
            R.drawable.ico_player_pause
        else
            R.drawable.ico_player_play)
        views.setTextViewText(R.id.view_notification_player_title, context.getString(R.string.notification_playing))
        views.setTextViewText(R.id.view_notification_player_subtitle, Text.subtitle(content.title, content.artistName))
        // The hi-fi badge shows only when qualities is exactly "LL"; INVISIBLE rather than GONE
        // keeps its space, so the other views don't shift.
        views.setViewVisibility(R.id.view_notification_player_hifi, if ("LL" == content.qualities) View.VISIBLE else View.INVISIBLE)
        //Set prev disable
        views.setInt(R.id.view_notification_player_prev, "setAlpha", 500)

        // All broadcasts use request code 0. They stay separate PendingIntents because their
        // actions differ, and PendingIntent matching compares actions.
        views.setOnClickPendingIntent(R.id.view_notification_player_play, PendingIntent.getBroadcast(context, 0,
                Intent("com.ralvolin.moov.action.ACTION_PLAY"), PendingIntent.FLAG_UPDATE_CURRENT))

        views.setOnClickPendingIntent(R.id.view_notification_player_next, PendingIntent.getBroadcast(context, 0,
                Intent("com.ralvolin.moov.action.ACTION_SKIP"), PendingIntent.FLAG_UPDATE_CURRENT))

        views.setOnClickPendingIntent(R.id.view_notification_player_cancel, PendingIntent.getBroadcast(context, 0,
                Intent("com.ralvolin.moov.action.notification.CANCEL"), PendingIntent.FLAG_UPDATE_CURRENT))

        return views
    }

    /**
     * Expanded layout with the same content as normalView, plus a rewind action on the previous
     * button.
     */
    private fun expandView(context: Context, content: Content, playing: Boolean): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.view_notification_player_expand)
        //Set title
        views.setTextViewText(R.id.view_notification_player_title, "MOOV")
        //Set Play
        views.setImageViewResource(R.id.view_notification_player_play, if (playing)
            R.drawable.ico_player_pause
        else
            R.drawable.ico_player_play)
        views.setTextViewText(R.id.view_notification_player_title, context.getString(R.string.notification_playing))
        views.setTextViewText(R.id.view_notification_player_subtitle, Text.subtitle(content.title, content.artistName))
        views.setViewVisibility(R.id.view_notification_player_hifi, if ("LL" == content.qualities) View.VISIBLE else View.INVISIBLE)
        //Set prev disable
        views.setInt(R.id.view_notification_player_prev, "setAlpha", 500)

        views.setOnClickPendingIntent(R.id.view_notification_player_prev, PendingIntent.getBroadcast(context, 0,
                Intent("com.ralvolin.moov.action.ACTION_REWIND"), PendingIntent.FLAG_UPDATE_CURRENT))

        views.setOnClickPendingIntent(R.id.view_notification_player_play, PendingIntent.getBroadcast(context, 0,
                Intent("com.ralvolin.moov.action.ACTION_PLAY"), PendingIntent.FLAG_UPDATE_CURRENT))

        views.setOnClickPendingIntent(R.id.view_notification_player_next, PendingIntent.getBroadcast(context, 0,
                Intent("com.ralvolin.moov.action.ACTION_SKIP"), PendingIntent.FLAG_UPDATE_CURRENT))

        views.setOnClickPendingIntent(R.id.view_notification_player_cancel, PendingIntent.getBroadcast(context, 0,
                Intent("com.ralvolin.moov.action.notification.CANCEL"), PendingIntent.FLAG_UPDATE_CURRENT))

        return views
    }
}
