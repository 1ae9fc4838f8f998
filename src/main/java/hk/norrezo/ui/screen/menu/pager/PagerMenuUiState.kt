/*
 * Holds the toolbar and tab titles, which stay null until they load.
 */
package hk.norrezo.ui.screen.menu.pager

import hk.norrezo.core.model.MultiLanguage

data class PagerMenuUiState(
    val toolbarTitle: MultiLanguage? = null,
    val tabTitle: MultiLanguage? = null,
)
