package hk.norrezo.ui.screen.player.audio

import hk.norrezo.core.common.ext.isAllow24BitPlayback
import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.feature.analytics.logUserProperty

internal class OnMobileStreamingSelectLambda(
    private val model: AudioPlayerViewModel,
    private val quality: AudioQuality
) {
    suspend operator fun invoke() {
        // The 24-bit check reads the membership when updateQuality calls it; block logs the
        // choice and notifies the player only on mobile.
        model.mobileStreamingPreferencesManager.updateQuality(
            quality = quality,
            allow24bitPlayback = { model.sessionManager.membershipType().isAllow24BitPlayback() },
            upsell = {
                model.upgrade24bitUseCase()
            },
            block = {
                logUserProperty("streaming_quality_mobile", quality.string)
                model.notifyPlayerIfMobile()
            }
        )
    }
}
