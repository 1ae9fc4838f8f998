/*
 * Adapts local media-session playback to Cast: builds the "cast to" label, checks for Play
 * services and a Cast session with a remote media client, maps local shuffle and repeat flags to a
 * Cast repeat mode, and trims a queue to at most 50 items. The checks turn any exception into
 * false, and subList falls back to the untouched queue.
 */
package com.ralvolin.moov.audio.cast

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log

import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.ralvolin.moov.audio.R
import com.ralvolin.moov.audio.utils.QueueHelper
import kotlin.math.max
import kotlin.math.min

object CastHelper {
    fun castToMessage(context: Context, castDeviceName: String?): String {
        return if (castDeviceName != null && castDeviceName.isNotBlank()) {
            // A non-blank name fills the resource's format placeholder; null, empty or
            // whitespace-only names get the generic label.
            context.getString(R.string.cast_cast_to).format(castDeviceName)
        } else {
            context.getString(R.string.cast_cast_device)
        }
    }

    fun isCastApiAvailable(context: Context): Boolean {
        return try {
            val googleApiAvailability = GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context)
            // Called only so that a Cast framework that cannot start throws here; the returned
            // instance is not used.
            CastContext.getSharedInstance(context)
            googleApiAvailability == ConnectionResult.SUCCESS
        } catch (ex: Exception) {
            ex.printStackTrace()
            false
        }
    }

    fun isCastSessionAvailable(context: Context): Boolean {
        return try {
            CastContext.getSharedInstance(context)?.sessionManager?.currentCastSession?.remoteMediaClient != null
        } catch (ex: Exception) {
            ex.printStackTrace()
            false
        }
    }

    /**
     * Repeat-one wins whatever the shuffle mode. Shuffle-all with any other repeat gives
     * repeat-all-and-shuffle. Without shuffle, repeat-all maps across and any other value turns
     * repeat off.
     */
    fun repeatMode(localShuffleMode: Int, localRepeatMode: Int): Int {
        return if (localShuffleMode != PlaybackStateCompat.SHUFFLE_MODE_ALL) {
            if (localRepeatMode == PlaybackStateCompat.REPEAT_MODE_ONE) {
                MediaStatus.REPEAT_MODE_REPEAT_SINGLE
            } else {
                when (localRepeatMode) {
                    PlaybackStateCompat.REPEAT_MODE_NONE -> MediaStatus.REPEAT_MODE_REPEAT_OFF
                    PlaybackStateCompat.REPEAT_MODE_ALL -> MediaStatus.REPEAT_MODE_REPEAT_ALL
                    else -> MediaStatus.REPEAT_MODE_REPEAT_OFF
                }
            }
        } else {
            if (localRepeatMode == PlaybackStateCompat.REPEAT_MODE_ONE) {
                MediaStatus.REPEAT_MODE_REPEAT_SINGLE
            } else {
                MediaStatus.REPEAT_MODE_REPEAT_ALL_AND_SHUFFLE
            }
        }
    }

    fun subList(oldQueue: List<MediaSessionCompat.QueueItem>, oldIndex: Int): Pair<List<MediaSessionCompat.QueueItem>, Int> {
        return try {

            // keep a window of at most 50 items before and 50 items from the current one

            val oldItem = oldQueue[oldIndex]
            val oldMediaId = oldItem.description.mediaId

            val oldQueueSize = oldQueue.size
            // The window is up to 50 items starting at the current one, shifted back when fewer
            // than 50 remain. For example, size 120 and index 100 give aheadSize 30, from 70 and
            // to 120, while index 10 gives aheadSize 0, from 10 and to 60.
            val aheadSize = 50 - min(50, oldQueueSize - oldIndex)

            val from = max(0, min(oldIndex, oldIndex - aheadSize))
            val to = min(oldIndex + 50, oldQueueSize)
            val newQueue = oldQueue.subList(from, to)
            val newQueueSize = newQueue.size

            // Without a media id, index 0 is returned; otherwise the item is looked up by id in
            // the trimmed list.
            val newIndex = when (oldMediaId) {
                null -> {
                    0
                }
                else -> {
                    QueueHelper.getMusicIndexOnQueue(newQueue, oldMediaId)
                }
            }

            Log.e("CastUtils", "from=$from to=$to newQueueSize=$newQueueSize newIndex=$newIndex")

            Pair(newQueue, newIndex)

        } catch (ex: Exception) {
            ex.printStackTrace()
            Pair(oldQueue, oldIndex)
        }
    }
}
