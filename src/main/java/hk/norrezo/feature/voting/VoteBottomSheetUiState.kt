/*
 * Immutable state for the vote bottom sheet, whose enabled and total values are recomputed from
 * its fields.
 */
package hk.norrezo.feature.voting

import kotlin.collections.emptyList

data class VoteBottomSheetUiState(
    val isLoading: Boolean = false,
    val votes: List<VotingListItemUiState> = emptyList(),
    val date: String = "",
    val submitButtonUiState: SubmitButtonUiState = SubmitButtonUiState.None,
) {

    /**
     * True only when loading has finished and at least one vote is listed.
     */
    val enabled: Boolean
        get() = !isLoading && votes.isNotEmpty()

    val total: Int
        get() = votes.size
}
