/*
 * Closed set of badge states: no badge, votable, or non-votable.
 */
package hk.norrezo.feature.audioplayer.model

sealed class BadgeUiState {

    object None : BadgeUiState()

    object Votable : BadgeUiState()

    object NonVotable : BadgeUiState()
}
