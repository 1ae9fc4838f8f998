package hk.norrezo.ui.screen.player.audio.model

import hk.norrezo.ui.screen.player.audio.AudioPlayerViewModel

/**
 * Refreshes the ratings whenever a new [value] arrives; the value itself is not used.
 */
internal suspend fun AudioPlayerViewModel.fetchRatingsOnChange(@Suppress("UNUSED_PARAMETER") value: String) {
    // Any value change triggers a full ratings fetch.
    fetchRatings()
}
