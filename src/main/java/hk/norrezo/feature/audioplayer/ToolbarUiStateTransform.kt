/*
 * Builds ToolbarUiState, whose second field is the inverse of hidden.
 */
package hk.norrezo.feature.audioplayer

internal fun toolbarUiStateTransform(
    isShown: Boolean,
    hidden: Boolean,
) = AudioPlayerUiState.ToolbarUiState(isShown, !hidden)
