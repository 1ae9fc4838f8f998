/*
 * A click event that carries the tapped category's full UI state as a Click.
 */
package hk.norrezo.ui.screen.search.global.artist.main.component

import hk.norrezo.core.model.click.Click

data class ArtistCategoryItemClick(val item: ArtistCategoryItemUiState) : Click
