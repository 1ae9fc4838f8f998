/*
 * Holds product display fields plus a nested vote state that defaults to Loading until Data
 * supplies the counts.
 */
package hk.norrezo.feature.awards.model

data class VoteBottomSheetUiState(
    val productId: String = "",
    val thumbnail: String? = null,
    val title: String = "",
    val subtitle: String = "",
    val ranking: Int = 0,
    val vote: VoteUiState = VoteUiState.Loading,
) {
    /**
     * This nested type shadows the package-level VoteUiState inside this class.
     */
    sealed class VoteUiState {
        data class Data(
            val voteCountRemain: Int = 0,
            val voteCountMax: Int = 0,
            val isFreeMember: Boolean = true,
        ) : VoteUiState()

        object Loading : VoteUiState()
    }
}
