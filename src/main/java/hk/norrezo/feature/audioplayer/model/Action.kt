/*
 * Defines the closed set of user events the audio player screen can emit, grouped by screen area
 * into nested sealed interfaces. Because every group is sealed, a `when` over Action can be
 * checked for exhaustiveness, so adding a case makes each handler cover it.
 */
package hk.norrezo.feature.audioplayer.model

import hk.norrezo.core.model.Key

sealed interface Action {

    // Top Action
    sealed interface TopFunctionBarAction : Action {
        object ChangeLyricsTextSize : TopFunctionBarAction
        object FullScreenLyrics : TopFunctionBarAction
        object EditQueue : TopFunctionBarAction
    }

    object OnBadge : Action

    // Cover
    object OnAlbumCover : Action

    sealed interface ButtonBarAction : Action {
        object Lyric : ButtonBarAction       // lyric page
        object Previous : ButtonBarAction    // prev
        object PlayOrPause : ButtonBarAction // play
        object Next : ButtonBarAction        // next
        object Like : ButtonBarAction        // like
        object Shuffle : ButtonBarAction     // shuffle
        object Loop : ButtonBarAction        // loop mode
        object Sleep : ButtonBarAction       // sleep mode
        object Queue : ButtonBarAction       // playing queue
    }

    object Setting : Action

    sealed interface LyricsAction : Action {
        object Detail : LyricsAction
        /**
         * This is the only lyrics action that carries data: the target playback position, as a
         * Long.
         */
        data class SeekTo(val position: Long) : LyricsAction
        object Focus : LyricsAction
    }

    sealed interface QueueAction : Action {
        /**
         * Here title may be null, unlike label in Click, so handlers must cope with a missing
         * title.
         */
        data class NowPlaying(val key: Key, val title: String?) : QueueAction
        data class Click(val key: Key, val label: String) : QueueAction
    }
}
