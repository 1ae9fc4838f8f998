/*
 * Carries the tapped category row's state to a click handler.
 */
package hk.norrezo.feature.search.global.artist.main.component

import hk.norrezo.core.model.click.Click

data class ArtistCategoryItemClick(
    val item: ArtistCategoryItemUiState
) : Click
