/*
 * Screen state; both fields stay null until the model supplies them.
 */
package hk.norrezo.feature.profile.lyricsnap.my.detail

import hk.norrezo.core.ui.list.ProductListItemUiState

data class LyricSnapDetailUiState(
    val thumbnail: String? = null,
    val audioListItemUiState: ProductListItemUiState? = null
)
