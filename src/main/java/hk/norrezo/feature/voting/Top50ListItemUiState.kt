/*
 * Display model for one list row, with every field defaulted so that an empty row can be built.
 */
package hk.norrezo.feature.voting

import hk.norrezo.core.ui.component.RankChange
import hk.norrezo.feature.voting.player.MiniPlayerUiState

data class Top50ListItemUiState(
    val index: String = "",
    val id: String = "",
    val thumbnail: Any? = null,
    val title: String = "",
    val subtitle: String = "",
    val rankChange: RankChange = RankChange.UnChange(),
    val isTarget: Boolean = false,
    val isExplicit: Boolean = false,
    val miniPlayerUiState: MiniPlayerUiState = MiniPlayerUiState(),
)
