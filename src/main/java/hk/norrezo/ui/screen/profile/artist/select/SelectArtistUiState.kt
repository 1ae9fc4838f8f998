/*
 * Artist picker states: a loaded list of people, or none.
 */
package hk.norrezo.ui.screen.profile.artist.select

import hk.norrezo.core.model.Person

sealed interface SelectArtistUiState {
    data class Success(val list: List<Person>) : SelectArtistUiState
    data object None : SelectArtistUiState
}
