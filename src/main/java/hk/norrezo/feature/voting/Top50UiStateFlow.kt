/*
 * Combines a category id, ready-made row states and a loading flag into one Top 50 screen state.
 * It emits only after each of the three flows has emitted once, then re-emits whenever any of them
 * changes.
 */
package hk.norrezo.feature.voting

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

class Top50UiStateFlow(
    private val flows: Array<out Flow<Any?>>,
) : Flow<Top50UiState> {
    override suspend fun collect(collector: FlowCollector<Top50UiState>) {
        // Slots are read by position: 0 is the category id, 1 the rows and 2 the loading flag. A
        // null or a wrong type at any slot throws.
        combineTransform<Any?, Top50UiState>(*flows) {
            @Suppress("UNCHECKED_CAST")
            val categoryId = it[0] as String

            @Suppress("UNCHECKED_CAST")
            val items = it[1] as List<Top50ListItemUiState>

            @Suppress("UNCHECKED_CAST")
            val isLoading = it[2] as Boolean

            // The first row flagged isTarget supplies the starting index. For example, rows
            // indexed "1", "2" and "3" with only "2" flagged give "2". With no row flagged, it
            // falls back to an empty string.
            val initialIndex = items.firstOrNull { item -> item.isTarget }?.index ?: ""
            emit(
                Top50UiState(
                    isLoading = isLoading,
                    categoryId = categoryId,
                    list = items,
                    initialIndex = initialIndex,
                ),
            )
        }.collect(collector)
    }
}
