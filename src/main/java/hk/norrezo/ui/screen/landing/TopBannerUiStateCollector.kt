/*
 * Turns each upstream value, cast to TopBanner, into a RotateBannerUiState with one item per entry
 * and forwards it downstream.
 */
package hk.norrezo.ui.screen.landing

import hk.norrezo.core.model.landing.TopBanner
import hk.norrezo.ui.screen.landing.component.RotateBannerUiState
import kotlinx.coroutines.flow.FlowCollector

// Maps each TopBanner to a TopBannerUiState; values that fail to convert are skipped.
class TopBannerUiStateCollector<T>(
    private val downstream: FlowCollector<RotateBannerUiState>,
) : FlowCollector<T> {
    override suspend fun emit(
        value: T,
    ) {
        // A null value reaches the !! inside the try, so it is logged and dropped; a value of
        // another type fails here and throws to the caller.
        val topBanner = value as TopBanner?
        val state = try {
            RotateBannerUiState(
                topBanner!!.list.map {
                    RotateBannerUiState.ItemUiState(
                        bannerId = it.id,
                        key = it.target,
                        thumbnail = it.image,
                    )
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        state?.let { downstream.emit(it) }
    }
}
