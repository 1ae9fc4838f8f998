/*
 * Merges the upstream flows into one LandingUiState stream through the coroutines library's
 * internal combineInternal, which the file-level suppression makes reachable; on each upstream
 * emission the latest values are read by array position and rebuilt into a new state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package hk.norrezo.feature.landing

import hk.norrezo.core.api.model.landing.LandingBannerResponse
import hk.norrezo.feature.landing.component.RotateBannerUiState
import hk.norrezo.feature.landing.component.VotingModuleUiState
import hk.norrezo.feature.landing.component.WheelBannerUiState
import hk.norrezo.feature.landing.model.LandingUiState
import hk.norrezo.feature.landing.model.RecentlyPlayedUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

internal class LandingUiStateFlow(
    private val flows: Array<Flow<Any?>>,
): Flow<LandingUiState> {
    
    override suspend fun collect(collector: FlowCollector<LandingUiState>) {
        // The lambda gets args in the same order as flows, so flows must hold at least six entries
        // in the positions read below.
        collector.combineInternal(flows, { arrayOfNulls(flows.size) }) { args: Array<Any?> ->
            val bannerItems = args[0] as? List<LandingBannerResponse.Item>
            val recentlyPlayed = args[1] as? List<*>
            // This cast and the one at index 5 are hard casts, so a null or wrongly typed value
            // there throws instead of giving null.
            val accountState = args[2] as LandingAccountBannerUiState
            val rotateBanner = args[3] as? RotateBannerUiState
            val wheelBanner = args[4] as? WheelBannerUiState
            val votingModule = args[5] as VotingModuleUiState

            emit(
                LandingUiState(
                    bannerItems?.filterNotNull(),
                    recentlyPlayed?.filterIsInstance<RecentlyPlayedUiState>() ?: emptyList(),
                    accountState,
                    rotateBanner,
                    wheelBanner,
                    true,
                    votingModule,
                )
            )
        }
    }
}
