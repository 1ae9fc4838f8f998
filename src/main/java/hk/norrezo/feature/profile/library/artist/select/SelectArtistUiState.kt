/*
 * None means nothing to show; Success carries the persons the sheet lists.
 */
package hk.norrezo.feature.profile.library.artist.select

import hk.norrezo.core.model.Person

sealed interface SelectArtistUiState {
    data object None : SelectArtistUiState
    data class Success(val list: List<Person>) : SelectArtistUiState
}
