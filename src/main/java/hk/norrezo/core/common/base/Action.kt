/*
 * Defines the closed set of events that code passes to an ActionDispatcher. Because Action is
 * sealed, a `when` over it can be exhaustive. The nested sealed groups Player, Offair and
 * AudioQualityChanged let a handler match a whole family at once or a single case. Most cases are
 * data objects or data classes, so two equal actions compare equal.
 */
package hk.norrezo.core.common.base

import android.content.Intent
import android.os.Bundle
import hk.norrezo.core.constant.MediaId
import hk.norrezo.core.model.Person
import hk.norrezo.core.model.Res
import hk.norrezo.core.model.deeplink.AppShare

sealed interface Action {

    data object None : Action

    /**
     * Bundle does not override equals, so two Play actions with the same mediaId compare equal
     * only when they share a Bundle instance, such as the default Bundle.EMPTY.
     */
    data class Play(
        val mediaId: MediaId,
        val args: Bundle = Bundle.EMPTY
    ) : Action

    data object Logout : Action

    data object ConfirmToPlay : Action

    /**
     * Player action
     */
    sealed interface Player : Action {

        data object Video : Player

        data class Audio(val lyrics: Boolean = false): Player
    }

    data object RequiredMember : Action

    data object RequiredUpgrade : Action

    data object RequiredPaidMember : Action

    data object FamilyPlan : Action

    data class SelectArtists(val persons: List<Person>) : Action

    data class Share(val intent: Intent) : Action

    data object DeviceLimitExceeded : Action

    data object InvalidToken : Action

    data object ExternalLogin : Action

    /**
     * Each subclass overrides id, so code holding any Offair can read id without first checking
     * whether it is Video or Audio.
     */
    sealed class Offair(open val id: String) : Action {

        data class Video(override val id: String) : Offair(id)
        data class Audio(override val id: String) : Offair(id)
    }

    data class SyncUserPlaylist(
        val old: String,
        val new: String
    ) : Action

    /**
     * Navigates to route; with popUpToRoute set, the back stack is popped up to that route first
     * (and that route too when inclusive).
     */
    data class Route(
        val route: String,
        val popUpToRoute: String? = null,
        val inclusive: Boolean = false,
    ) : Action

    /**
     * Enable defaults to true, so AccessBlock() requests blocking, and only an explicit false
     * expresses the opposite.
     */
    data class AccessBlock(
        val enable: Boolean = true
    ) : Action


    data class Deeplink(val appShare: AppShare) : Action

    data class Toast(val res: Res) : Action

    /**
     * Unlike its siblings this is a plain class, so two failures with the same message are
     * different, unequal objects.
     */
    class InAppBillingFailure(val message: String) : Action

    /**
     * Share is typed Any, so a handler must check its runtime type before using it.
     */
    data class ShareInstagram(val share: Any) : Action

    /**
     * A change made in an audio quality picker, for streaming on Wi-Fi, on mobile data or for
     * downloads. Quality carries the picker's option (0 = 128kbps, 1 = 320kbps, 2 = 16 bits,
     * 3 = 24 bits), as AppSettingProvider stores it.
     */
    sealed interface AudioQualityChanged : Action {
        /**
         * The same three case names recur under Wifi, Mobile and Download, so a `when` must
         * qualify them, as in Wifi.Quality versus Mobile.Quality.
         */
        sealed interface Wifi : AudioQualityChanged {
            data class Quality(val option: Int) : Wifi
            data class PreferStudioMaster(val prefer: Boolean) : Wifi
            data class PreferUpSample(val prefer: Boolean) : Wifi
        }

        sealed interface Mobile : AudioQualityChanged {
            data class Quality(val option: Int) : Mobile
            data class PreferStudioMaster(val prefer: Boolean) : Mobile
            data class PreferUpSample(val prefer: Boolean) : Mobile
        }

        sealed interface Download : AudioQualityChanged {
            data class Quality(val option: Int) : Download
            data class PreferStudioMaster(val prefer: Boolean) : Download
            data class PreferUpSample(val prefer: Boolean) : Download
        }
    }


}
