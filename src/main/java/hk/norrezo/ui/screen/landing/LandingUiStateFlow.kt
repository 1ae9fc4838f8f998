package hk.norrezo.ui.screen.landing

import hk.norrezo.ui.screen.landing.component.RotateBannerUiState
import hk.norrezo.ui.screen.landing.component.TopChartModuleUiState
import hk.norrezo.ui.screen.landing.component.TopRatingsModuleUiState
import hk.norrezo.ui.screen.landing.component.VotingModuleUiState
import hk.norrezo.ui.screen.landing.model.LandingUiState
import hk.norrezo.ui.screen.landing.model.RecentlyPlayedUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Combines the flows in a fixed order: collections, recently played, account banner, top banner,
 * top chart, voting, top ratings.
 */
private class LandingUiStateFlow(private val flows: Array<Flow<*>>) : Flow<LandingUiState> {
    override suspend fun collect(collector: FlowCollector<LandingUiState>) {
        // Nothing is emitted until every flow has emitted once. Slots 2 and 5 use hard casts and
        // throw on a wrong type or null; the other slots fall back to null or, for recently
        // played, to an empty list.
        combine(
            flows = *flows,
            transform = { values ->
                LandingUiState(
                    landingList = (values[0] as? List<*>)?.filterNotNull(),
                    recentlyPlayList = (values[1] as? List<*>)?.filterIsInstance<RecentlyPlayedUiState>() ?: emptyList(),
                    accountBannerUiState = values[2] as LandingAccountBannerUiState,
                    topBannerUiState = values[3] as? RotateBannerUiState,
                    topChartUiState = values[4] as? TopChartModuleUiState,
                    votingUiState = values[5] as VotingModuleUiState,
                    topRatingsUiState = values[6] as? TopRatingsModuleUiState,
                )
            }
        ).collect(collector)
    }
}
