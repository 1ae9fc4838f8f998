/*
 * Toolbar and tab titles for the pager menu; both start empty.
 */
package hk.norrezo.feature.profile.menu.pager

data class PagerMenuUiState(
    val toolbarTitle: String = "",
    val tabTitle: String = "",
)
