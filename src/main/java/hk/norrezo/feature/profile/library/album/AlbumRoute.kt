/*
 * Binds AlbumViewModel to AlbumScreen as a Compose route. It collects the view model's UI state
 * with lifecycle awareness, starts a one-time effect and a title-keyed effect, and sends the
 * screen's auto-download toggle to enable or disable calls that need a Context.
 */
package hk.norrezo.feature.profile.library.album

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import hk.norrezo.core.ui.ext.ChangeSystemBarIcon
import hk.norrezo.core.ui.ext.LaunchedOnce

@Composable
fun AlbumRoute(
    model: AlbumViewModel = hiltViewModel(),
) {
    // Read during composition, because the toggle callback runs later, outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    ChangeSystemBarIcon()

    val uiState by model.uiState.collectAsStateWithLifecycle()

    // autoPlay runs once for this destination, not again on recomposition or when navigating
    // back to it.
    LaunchedOnce { model.autoPlay() }

    // Runs again whenever the title changes
    LaunchedEffect(uiState.title) { model.ga() }

    AlbumScreen(
        uiState = uiState,
        onAutoDownloadChange = { checked -> model.onAutoDownloadChanged(context, checked) },
        onClick = model::onClick,
    )
}

/**
 * The checked flag picks the call, so true enables and false disables auto-download, each given
 * the captured context.
 */
private fun AlbumViewModel.onAutoDownloadChanged(context: Context, checked: Boolean) {
    if (checked) {
        enableAutoDownload(context)
    } else {
        disableAutoDownload(context)
    }
}
