/*
 * Gathers the landing screen's section states into one data class. With its defaults, a new
 * instance has no landing list, no recent plays, no top banner, chart or ratings module, and
 * account and voting states of None.
 */
package hk.norrezo.ui.screen.landing.model

import hk.norrezo.ui.screen.landing.LandingAccountBannerUiState
import hk.norrezo.ui.screen.landing.component.RotateBannerUiState
import hk.norrezo.ui.screen.landing.component.TopChartModuleUiState
import hk.norrezo.ui.screen.landing.component.TopRatingsModuleUiState
import hk.norrezo.ui.screen.landing.component.VotingModuleUiState

data class LandingUiState(
    val landingList: List<Any>? = null,
    val recentlyPlayList: List<RecentlyPlayedUiState> = listOf(),
    val accountBannerUiState: LandingAccountBannerUiState = LandingAccountBannerUiState.None,
    val topBannerUiState: RotateBannerUiState? = null,
    val topChartUiState: TopChartModuleUiState? = null,
    val isWifiConnected: Boolean = true,
    val votingUiState: VotingModuleUiState = VotingModuleUiState.None,
    val topRatingsUiState: TopRatingsModuleUiState? = null,
)
