/*
 * Models whether an item can be voted on; only Votable carries ranking and count data.
 */
package hk.norrezo.feature.awards.model

import hk.norrezo.core.model.Ranking
import hk.norrezo.core.ui.list.audio.RankingChangeUiState
import hk.norrezo.core.ui.list.audio.toUiState

sealed class VoteUiState {
    object None : VoteUiState()
    object NonVotable : VoteUiState()
    data class Votable(
        val date: String,
        val ranking: Int,
        val bestRanking: Int,
        val previousRanking: Int,
        val rankingChangeUiState: RankingChangeUiState = Ranking(ranking, previousRanking).toUiState(),
        val dayCount: Int,
        val dayTotal: Int,
        val userCount: Int,
    ) : VoteUiState()
}
