/*
 * Turns media session metadata and playback state into LiveData for the mini player. The two
 * private MutableLiveData hold the latest raw objects, and the title, subtitle, artwork, next and
 * state values are Transformations.map views that recompute each time a source is set. Progress
 * needs the position from the state and the duration from the metadata, so both are cached in
 * fields. Whichever callback arrives recomputes progress using the other's last value, which is 0
 * before it first arrives.
 */
package com.ralvolin.moov.music

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.ralvolin.moov.core.utils.Text

class PlaybackControlViewModel : ViewModel() {
    /**
     * Position and duration in milliseconds, cached so that either callback can recompute
     * progress.
     */
    private var lastPosition: Long = 0
    private var lastDuration: Long = 0

    private val lastPlaybackStateCompat = MutableLiveData<PlaybackStateCompat>()
    private val lastMetadata = MutableLiveData<MediaMetadataCompat>()

    /**
     * A missing title or art URI becomes "", which the fragment treats as loading text or a
     * placeholder.
     */
    val title: LiveData<String> = Transformations.map(lastMetadata) { it.getString(MediaMetadataCompat.METADATA_KEY_TITLE) ?: "" }
    val subtitle: LiveData<String> = Transformations.map(lastMetadata) { Text.subtitle(it.getString(MediaMetadataCompat.METADATA_KEY_ARTIST), it.getString(MediaMetadataCompat.METADATA_KEY_ALBUM)) }
    val imagePath: LiveData<String> = Transformations.map(lastMetadata) { it.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI) ?: "" }
    val progress = MutableLiveData<Int>()
    val buffer = MutableLiveData<Int>()
    /**
     * True only when the ACTION_SKIP_TO_NEXT bit is set in the actions mask.
     */
    val enableNext: LiveData<Boolean> = Transformations.map(lastPlaybackStateCompat) { it.actions and PlaybackStateCompat.ACTION_SKIP_TO_NEXT != 0L }
    val state: LiveData<Int> = Transformations.map(lastPlaybackStateCompat) { it.state }

    fun onPlaybackStateChanged(state: PlaybackStateCompat) {
        // Set before the try block so that state and enableNext still update if the progress math
        // throws.
        lastPlaybackStateCompat.value = state

        try {
            lastPosition = state.position
            progress.value = calculateProgressPercentage(lastPosition, lastDuration)
            buffer.value = state.bufferedPosition.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun onMetadataChanged(metadata: MediaMetadataCompat) {
        lastMetadata.value = metadata

        try {
            // MediaMetadataCompat.getLong returns 0 when the duration key is absent.
            lastDuration = metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
            progress.value = calculateProgressPercentage(lastPosition, lastDuration)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun calculateProgressPercentage(currentPosition: Long, totalDuration: Long): Int {
        // Yields a percentage truncated toward zero, for example 30000 ms of 120000 ms giving 0.25
        // × 100 = 25.
        return (((currentPosition / 1000.0) / (totalDuration / 1000.0)) * 100.0).toInt()
    }
}
