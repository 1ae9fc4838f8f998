/*
 * Holds the title, back-button flag and ranking flag CardScreen renders.
 */
package hk.norrezo.ui.screen.category.card

import hk.norrezo.core.model.MultiLanguage

data class CardUiState(
    val title: MultiLanguage? = null,
    val backEnabled: Boolean = false,
    val supportRanking: Boolean = false,
)
