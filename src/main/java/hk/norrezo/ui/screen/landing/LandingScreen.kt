/*
 * Renders the landing page as one full-screen lazy column built from a LandingUiState. The account
 * banner and recently played rows are always added. The top banner, top chart and top ratings rows
 * appear only when their state is present. A variable list of modules is then added, picking a
 * composable by each entry's runtime type. The click callbacks are passed straight down to the
 * module composables, which decide when to call them.
 */
package hk.norrezo.ui.screen.landing

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.ui.screen.landing.component.BannerModule
import hk.norrezo.ui.screen.landing.component.BannerModuleUiState
import hk.norrezo.ui.screen.landing.component.BlockModule
import hk.norrezo.ui.screen.landing.component.BlockModuleUiState
import hk.norrezo.ui.screen.landing.component.GridModule
import hk.norrezo.ui.screen.landing.component.GridModuleUiState
import hk.norrezo.ui.screen.landing.component.ListModule
import hk.norrezo.ui.screen.landing.component.ListModuleUiState
import hk.norrezo.ui.screen.landing.component.RecentlyPlayedModule
import hk.norrezo.ui.screen.landing.component.TopBannerModule
import hk.norrezo.ui.screen.landing.component.TopChartModule
import hk.norrezo.ui.screen.landing.component.TopRatingsModule
import hk.norrezo.ui.screen.landing.component.VideoModule
import hk.norrezo.ui.screen.landing.component.VideoModuleUiState
import hk.norrezo.ui.screen.landing.model.LandingUiState

import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Holds no state of its own, so what is shown depends only on uiState and the callbacks passed in.
 */
@ExperimentalCoroutinesApi
@Composable
fun LandingScreen(
    uiState: LandingUiState,
    onAccountClick: () -> Unit,
    onRegisterClick: () -> Unit,
    onLoginClick: () -> Unit,
    onTopBannerClick: (String, Key) -> Unit,
    onTopChartClick: (Key, String) -> Unit,
    onRecentPlayed: () -> Unit,
    onClick: (Click) -> Unit,
) {
    // The item-building lambda is remembered with uiState and every callback as keys, so a new
    // lambda is built only when one of them changes by equality.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = LazyColumnExt.paddingValues(),
        content = remember<LazyListScope.() -> Unit>(uiState, onAccountClick, onRegisterClick, onLoginClick, onTopBannerClick, onTopChartClick, onRecentPlayed, onClick) {
            {
                // Fixed keys let the lazy list keep each row's identity and scroll position across
                // recompositions. Lazy list keys must be unique, or the list throws at runtime.
                item(key = "landing_account_banner", contentType = "module") {
                    LandingAccountBanner(uiState.accountBannerUiState, onAccountClick, onRegisterClick, onLoginClick)
                }
                // A null top banner state adds no row at all, rather than an empty one.
                uiState.topBannerUiState?.let {
                    item(key = "top_banner") {
                        TopBannerModule(it, onTopBannerClick = onTopBannerClick)
                    }
                }
                uiState.topChartUiState?.let {
                    item(key = "top_chart") {
                        TopChartModule(it, onTopChartClick)
                    }
                }
                item(key = "landing_recently_play", contentType = "module") {
                    RecentlyPlayedModule(uiState.recentlyPlayList, onRecentPlayed, onClick)
                }
                // Top ratings is skipped when its state is null, its cards are null, or the card
                // list is empty.
                uiState.topRatingsUiState?.cards?.takeIf { it.isNotEmpty() }?.let {
                    item(key = "landing_top_ratings") {
                        TopRatingsModule(uiState = uiState.topRatingsUiState, onClick = onClick)
                    }
                }
                // Keys join the index and a type suffix, so the third entry, if it is a grid, gets
                // "2grid". This keeps keys unique within the list. Moving an entry to another
                // position changes its key. An entry of none of the five types adds no row.
                uiState.landingList?.forEachIndexed { i, it ->
                    when (it) {
                        is VideoModuleUiState -> item("${i}video", "video_module") {
                            VideoModule(it, onClick)
                        }
                        is BannerModuleUiState -> item("${i}banner", "banner_module") {
                            BannerModule(it, onClick)
                        }
                        is GridModuleUiState -> item("${i}grid", "grid_module") {
                            GridModule(it, onClick)
                        }
                        is ListModuleUiState -> item("${i}list", "list_module") {
                            ListModule(it, onClick)
                        }
                        is BlockModuleUiState -> item("${i}block", "block_module") {
                            BlockModule(it, onClick)
                        }
                    }
                }
            }
        }
    )
}
