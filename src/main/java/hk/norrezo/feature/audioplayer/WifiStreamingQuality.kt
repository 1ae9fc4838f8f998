/*
 * Passes a Wi-Fi streaming quality choice to the preferences manager. The callbacks check 24-bit
 * access from the membership type, dispatch the 24-bit upgrade upsell, and log and notify after an
 * update.
 */
package hk.norrezo.feature.audioplayer

import hk.norrezo.core.common.ext.isAllow24BitPlayback
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.feature.analytics.logUserProperty

internal suspend fun AudioPlayerViewModel.selectWifiStreamingQuality(quality: AudioQuality) {
    // Inside the update callback, the analytics property is logged before the player is notified.
    wifiStreamingPreferencesManager.updateQuality(
        quality = quality,
        canPlay24BitPlayback = { canPlay24BitPlayback() },
        showUpgrade24BitUpsell = { showUpgrade24BitUpsell() },
        onQualityUpdated = {
            logUserProperty("streaming_quality_wifi", quality.string)
            notifyPlayerIfWifi()
        }
    )
}

internal fun AudioPlayerViewModel.canPlay24BitPlayback(): Boolean {
    return isAllow24BitPlayback(sessionManager.membershipType())
}

internal fun AudioPlayerViewModel.showUpgrade24BitUpsell() {
    actionDispatcher.execute(Action.Upsell.Upgrade24bit())
}
