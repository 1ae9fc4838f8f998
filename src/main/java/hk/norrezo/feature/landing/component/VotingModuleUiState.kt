/*
 * Models the landing voting module as either a dated ranked list or an empty state; each row holds
 * display data and a rank change.
 */
package hk.norrezo.feature.landing.component

import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.component.RankChange

sealed interface VotingModuleUiState {
    data class Success(
        val date: String = "",
        val list: List<ItemUiState> = listOf(),
    ) : VotingModuleUiState {
        /**
         * First three items, fewer if the list is shorter; otherList drops those same three, so
         * five items split into three and two.
         */
        val highlightList: List<ItemUiState>
            get() = list.chunked(3).firstOrNull() ?: listOf()
        val otherList: List<ItemUiState>
            get() = list.drop(3)
    }

    /**
     * 空狀態
     */
    data object None : VotingModuleUiState

    data class ItemUiState(
        val key: Key? = null,
        val title: String = "",
        val artist: String = "",
        val thumbnail: String? = "",
        val isExplicit: Boolean = false,
        val index: String = "",
        val rankChange: RankChange = RankChange.UnChange(),
    )
}
