/*
 * Immutable display state for a card view; the defaults describe a first render that is still
 * loading, with navigation and ranking off, Traditional Chinese and no title.
 */
package com.ralvolin.moov.activities.library.ui.paging.card

import hk.norrezo.core.model.Language
import hk.norrezo.core.model.MultiLanguage

data class CardViewUiState(
    val loadingState: CardViewLoadState = CardViewLoadState.Loading,
    val enableNavigation: Boolean = false,
    val language: Language = Language.TraditionalChinese,
    val title: MultiLanguage? = null,
    val enableRanking: Boolean = false
)
