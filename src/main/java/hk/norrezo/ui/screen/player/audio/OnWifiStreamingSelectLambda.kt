/*
 * Applies a Wi-Fi streaming quality choice through the Wi-Fi preferences manager. updateQuality
 * gets three callbacks: a 24-bit check based on the session's membership, the 24-bit upgrade use
 * case, and a step that logs the choice and notifies the player when on Wi-Fi.
 */
package hk.norrezo.ui.screen.player.audio

import hk.norrezo.core.common.ext.isAllow24BitPlayback
import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.feature.analytics.logUserProperty

internal class OnWifiStreamingSelectLambda(
    private val model: AudioPlayerViewModel,
    private val quality: AudioQuality
) {
    suspend operator fun invoke() {
        model.wifiStreamingPreferencesManager.updateQuality(
            quality = quality,
            allow24bitPlayback = { model.sessionManager.membershipType().isAllow24BitPlayback() },
            upsell = {
                model.upgrade24bitUseCase()
            },
            block = {
                logUserProperty("streaming_quality_wifi", quality.string)
                model.notifyPlayerIfWifi()
            }
        )
    }
}
