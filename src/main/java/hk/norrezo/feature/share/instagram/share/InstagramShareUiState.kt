/*
 * Screen states: loading, then either complete or one of two error kinds.
 */
package hk.norrezo.feature.share.instagram.share

sealed class InstagramShareUiState {
    object Loading : InstagramShareUiState()
    object Complete : InstagramShareUiState()
    sealed class Error : InstagramShareUiState() {
        object Deny : Error()
        object NotInstall : Error()
    }
}
