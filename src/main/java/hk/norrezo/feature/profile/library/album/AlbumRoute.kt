package hk.norrezo.feature.profile.library.album

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

@Composable
fun AlbumRoute(
    model: AlbumViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    ChangeSystemBarIcon()

    val uiState by model.uiState.collectAsStateWithLifecycle()

    // Guarded by a saved flag, so autoPlay runs once for this destination and is not
    // repeated on recomposition or when navigating back to it.
    val autoPlayed = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        if (!autoPlayed.value) {
            autoPlayed.value = true
            model.autoPlay()
        }
    }

    // Runs again whenever the title changes
    LaunchedEffect(uiState.title) { model.ga() }

    AlbumScreen(
        uiState = uiState,
        onAutoDownloadChange = { checked -> model.onAutoDownloadChanged(context, checked) },
        onClick = model::onClick,
    )
}

/**
 * Maps the switch state to one of two calls; the context is captured from the composition so the
 * view model method can use it.
 */
private fun AlbumViewModel.onAutoDownloadChanged(context: Context, checked: Boolean) {
    if (checked) {
        enableAutoDownload(context)
    } else {
        disableAutoDownload(context)
    }
}
