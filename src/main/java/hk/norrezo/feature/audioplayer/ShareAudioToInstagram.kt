/*
 * Dispatches an Instagram share action for the audio now shown in the player's UI state.
 */
package hk.norrezo.feature.audioplayer

import hk.norrezo.core.common.base.Action
import hk.norrezo.feature.share.instagram.ShareIG

internal suspend fun AudioPlayerViewModel.shareAudioToInstagram() {
    // Failures from reading state or dispatching are printed and swallowed, so callers never see
    // them.
    try {
        val state = uiState.value
        actionDispatcher.execute(
            Action.ShareInstagram(
                ShareIG.General.Audio(
                    null, state.title, state.subtitle,
                    state.thumbnail ?: "",
                    ""
                )
            )
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
