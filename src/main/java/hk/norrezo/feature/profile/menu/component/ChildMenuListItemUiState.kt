/*
 * Immutable state for one child menu row: an optional target key and icon, the label text, and
 * whether a divider shows.
 */
package hk.norrezo.feature.profile.menu.component

import hk.norrezo.core.model.Key

data class ChildMenuListItemUiState(
    val target: Key? = null,
    val icon: String? = null,
    val text: String = "",
    val showDivider: Boolean = true,
)
