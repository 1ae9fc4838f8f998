/*
 * Plays media for a click by setting the item click's tag as rating and its key id as target.
 */
package hk.norrezo.ui.screen.landing

import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.model.click.Click
import hk.norrezo.ui.screen.landing.component.TopRatingsModuleClick

internal class ClickPlay(private val viewModel: LandingViewModel,private val click : Click) {
    suspend fun play() {
        viewModel.playUseCase.invoke(mediaId {
            // Any Click other than TopRatingsModuleClick.ItemClick throws ClassCastException here.
            rating((click as TopRatingsModuleClick.ItemClick).tag)
            target = click.key.id
        })
    }
}
