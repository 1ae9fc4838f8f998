/*
 * Converts each emitted list of popular songs into one PlaylistUiState and forwards it downstream,
 * so one upstream emission gives exactly one downstream emission.
 */
package hk.norrezo.ui.screen.onboarding

import hk.norrezo.core.api.mobile.onboarding.PopularSongResponse
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import kotlinx.coroutines.flow.FlowCollector

class PlaylistFlowCollector(
    private val collector: FlowCollector<OnboardingUiState.UiState.PlaylistUiState>,
) : FlowCollector<List<PopularSongResponse.Item>> {
    /**
     * Because the downstream emit suspends, upstream delivery waits until the converted state has
     * been handled.
     */
    override suspend fun emit(value: List<PopularSongResponse.Item>) {
        // Each popular song becomes a list item whose default style has its last two options turned off
        val list = value.map { item ->
            AudioListItemUiState(
                id = item.productId,
                thumbnail = item.image,
                title = item.productTitle,
                subtitle = item.artistName,
                isExplicit = false,
                downloadStatus = null,
            ).copy(
                style = AudioListItemUiState.Style.Default().copy(
                    showMore = false,
                    showStar = false,
                )
            )
        }
        // An empty song list still emits a PlaylistUiState holding an empty list, since the
        // mapping drops no items.
        collector.emit(OnboardingUiState.UiState.PlaylistUiState(list))
    }
}
