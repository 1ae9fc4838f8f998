/*
 * Closed set of three singleton tutorial states for the playlist overlay, so `when` expressions
 * over it can be exhaustive.
 */
package hk.norrezo.feature.onboarding

sealed interface PlaylistOverlayTutorialState {
    object None : PlaylistOverlayTutorialState

    object DownloadButton : PlaylistOverlayTutorialState

    object DownloadAnimation : PlaylistOverlayTutorialState
}
