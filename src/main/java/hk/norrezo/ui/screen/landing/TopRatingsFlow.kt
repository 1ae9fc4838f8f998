/*
 * Adapts a flow of nullable rating-playlist lists into a flow of top ratings module states. Each
 * collect wraps the downstream collector in TopRatingsCollector.
 */
package hk.norrezo.ui.screen.landing

import hk.norrezo.ui.screen.landing.component.TopRatingsModuleUiState
import hk.norrezo.ui.screen.landing.data.TopRatingPlaylist
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopRatingsFlow(
    private val flow: Flow<List<TopRatingPlaylist>?>,
) : Flow<TopRatingsModuleUiState> {
    override suspend fun collect(collector: FlowCollector<TopRatingsModuleUiState>) {
        flow.collect(TopRatingsCollector(collector))
    }
}
