/*
 * Entry composable for the artist destination. It gets ArtistViewModel from Hilt, collects its
 * uiState with lifecycle awareness, and passes that state plus view-model method references to
 * ArtistScreen.
 */
package hk.norrezo.ui.screen.profile.artist.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon
import hk.norrezo.core.ui.ext.LaunchedOnce

@Composable
fun ArtistRoute(
    model: ArtistViewModel = hiltViewModel()
) {
    ChangeSystemBarIcon()
    // autoPlay runs once for this destination, not again on recomposition or when navigating
    // back to it.
    LaunchedOnce { model.autoPlay() }
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // ga() runs on first composition and again each time uiState.title changes, not on other state
    // changes.
    LaunchedEffect(uiState.title) {
        model.ga()
    }
    ArtistScreen(
        uiState = uiState,
        onBack = model::onBack,
        onFavourite = model::onFavourite,
        onShuffle = model::onShuffle,
        onShare = model::onShare,
        onShareInstagram = model::onShareInstagram,
        onItemClick = model::onClick,
    )
}
