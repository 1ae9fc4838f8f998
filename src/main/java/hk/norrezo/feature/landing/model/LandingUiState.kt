/*
 * Holds one landing screen state snapshot; defaults give a null landing list, no recently played
 * items, no account banner or voting module, no rotate or wheel banner, and Wi-Fi assumed
 * connected.
 */
package hk.norrezo.feature.landing.model

import hk.norrezo.feature.landing.LandingAccountBannerUiState
import hk.norrezo.feature.landing.component.RotateBannerUiState
import hk.norrezo.feature.landing.component.VotingModuleUiState
import hk.norrezo.feature.landing.component.WheelBannerUiState

/**
 * Being a data class, updates come from copy, and two instances with equal values in all seven
 * fields compare equal.
 */
data class LandingUiState(
    val landingList: List<Any>? = null,
    val recentlyPlayList: List<RecentlyPlayedUiState> = emptyList(),
    val accountBannerUiState: LandingAccountBannerUiState = LandingAccountBannerUiState.None,
    val rotateBannerUiState: RotateBannerUiState? = null,
    val wheelBannerUiState: WheelBannerUiState? = null,
    val isWifiConnected: Boolean = true,
    val votingUiState: hk.norrezo.feature.landing.component.VotingModuleUiState = VotingModuleUiState.None
)
