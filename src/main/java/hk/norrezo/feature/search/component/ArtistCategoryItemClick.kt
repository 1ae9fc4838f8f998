/*
 * Wraps a tapped row's complete UI state as a Click event.
 */
package hk.norrezo.feature.search.component

import hk.norrezo.core.model.click.Click

data class ArtistCategoryItemClick(val item: ArtistCategoryItemUiState) : Click
