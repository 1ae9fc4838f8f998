/*
 * Yields TutorialUiState.None whatever the four flags hold.
 */
package hk.norrezo.feature.audioplayer

internal fun tutorialUiStateTransform(
    first: Boolean,
    second: Boolean,
    third: Boolean,
    fourth: Boolean,
) = AudioPlayerUiState.TutorialUiState.None
