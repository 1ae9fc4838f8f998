/*
 * Maps the latest product list and the current media item into Top 50 row states, and rebuilds the
 * whole list each time either source emits. Each collect starts a fresh combineTransform over the
 * given flows. Nothing is emitted until every flow has produced a value, and rows keep no state
 * between emissions.
 */
package hk.norrezo.feature.voting

import androidx.media3.common.MediaItem
import hk.norrezo.core.model.VotingProduct
import hk.norrezo.core.ui.component.parseRank
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

class Top50ListItemsFlow(
    private val flows: Array<out Flow<Any?>>,
) : Flow<List<Top50ListItemUiState>> {
    override suspend fun collect(collector: FlowCollector<List<Top50ListItemUiState>>) {
        // Slot order is fixed: index 0 must hold the product list and index 1 the media item. Any
        // extra flows are still collected, but their values are ignored.
        combineTransform<Any?, List<Top50ListItemUiState>>(*flows) {
            // A value that is not a List yields null here, so an empty list is emitted rather than
            // an exception. The element type itself is not checked.
            @Suppress("UNCHECKED_CAST")
            val list = it[0] as? List<VotingProduct>

            // Unlike the list, this cast is strict: a null or non-MediaItem value throws and ends
            // the flow.
            @Suppress("UNCHECKED_CAST")
            val mediaItem = it[1] as MediaItem

            // A row is marked as playing only when its id equals the media item's mediaId. For
            // example, with mediaId "42", only rows whose id is "42" get isPlaying true.
            emit(
                list?.map { votingProduct ->
                    Top50ListItemUiState(
                        index = votingProduct.rank.toString(),
                        id = votingProduct.id,
                        thumbnail = votingProduct.thumbnail,
                        title = votingProduct.title,
                        subtitle = votingProduct.artistName,
                        rankChange = parseRank(
                            votingProduct.rank,
                            votingProduct.previousRank,
                            votingProduct.movement,
                        ),
                        isPlaying = votingProduct.id == mediaItem.mediaId,
                        isExplicit = votingProduct.isExplicit,
                    )
                } ?: emptyList(),
            )
        }.collect(collector)
    }
}
