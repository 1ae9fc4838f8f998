/*
 * Lists the three playlist overlay tutorial states as singletons, so a when over them can be
 * exhaustive.
 */
package hk.norrezo.feature.onboarding.overlay.tutorial

sealed interface PlaylistOverlayTutorialState {
    data object DownloadButton : PlaylistOverlayTutorialState
    data object DownloadAnimation : PlaylistOverlayTutorialState
    data object None : PlaylistOverlayTutorialState
}
