/*
 * Immutable state with toolbar and tab titles, both empty by default.
 */
package com.ralvolin.moov.activities.library.ui.menu.pager

data class PagerMenuUiState(
    val toolbarTitle: String = "",
    val tabTitle: String = ""
)
