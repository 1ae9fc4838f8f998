/*
 * Plays the media whose id is this key's id, through the view model's play use case.
 */
package hk.norrezo.ui.screen.landing

import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.model.Key

internal class KeyClickPlay(private val viewModel: LandingViewModel, private val key: Key) {
    suspend fun play() {
        viewModel.playUseCase.invoke(mediaId {
            id = key.id
        })
    }
}
