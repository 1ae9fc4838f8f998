/*
 * Defines every click event the audio player screen can send as one sealed hierarchy of Click
 * types. Events with no data are data objects, and events that carry a value are data classes.
 * Related events are grouped under nested interfaces such as Timer, Detail, RatingBottomSheet,
 * Metadata and More. A `when` over AudioPlayerClick can be exhaustive without an else branch.
 */
package hk.norrezo.ui.screen.player.audio

import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.model.click.Click

sealed interface AudioPlayerClick : Click {
    data class SeekTo(val position: Long) : AudioPlayerClick

    sealed interface Timer : AudioPlayerClick {
        data object Start : Timer

        data class Change(val value: Float, val fromUser: Boolean) : Timer
    }

    data object AlbumArt : AudioPlayerClick

    sealed interface Detail : AudioPlayerClick {

        data object Album : Detail

        data object Artist : Detail
    }

    sealed interface RatingTutorial : AudioPlayerClick {
        data class Dismiss(val checked: Boolean) : RatingTutorial
    }

    data object HideAudioTutorial : AudioPlayerClick

    sealed interface RatingBottomSheet : AudioPlayerClick {

        data object Show : RatingBottomSheet

        /**
         * The reload flag defaults to false, so Hide() and Hide(false) are equal and both close
         * the sheet without asking for a reload.
         */
        data class Hide(val reload: Boolean = false) : RatingBottomSheet

        data object Confirm : RatingBottomSheet

        data class Rating(val value: Float) : RatingBottomSheet
    }

    data object DisableAutoScroll : AudioPlayerClick

    /**
     * Metadata is not sealed, so a `when` over Metadata alone needs an else branch, though its
     * Wifi and Mobile groups are sealed.
     */
    interface Metadata : AudioPlayerClick {
        sealed interface Wifi : Metadata {

            /**
             * The Wifi and Mobile groups each declare their own StudioMaster, UpSample and Quality
             * types, so each toggle is a separate type per network.
             */
            data class StudioMaster(val checked: Boolean) : Wifi

            data class UpSample(val checked: Boolean) : Wifi

            data class Quality(val quality: AudioQuality) : Wifi
        }

        sealed interface Mobile : Metadata {

            data class StudioMaster(val checked: Boolean) : Mobile

            data class UpSample(val checked: Boolean) : Mobile

            data class Quality(val quality: AudioQuality) : Mobile
        }
    }

    data object ChangeLyricsTextSize : AudioPlayerClick

    data object Favourite : AudioPlayerClick

    data object Shuffle : AudioPlayerClick

    data object Previous : AudioPlayerClick

    data object PlayOrPause : AudioPlayerClick

    data object Next : AudioPlayerClick

    data object Loop : AudioPlayerClick

    data object Lyrics : AudioPlayerClick

    data object FullScreenLyrics : AudioPlayerClick

    data object Queue : AudioPlayerClick

    sealed interface More : AudioPlayerClick {

        /**
         * More.Favourite is a different object from the top-level Favourite, so the two never
         * compare equal or match the same `when` branch.
         */
        data object Favourite : More

        data object Artist : More

        data object Album : More

        data object AddToPlaylist : More

        data object Download : More

        data object LyricSnap : More

        data object Share : More

        data object ShareIG : More
    }

    data object ScrollDown : AudioPlayerClick
}
