/*
 * Unchanging state for one category row: its id, its displayed multilingual text and its tag.
 */
package hk.norrezo.ui.screen.search.global.artist.main.component

import hk.norrezo.core.model.MultiLanguage

data class ArtistCategoryItemUiState(val id: String, val text: MultiLanguage, val tag: String)
