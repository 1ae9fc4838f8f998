/*
 * Receives playback state and metadata updates; metadata may arrive as null.
 */
package com.ralvolin.moov.audio.connector

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

interface ViewModelConnector {
    fun onPlaybackStateChanged(state: PlaybackStateCompat)
    fun onMetadataChanged(metadata: MediaMetadataCompat?)
}
