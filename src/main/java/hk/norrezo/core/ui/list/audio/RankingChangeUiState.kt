/*
 * Five ranking-change states. Only Up and Down carry an amount, i, and the other three carry no
 * data.
 */
package hk.norrezo.core.ui.list.audio

sealed class RankingChangeUiState {
    data class Up(val i: Int) : RankingChangeUiState()
    data class Down(val i: Int) : RankingChangeUiState()
    data object Keep : RankingChangeUiState()
    data object New : RankingChangeUiState()
    data object None : RankingChangeUiState()
}
