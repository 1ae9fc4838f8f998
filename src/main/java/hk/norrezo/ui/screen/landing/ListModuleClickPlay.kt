/*
 * Plays a list module item by profile type and id, with the product as target and forced loading,
 * and retries by product id if that throws.
 */
package hk.norrezo.ui.screen.landing

import hk.norrezo.core.constant.mediaId
import hk.norrezo.ui.screen.landing.component.ListModuleClick

internal class ListModuleClickPlay(private val click : ListModuleClick, private val viewModel: LandingViewModel) {
    suspend fun play() {
        try {
            viewModel.playUseCase.invoke(mediaId {
                // A click that is not an ItemClick, or a null profileKey, throws here and sends
                // control to the fallback.
                profile((click as ListModuleClick.ItemClick).profileKey!!.type, click.profileKey.id)
                target = click.productKey.id
                forceLoad = true
            })
        } catch (e:Exception){
            e.printStackTrace()
            // Fall back to playing the product on its own
            viewModel.playUseCase.invoke(mediaId {
                // For a non-ItemClick this cast throws again, and that exception leaves play.
                id = (click as ListModuleClick.ItemClick).productKey.id
                target = click.productKey.id
            })
        }
    }
}
