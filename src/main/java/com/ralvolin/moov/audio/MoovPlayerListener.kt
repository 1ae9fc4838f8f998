/*
 * Adds callbacks to Media3's Player.Listener for playback gates, localized errors, analytics, play
 * logs, history, playback statistics and debug text.
 */
package com.ralvolin.moov.audio

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.PlayerParams

interface MoovPlayerListener : Player.Listener {
    fun onRequiredConfirmToPlay()
    fun onRequiredPaidMember()
    fun onRequiredMember()
    fun onRequiredUpgrade()
    fun onRequiredVideoView()
    fun onErrorMessage(messages: MultiLanguage)
    fun onGA(type: String, id: String, title: String, albumName: String, artistName: String)
    /**
     * The duration here is in whole seconds. onPlaybackStatsReady reports its total in
     * milliseconds.
     */
    fun onPlayLog(
        id: String,
        startTime: Long,
        durationInSecond: Long,
        quality: Int,
        source: String,
        bitDepth: String,
        sampleRate: String,
        isStudioMaster: Boolean,
        isUpSample: Boolean,
        profile: Key,
        module: Key
    )

    fun onPlayHistory(type: String, id: String, sourceType: String, sourceId: String)
    fun onPlaybackStatsReady(mediaItem: MediaItem, totalPlayTimeMs: Long, params: PlayerParams)
    fun onDebug(message: String)
}
