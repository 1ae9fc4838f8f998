/*
 * Sealed states for an Instagram share: None, Loading, Complete, or an Error that is Deny or
 * NotInstall.
 */
package hk.norrezo.feature.share.instagram

sealed interface InstagramShareUiState {
    data object None : InstagramShareUiState
    data object Loading : InstagramShareUiState
    sealed interface Error : InstagramShareUiState {
        data object Deny : Error
        data object NotInstall : Error
    }

    data object Complete : InstagramShareUiState
}
