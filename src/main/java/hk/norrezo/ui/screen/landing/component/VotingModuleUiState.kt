/*
 * Voting module state is either None or Success, which holds a date and ranked items split into a
 * top group and the rest.
 */
package hk.norrezo.ui.screen.landing.component

import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.component.RankChange

sealed interface VotingModuleUiState {

    data object None : VotingModuleUiState

    data class Success(
        val date: String = "",
        val list: List<ItemUiState> = emptyList(),
    ) : VotingModuleUiState {
        /**
         * Holds the first three items, or fewer, and is empty when list is empty.
         */
        val highlightList: List<ItemUiState>
            get() = list.chunked(3).firstOrNull() ?: emptyList()

        /**
         * With five items, highlightList gets three and this gets the last two.
         */
        val otherList: List<ItemUiState>
            get() = list.drop(3)
    }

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
