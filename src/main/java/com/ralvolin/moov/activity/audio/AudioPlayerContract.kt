/*
 * Declares what an audio player screen must show when a presenter pushes playback state to it, and
 * what it must open on request. Because View extends PaletteExtractor.Callback, the same screen
 * also receives the results of palette extraction.
 */
package com.ralvolin.moov.activity.audio

import com.ralvolin.moov.base.model.Content
import com.ralvolin.moov.core.audio.PlayerProgress
import com.ralvolin.moov.utils.md.PaletteExtractor

interface AudioPlayerContract {
    interface View : PaletteExtractor.Callback {
        fun updateLrc(content: Content)
        fun updatePlay(isPlaying: Boolean)
        fun updatePrevious(isEnable: Boolean)
        fun updateNext(isEnable: Boolean)
        fun updateShuffle(isShuffle: Boolean)
        /**
         * Repeat mode arrives as a plain Int, so the screen must interpret whatever values its
         * caller sends.
         */
        fun updateRepeat(mode: Int)
        fun updateTitle(title: String,subtitle: String, isExplicit: Boolean)
        fun updateCover(image: String)
        fun updateProgress(playerProgress: PlayerProgress)
        fun updateStar(isChecked: Boolean)
        fun updateTimer(isEnable: Boolean)

        fun updateRollingLrc(content: Content, lrc: String)
        fun updateQuality(isDownload: Boolean, quality: String)
        /**
         * The parameter name is backticked because val is a Kotlin keyword.
         */
        fun showLyric(`val`: Boolean)
        fun bangStar()
        fun showTimer()
        fun showQualityConfig()

        fun showPlayQueue()
    }
}
