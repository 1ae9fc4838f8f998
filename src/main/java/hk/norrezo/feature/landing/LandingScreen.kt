/*
 * Renders the landing page as one scrolling list built from a LandingUiState and passes clicks to
 * the supplied callbacks. The account banner, header and recently played rows come first, then a
 * voting row only when its state is Success, then one row per entry of landingList chosen by its
 * concrete type. Two flags work together: one set when any scroll starts, and a saveable one
 * recording that the banner was scrolled to. Together they make the automatic scroll to the top
 * run at most once, and not after the list has moved.
 */
package hk.norrezo.feature.landing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.saveable.rememberSaveable
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.feature.landing.component.BannerModule
import hk.norrezo.feature.landing.component.BannerModuleUiState
import hk.norrezo.feature.landing.component.BlockModule
import hk.norrezo.feature.landing.component.BlockModuleUiState
import hk.norrezo.feature.landing.component.GridModule
import hk.norrezo.feature.landing.component.GridModuleUiState
import hk.norrezo.feature.landing.component.HeaderModule
import hk.norrezo.feature.landing.component.ListModule
import hk.norrezo.feature.landing.component.ListModuleUiState
import hk.norrezo.feature.landing.component.RecentlyPlayedModule
import hk.norrezo.feature.landing.component.VideoModule
import hk.norrezo.feature.landing.component.VideoModuleUiState
import hk.norrezo.feature.landing.component.VotingModule
import hk.norrezo.feature.landing.component.VotingModuleUiState
import hk.norrezo.feature.landing.model.LandingUiState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.filter

@ExperimentalCoroutinesApi
@Composable
fun LandingScreen(
    uiState: LandingUiState,
    onAccountClick: () -> Unit,
    onRegisterClick: () -> Unit,
    onLoginClick: () -> Unit,
    onClick: (Click) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        val widthSizeClass = LocalWindowSizeProvider.current.widthSizeClass
        // On Compact widths the list is drawn without systemBarsPadding; on every other width
        // class it gets that padding.
        val compact = widthSizeClass == WindowWidthSizeClass.Compact
        val listState = rememberLazyListState()
        // userScroll lives only in this composition, while bannerScrolled is kept by
        // rememberSaveable, so the single auto-scroll is not repeated after the state is restored.
        var userScroll by remember { mutableStateOf(false) }
        var bannerScrolled by rememberSaveable { mutableStateOf(false) }
        // snapshotFlow emits whenever isScrollInProgress changes, and the filter keeps only true
        // values, so the first scroll of any kind sets userScroll. Nothing here sets it back to
        // false.
        LaunchedEffect(listState) {
            snapshotFlow { listState.isScrollInProgress }
                .filter { it }
                .collect { userScroll = true }
        }
        // Bring the account banner into view once, unless the user has already scrolled
        LaunchedEffect(uiState.accountBannerUiState) {
            // The effect restarts each time accountBannerUiState changes. For example, if the
            // state goes from None to another value before any scroll, it scrolls to the top once.
            // Later changes are skipped because bannerScrolled is then true.
            if (uiState.accountBannerUiState != LandingAccountBannerUiState.None && !userScroll && !bannerScrolled) {
                // Index 0 is always the banner row, because it is the first item added.
                listState.animateScrollToItem(0)
                bannerScrolled = true
            }
        }
        LazyColumn(
            modifier = Modifier
                .run { if (compact) this else this.systemBarsPadding() }
                .fillMaxSize(),
            contentPadding = LazyColumnExt.paddingValues(),
            state = listState,
        ) {
            // Fixed keys let the list keep each row's state when rows above it appear or
            // disappear. The shared "module" contentType lets this row and the recently played row
            // reuse each other's compositions.
            item(key = "landing_account_banner", contentType = "module") {
                LandingAccountBanner(
                    uiState.accountBannerUiState,
                    onAccountClick,
                    onRegisterClick,
                    onLoginClick,
                )
            }
            item(key = "landing_header", contentType = "header") {
                HeaderModule(
                    uiState.rotateBannerUiState,
                    uiState.wheelBannerUiState,
                    onClick,
                )
            }
            item(key = "landing_recently_play", contentType = "module") {
                RecentlyPlayedModule(
                    uiState.recentlyPlayList,
                    onClick,
                )
            }
            // The voting row is left out entirely unless its state is Success, so no empty slot is
            // added for the other states.
            if (uiState.votingUiState is VotingModuleUiState.Success) {
                item(key = "landing_voting", contentType = "voting_module") {
                    VotingModule(
                        uiState.votingUiState,
                        onClick,
                    )
                }
            }
            // Keys join a type prefix with the entry's position, so a grid that is third in the
            // list gets "grid2". A null list adds no rows, and an entry whose type matches no
            // branch below is skipped.
            uiState.landingList?.forEachIndexed { index, group ->
                when (group) {
                    is GridModuleUiState -> item(key = "grid$index", contentType = "grid_module") {
                        GridModule(group, onClick)
                    }

                    is ListModuleUiState -> item(key = "list$index", contentType = "list_module") {
                        ListModule(group, onClick)
                    }

                    is BlockModuleUiState -> item(
                        key = "block$index",
                        contentType = "block_module"
                    ) {
                        BlockModule(group, onClick)
                    }

                    is VideoModuleUiState -> item(
                        key = "video$index",
                        contentType = "video_module"
                    ) {
                        VideoModule(group, onClick)
                    }

                    is BannerModuleUiState -> item(
                        key = "banner$index",
                        contentType = "banner_module"
                    ) {
                        BannerModule(group, onClick)
                    }
                }

            }
        }
    }
}
