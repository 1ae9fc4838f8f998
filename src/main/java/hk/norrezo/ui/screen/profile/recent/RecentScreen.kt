package hk.norrezo.ui.screen.profile.recent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarMoreButton
import hk.norrezo.ui.screen.profile.recent.component.Body
import hk.norrezo.ui.screen.profile.recent.component.More

/**
 * The recently played list under a top bar; the more button opens the sheet of download and
 * playlist actions when the list has any to offer.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecentScreen(
    uiState: RecentUiState,
    onBack: () -> Unit,
    onDownload: () -> Unit = {},
    onShuffle: () -> Unit = {},
    onUnDownload: () -> Unit = {},
    onAddToPlaylist: () -> Unit = {},
    onClick: (Click) -> Unit = {},
) {
    // Kept with remember only, so the sheet closes again whenever the composition is recreated,
    // for example on rotation.
    var showMore by remember { mutableStateOf(false) }

    // Body's generic slots map to actions: onFirstClick downloads and onSecondClick shuffles.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            CenterAlignedTopAppBar(
                title = { recentTitle() },
                navigationIcon = {
                    ToolbarBackButton(
                        color = MaterialTheme.colorScheme.onSurface,
                        onClick = onBack,
                    )
                },
                actions = {
                    if (uiState.unDownloadEnabled || uiState.addToPlaylistEnabled) {
                        // The more button shows only while a sheet action is enabled. Both flags
                        // are false outside Success.
                        ToolbarMoreButton(onClick = { showMore = true })
                    }
                },
            )
        },
    ) { paddingValues ->
        Body(
            modifier = Modifier.padding(paddingValues),
            uiState = uiState,
            onFirstClick = onDownload,
            onSecondClick = onShuffle,
            onItemClick = onClick,
        )
        // The sheet stays up until onDismiss sets showMore back to false.
        if (showMore) {
            More(
                uiState = uiState,
                onDismiss = { showMore = false },
                onRemoveDownloadClick = onUnDownload,
                onAddToPlaylistClick = onAddToPlaylist,
            )
        }
    }
}
