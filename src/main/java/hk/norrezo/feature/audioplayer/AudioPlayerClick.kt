/*
 * Defines the closed set of user actions the audio player screen can emit, each a subtype of
 * Click. Nested sealed interfaces group related actions, so a consumer can match a whole group
 * with one type check, or match each leaf in an exhaustive when expression that needs no else
 * branch.
 */
package hk.norrezo.feature.audioplayer

import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.model.click.Click

/**
 * Adding a subtype here makes every exhaustive when over AudioPlayerClick fail to compile until it
 * handles the new case.
 */
sealed interface AudioPlayerClick : Click {

    data object PlayOrPause : AudioPlayerClick
    data object Previous : AudioPlayerClick
    data object Next : AudioPlayerClick
    data object Shuffle : AudioPlayerClick
    data object Loop : AudioPlayerClick
    /**
     * This is a different type from More.Favourite, so the two never compare equal and a handler
     * must match each one separately.
     */
    data object Favourite : AudioPlayerClick
    data object Lyrics : AudioPlayerClick
    data class SeekTo(val position: Long) : AudioPlayerClick
    data object AlbumArt: AudioPlayerClick
    data object Queue : AudioPlayerClick
    data object DisableAutoScroll : AudioPlayerClick
    data object ChangeLyricsTextSize : AudioPlayerClick
    data object HideAudioTutorial : AudioPlayerClick
    data object ScrollDown : AudioPlayerClick


    sealed interface Metadata : AudioPlayerClick {

        sealed interface Wifi : Metadata {
            /**
             * Wifi and Mobile declare classes with the same simple names, so references must be
             * qualified, for example Metadata.Wifi.Quality versus Metadata.Mobile.Quality.
             */
            data class Quality(val quality: AudioQuality) : Wifi
            data class UpSample(val checked: Boolean) : Wifi
            data class StudioMaster(val checked: Boolean) : Wifi
        }

        sealed interface Mobile : Metadata {
            data class Quality(val quality: AudioQuality) : Mobile
            data class UpSample(val checked: Boolean) : Mobile
            data class StudioMaster(val checked: Boolean) : Mobile
        }
    }

    sealed interface More : AudioPlayerClick {
        data object Share : More
        data object ShareIG : More
        data object Artist : More
        data object Album : More
        data object Favourite : More
        data class Rating(val checked: Boolean) : More
        data object Download : More
        data object AddToPlaylist : More
        data object LyricSnap : More
    }


    sealed interface Detail : AudioPlayerClick {
        data object Artist : Detail
        data object Album : Detail
        data object ScrollUp : Detail
    }

    sealed interface RatingTutorial : AudioPlayerClick {
        data class Dismiss(val checked: Boolean) : RatingTutorial
    }

    sealed interface RatingBottomSheet : AudioPlayerClick {
        data object Show : RatingBottomSheet
        /**
         * reload defaults to false, so Hide() and Hide(false) are equal data class values.
         */
        data class Hide(val reload: Boolean = false) : RatingBottomSheet
        data class Rating(val value: Float) : RatingBottomSheet
        data object Confirm : RatingBottomSheet
    }

    sealed interface Timer : AudioPlayerClick {
        data object Start : Timer
        data class Change(val value: Float, val fromUser: Boolean) : Timer
    }
}
