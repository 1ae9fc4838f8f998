/*
 * Narrows a stream of voting list item lists to voted items: each collection collects the source
 * once, and VotingViewModelSpecialMap8Collector filters every list.
 */
package hk.norrezo.feature.voting

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VotingViewModelSpecialMap8(
    private val source: Flow<List<VotingListItemUiState>>,
) : Flow<List<VotingListItemUiState>> {
    override suspend fun collect(collector: FlowCollector<List<VotingListItemUiState>>) {
        source.collect(
            VotingViewModelSpecialMap8Collector(
                collector
            )
        )
    }
}
