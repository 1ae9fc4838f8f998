/*
 * Screen state; both fields default to null, so an empty state needs no arguments.
 */
package hk.norrezo.feature.profile.lyricsnap.canned.detail

import hk.norrezo.core.ui.list.ProductListItemUiState

data class CannedLyricsDetailUiState(
    val thumbnail: String? = null,
    val productListItemUiState: ProductListItemUiState? = null
)
