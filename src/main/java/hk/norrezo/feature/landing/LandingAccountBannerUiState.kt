/*
 * Closed set of banner states: login, member with two texts and a button label, or none.
 */
package hk.norrezo.feature.landing

sealed interface LandingAccountBannerUiState {
    data object Login : LandingAccountBannerUiState
    data class Member(
        val text1: String,
        val text2: String,
        val button: String
    ) : LandingAccountBannerUiState

    data object None : LandingAccountBannerUiState
}
