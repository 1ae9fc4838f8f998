/*
 * Holds the data for one state-driven ChildMenuListItem row, and every field has a default.
 */
package hk.norrezo.ui.screen.menu.child.components

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage

data class ChildMenuListItemUiState(
    val target: Key? = null,
    val icon: String? = null,
    val text: MultiLanguage = MultiLanguage(),
)
