package hk.norrezo.feature.profile.library.artist.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon
import hk.norrezo.core.ui.ext.LaunchedOnce

@Composable
fun ArtistRoute(
    model: ArtistViewModel = hiltViewModel(),
) {
    ChangeSystemBarIcon(false)

    // autoPlay runs once for this destination, not again on recomposition or when navigating
    // back to it.
    LaunchedOnce { model.autoPlay() }

    val state by model.uiState.collectAsStateWithLifecycle()

    // GA
    val title = state.title
    // Keyed on title, so analytics fires again whenever the loaded title changes, not only once.
    LaunchedEffect(title) {
        model.ga()
    }

    ArtistScreen(
        uiState = state,
        onClick = model::onClick,
    )
}
