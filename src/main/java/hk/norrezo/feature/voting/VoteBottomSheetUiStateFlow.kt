/*
 * Builds the vote bottom sheet state from five flows: selected products, existing voting rows,
 * submit button state, category name and loading flag. Selected products are converted to voting
 * rows and placed ahead of the existing rows. Every row's check flags are then set from the submit
 * button state alone, so the flags carried in from the sources never reach the output. The whole
 * list is rebuilt whenever any source emits.
 */
package hk.norrezo.feature.voting

import hk.norrezo.core.ui.list.ProductListItemUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

class VoteBottomSheetUiStateFlow(
    private val flows: Array<out Flow<Any?>>,
) : Flow<VoteBottomSheetUiState> {
    override suspend fun collect(collector: FlowCollector<VoteBottomSheetUiState>) {
        // Slots are read strictly by position, 0 to 4. A null or mismatched value at any of them
        // throws and ends collection.
        combineTransform<Any?, VoteBottomSheetUiState>(*flows) {
            @Suppress("UNCHECKED_CAST")
            val selectedProductsList = it[0] as List<ProductListItemUiState>

            @Suppress("UNCHECKED_CAST")
            val votingListItemUiStateList = it[1] as List<VotingListItemUiState>

            @Suppress("UNCHECKED_CAST")
            val submitButtonUiState = it[2] as SubmitButtonUiState

            @Suppress("UNCHECKED_CAST")
            val categoryName = it[3] as String

            @Suppress("UNCHECKED_CAST")
            val isLoading = it[4] as Boolean

            // Each selected product becomes a row with an empty-string index when it has none, and
            // uses the thumbnail's data as its image. The checked and enableChecked values set
            // here are always replaced by the when below.
            val list = selectedProductsList.map {
                it.copy()
            }.map {
                VotingListItemUiState(
                    index = it.index?.toString() ?: "",
                    id = it.id,
                    title = it.title,
                    subtitle = it.subtitle,
                    isExplicit = it.isExplicit,
                    productType = it.productType,
                    thumbnail = it.thumbnail?.data,
                    checked = false,
                    enableChecked = true,
                )
            }.let { selectedItems ->
                val votingItems = votingListItemUiStateList.map {
                    // Rows are passed through copy(), so the flag assignments below are made on
                    // what copy() returns rather than directly on the upstream list's elements.
                    it.copy()
                }
                // Selected rows come first. With 2 selected products and 3 voting rows, the merged
                // list has 5 rows, and the selected ones sit at positions 0 and 1.
                val mergedList = selectedItems + votingItems
                // After voting has been posted, every row is shown unchecked and locked. In any
                // other button state, every row is checked and can be toggled.
                when (submitButtonUiState) {
                    is SubmitButtonUiState.PostVotedUiState -> {
                        mergedList.map { votingListItemUiState ->
                            votingListItemUiState.enableChecked = false
                            votingListItemUiState.checked = false
                            votingListItemUiState
                        }
                    }

                    else -> {
                        mergedList.map { votingListItemUiState ->
                            votingListItemUiState.enableChecked = true
                            votingListItemUiState.checked = true
                            votingListItemUiState
                        }
                    }
                }
            }

            emit(
                VoteBottomSheetUiState(
                    isLoading = isLoading,
                    submitButtonUiState = submitButtonUiState,
                    categoryName = categoryName,
                    list = list,
                ),
            )
        }.collect(collector)
    }
}
