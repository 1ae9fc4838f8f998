/*
 * Represents a ranking change as unchanged, new, or up or down, each move carrying an integer i.
 */
package hk.norrezo.feature.profile.category.card

sealed interface RankingChangeUiState {

    object Keep : RankingChangeUiState

    object New : RankingChangeUiState

    data class Up(val i: Int) : RankingChangeUiState

    data class Down(val i: Int) : RankingChangeUiState
}
