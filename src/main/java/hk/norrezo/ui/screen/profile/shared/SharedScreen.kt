package hk.norrezo.ui.screen.profile.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarMoreButton
import hk.norrezo.ui.screen.profile.shared.component.Body
import hk.norrezo.ui.screen.profile.shared.component.More

/**
 * A playlist shared by another user: its header and items, with a top bar whose more button opens
 * the sheet of download, playlist and share actions once the playlist has loaded.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SharedScreen(
    state: SharedUiState,
    onBack: () -> Unit,
    onDownload: () -> Unit = {},
    onFavourite: () -> Unit = {},
    onShuffle: () -> Unit = {},
    onUnDownload: () -> Unit = {},
    onAddToPlaylist: () -> Unit = {},
    onShare: () -> Unit = {},
    onShareInstagram: () -> Unit = {},
    onClick: (Click) -> Unit = {},
) {
    // Kept with remember only, so the sheet closes again whenever the composition is recreated,
    // for example on rotation.
    var showMore by remember { mutableStateOf(false) }

    // Body's generic slots map to actions: onAction downloads, onFirstAction favourites and
    // onHeaderAction shuffles.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    Text(
                        text = multiLanguageResource((state as? SharedUiState.Success)?.title),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                },
                navigationIcon = {
                    ToolbarBackButton(
                        color = MaterialTheme.colorScheme.onSurface,
                        onClick = onBack,
                    )
                },
                actions = {
                    if (state is SharedUiState.Success) {
                        // The more button appears only on Success. The top bar title is also taken
                        // only from Success; other states pass null to the resource lookup.
                        ToolbarMoreButton(onClick = { showMore = true })
                    }
                },
            )
        },
    ) { paddingValues ->
        Body(
            modifier = Modifier.padding(paddingValues),
            uiState = state,
            onAction = onDownload,
            onFirstAction = onFavourite,
            onHeaderAction = onShuffle,
            onClick = onClick,
        )
        // The sheet gets the full state and stays up until onDismissRequest sets showMore back to
        // false.
        if (showMore) {
            More(
                uiState = state,
                onDismissRequest = { showMore = false },
                onUnDownloadClick = onUnDownload,
                onAddToPlaylistClick = onAddToPlaylist,
                onShareClick = onShare,
                onInstagramClick = onShareInstagram,
            )
        }
    }
}
