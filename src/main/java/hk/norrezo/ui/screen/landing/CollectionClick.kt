/*
 * Asks the view model's play use case to play a collection() media id.
 */
package hk.norrezo.ui.screen.landing

import hk.norrezo.core.constant.mediaId

internal class CollectionClick(private val viewModel: LandingViewModel) {
    suspend fun play() {
        viewModel.playUseCase.invoke(mediaId {
            collection()
        })
    }
}
