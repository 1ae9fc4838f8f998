/*
 * Builds the library landing screen in Compose. LandingRoute collects the view model's UI state,
 * asks it to refresh the account banner, and passes that state with view-model callbacks to
 * LandingScreen inside WindowSize. LandingScreen draws a LazyColumn with three fixed items
 * (account banner, header, recently played), then one item per landingList entry, chosen by the
 * entry's type. Two flags, one set by scrolling and one saved after the auto-scroll, decide
 * whether the list jumps back to the banner when it appears. A gradient strip is laid over the top
 * edge.
 */
package com.ralvolin.moov.activities.library.ui.landing

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvolin.moov.R
import com.ralvolin.moov.retrofit.model.LandingGroupV3
import com.ralvolin.moov.view.compose.landing.LandingRecentlyPlayModule
import com.ralvolin.moov.view.compose.landing.LandingVideoListModule
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.category
import hk.norrezo.core.ui.LocalSessionManager
import hk.norrezo.core.ui.WindowSize
import hk.norrezo.core.ui.component.GradientSurface
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon
import hk.norrezo.feature.analytics.GA_Landing
import hk.norrezo.feature.analytics.logSelectItem
import hk.norrezo.feature.landing.LandingAccountBanner
import hk.norrezo.feature.landing.LandingAccountBannerUiState
import hk.norrezo.feature.landing.component.BannerModule
import hk.norrezo.feature.landing.component.BannerModuleUiState
import hk.norrezo.feature.landing.component.BlockModule
import hk.norrezo.feature.landing.component.BlockModuleUiState
import hk.norrezo.feature.landing.component.GridModule
import hk.norrezo.feature.landing.component.GridModuleUiState
import hk.norrezo.feature.landing.component.LandingHeaderModule
import hk.norrezo.feature.landing.component.ListModule
import hk.norrezo.feature.landing.component.ListModuleUiState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.filter

/**
 * Wires LandingScreen to the Hilt view model, so every user action reaches the view model through
 * a method reference.
 */
@ExperimentalCoroutinesApi
@Composable
internal fun LandingRoute(
    viewModel: LandingViewModel = hiltViewModel()
) {
    ChangeSystemBarIcon(false)

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on Unit, so the refresh runs once each time the route enters composition, not on every
    // recomposition caused by a new uiState.
    LaunchedEffect(Unit) {
        viewModel.refreshAccountBanner()
    }

    WindowSize {
        LandingScreen(
            uiState = uiState,
            onAccountClick = viewModel::accountClick,
            onRegisterClick = viewModel::registerClick,
            onLoginClick = viewModel::loginClick,
            onRecentlyPlay = viewModel::recentlyPlay,
            onKey = viewModel::key,
            onTitleClick = viewModel::groupClick,
            onListItemClick = viewModel::productClick,
            onVideoClick = viewModel::videoClick
        )
    }
}

/**
 * Holds no data of its own beyond scroll bookkeeping, so it can be driven by any LandingUiState
 * and callback set.
 */
@ExperimentalCoroutinesApi
@Composable
internal fun LandingScreen(
    uiState: LandingUiState,
    onAccountClick: () -> Unit,
    onRegisterClick: () -> Unit,
    onLoginClick: () -> Unit,
    onRecentlyPlay: (Key) -> Unit,
    onKey: (Key) -> Unit,
    onTitleClick: (LandingGroupV3) -> Unit,
    onListItemClick: (Key, Key) -> Unit,
    onVideoClick: (LandingGroupV3.Module.Video) -> Unit
) {
    // Box stacks its children, which lets the later GradientSurface overlay the list instead of
    // pushing it down.
    Box(modifier = Modifier.fillMaxSize()) {
        val listState = rememberLazyListState()
        // Starts as false until the session flow emits, so the recently played row stays empty
        // until login is confirmed.
        val isLogin by LocalSessionManager.current.isLogin().collectAsState(false)
        // Plain remember, so this resets whenever the screen leaves composition, while
        // bannerScrolled below is saveable and survives recreation.
        var userScroll by remember { mutableStateOf(false) }
        var bannerScrolled by rememberSaveable { mutableStateOf(false) }

        // Only true values pass the filter, so userScroll can only flip from false to true. Any
        // scroll counts here, including one started in code.
        LaunchedEffect(listState) {
            snapshotFlow { listState.isScrollInProgress }
                .filter { it }
                .collect { userScroll = true }
        }

        // Reruns whenever the banner state changes. Example: banner goes from None to a visible
        // state before any scroll; the list animates to item 0 and bannerScrolled becomes true, so
        // a later banner change does not scroll again.
        LaunchedEffect(uiState.accountBannerUiState) {
            if (uiState.accountBannerUiState != LandingAccountBannerUiState.None && !userScroll && !bannerScrolled) {
                listState.animateScrollToItem(0)
                bannerScrolled = true
            }
        }

        LazyColumn(
            modifier = Modifier.fillMaxHeight(),
            state = listState,
            contentPadding = PaddingValues(
                bottom = dimensionResource(id = R.dimen.bottom_bar_height)
            )
        ) {
        // Must stay the first item, because the auto-scroll above targets index 0.
        item(key = "landing_account_banner", contentType = Landing.ContentType.MODULE) {
            LandingAccountBanner(
                uiState = uiState.accountBannerUiState,
                onAccountClick = onAccountClick,
                onRegisterClick = onRegisterClick,
                onLoginClick = onLoginClick
            )
        }
        // Header
        item(key = "landing_header", contentType = Landing.ContentType.HEADER) {
            LandingHeaderModule(
                rotateUiState = uiState.rotateBannerUiState,
                onRotateClick = onKey,
                wheelUiState = uiState.wheelBannerUiState,
                onWheelClick = onKey
            )
        }

        // Recently play
        item(key = "landing_recently_play", contentType = Landing.ContentType.MODULE) {
            // The item is always added even when logged out; only its content is empty, so later
            // items keep their keys and positions.
            if (isLogin) {
                // The click lambda is remembered per onRecentlyPlay, so a recomposition does not
                // hand the module a new lambda unless the callback changes.
                LandingRecentlyPlayModule(
                    list = uiState.recentlyPlayList,
                    onClick = remember(onRecentlyPlay) {
                        { key: Key, index: Int, name: String ->
                            GA_Landing("click_recently_play", "${key.type}/${key.id}")
                            // Packs the selected key, name, category and position for
                            // logSelectItem; the index is widened to Long.
                            val bundle = Bundle().apply {
                                putString("item_id", key.id)
                                putString("item_name", name)
                                putString("item_category", key.category())
                                putLong("index", index.toLong())
                            }
                            logSelectItem("landing_recently_play", bundle)
                            // Both analytics calls happen before the callback, so the click is
                            // logged even if the callback navigates away.
                            onRecentlyPlay(key)
                        }
                    }
                )
            }
        }

        // List
            uiState.landingList?.forEachIndexed { index, item ->
                when (item) {
                    is BannerModuleUiState -> item(key = "banner$index", contentType = Landing.ContentType.BANNER_MODULE) {
                        // Item keys join a type prefix with the entry's landingList index. For
                        // example, a banner at index 2 gets "banner2". A null landingList adds no
                        // items. Entries of other types, and LandingGroupV3 entries whose
                        // displayType is not "video", also add nothing.
                        BannerModule(
                            uiState = item,
                            onClick = remember(onKey) {
                                { key: Key ->
                                    GA_Landing("click_banner", "${key.type}/${key.id}")
                                    onKey(key)
                                }
                            }
                        )
                    }

                    is GridModuleUiState -> item(key = "grid$index", contentType = Landing.ContentType.GRID_MODULE) { GridModule(uiState = item, onTitleClick = onKey, onKey = onKey) }
                    is ListModuleUiState -> item(key = "list$index", contentType = Landing.ContentType.LIST_MODULE) { ListModule(item, onKey, onKey, onListItemClick) }
                    is BlockModuleUiState -> item(key = "block$index", contentType = Landing.ContentType.BLOCK_MODULE) { BlockModule(uiState = item, onTitleClick = onKey, onKey = onKey) }
                    is LandingGroupV3 -> when (item.displayType) {
                        "video" -> item(key = "video$index", contentType = Landing.ContentType.VIDEO_MODULE) { LandingVideoListModule(uiState.isWifiConnected(), item, onTitleClick, onVideoClick) }
                    }
                }
            }
        }
        // Drawn after the LazyColumn and pinned to TopCenter, so a 95dp gradient covers the top of
        // the scrolled content.
        GradientSurface(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .height(95.dp)
        )
    }
}

/**
 * The content types let the LazyColumn reuse item compositions only between items of the same
 * kind. The account banner and recently played items share MODULE.
 */
private object Landing {
    object ContentType {
        const val MODULE = "module"
        const val VIDEO_MODULE = "video_module"
        const val BANNER_MODULE = "banner_module"
        const val GRID_MODULE = "grid_module"
        const val LIST_MODULE = "list_module"
        const val BLOCK_MODULE = "block_module"
        const val HEADER = "header"
    }
}
