/*
 * Models the account banner as one of three states, and only Member carries text.
 */
package hk.norrezo.ui.screen.landing

sealed interface LandingAccountBannerUiState {

    data object None : LandingAccountBannerUiState

    data object Login : LandingAccountBannerUiState

    data class Member(
        val text1: String,
        val text2: String,
        val button: String
    ) : LandingAccountBannerUiState
}
