/*
 * Routes a mobile streaming quality choice through the preferences manager. It supplies callbacks
 * for the membership's 24-bit entitlement, for the 24-bit upgrade upsell and for the after-update
 * step, and updateQuality decides which of them run.
 */
package hk.norrezo.feature.audioplayer

import hk.norrezo.core.common.base.Action
import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.feature.analytics.logUserProperty

internal val AudioPlayerViewModel.isAllow24BitPlayback
    get() = this.sessionManager.membershipType().isAllow24BitPlayback

internal fun AudioPlayerViewModel.showUpsell24bit() = this.actionDispatcher.execute(
    Action.Upsell.Upgrade24bit()
)

internal fun AudioPlayerViewModel.onQualityUpdated(quality: AudioQuality) {
    // Records the chosen quality's string form as a user property before the player is notified.
    logUserProperty(
        name = "streaming_quality_mobile",
        value = quality.string,
    )
    this.notifyPlayerIfMobile()
}

internal suspend fun AudioPlayerViewModel.onMobileStreamingSelect(
    quality: AudioQuality
) = this.mobileStreamingPreferencesManager.updateQuality(
    quality,
    {
        this.isAllow24BitPlayback
    },
    {
        this.showUpsell24bit()
    },
    {
        this.onQualityUpdated(quality)
    },
)
