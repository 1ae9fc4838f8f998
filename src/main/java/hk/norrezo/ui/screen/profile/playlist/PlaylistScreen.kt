/*
 * Renders a playlist screen as a Scaffold with a top bar and a Body list, and opens a More options
 * view on demand. A single list state is created here and shared, so the top bar's title can fade
 * in and out as the Body list scrolls. The screen holds no data of its own beyond whether More is
 * open. Every action is forwarded to Body or More, some under other parameter names: onLocalSearch
 * becomes onSearch, onUnDownload becomes onRemoveDownload and onShareInstagram becomes
 * onInstagram.
 */
package hk.norrezo.ui.screen.profile.playlist

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CenterAlignedTopAppBar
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
import hk.norrezo.core.ui.animation.rememberTitleVisibility
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarMoreButton
import hk.norrezo.ui.screen.profile.playlist.component.Body
import hk.norrezo.ui.screen.profile.playlist.component.More

/**
 * Action callbacks default to no-op lambdas and are passed through unchanged to Body and More.
 */
@Composable
fun PlaylistScreen(
    uiState: PlaylistUiState,
    onBack: () -> Unit,
    onFavourite: () -> Unit = {},
    onDownload: () -> Unit = {},
    onShare: () -> Unit = {},
    onShuffle: () -> Unit = {},
    onLocalSearch: () -> Unit = {},
    // more
    onAutoDownload: (Boolean) -> Unit = {},
    onAddToPlaylist: () -> Unit = {},
    onUnDownload: () -> Unit = {},
    onShareInstagram: () -> Unit = {},
    // list item
    onItemClick: (Click) -> Unit = {},
) {
    // The same instance goes to rememberTitleVisibility and to Body, so title visibility follows
    // the list Body actually shows. If each created its own state, the title would not react to
    // scrolling.
    val listState = rememberLazyListState()
    // This is local UI state kept outside PlaylistUiState. The toolbar more button sets it to true
    // and More's onDismissRequest sets it back to false. Because it uses remember rather than a
    // saveable variant, an open More closes again when the screen is recreated.
    var showMore by remember { mutableStateOf(false) }

    // systemBarsPadding comes before background in the chain, so the background fills only the
    // inset area. Scaffold's paddingValues are applied to Body alone, while More is composed in
    // the same content slot after it.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            val titleVisible by rememberTitleVisibility(listState)
            CenterAlignedTopAppBar(
                title = {
                    // Toolbar title
                    AnimatedVisibility(
                        visible = titleVisible,
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) {
                        // The title text comes from uiState.title through multiLanguageResource. A
                        // long title wraps to a second line, and anything beyond two lines is cut
                        // off with an ellipsis.
                        Text(
                            text = multiLanguageResource(uiState.title),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                    }
                },
                navigationIcon = {
                    // Back button
                    ToolbarBackButton(
                        color = MaterialTheme.colorScheme.onSurface,
                        onClick = onBack,
                    )
                },
                actions = {
                    if (uiState.showMore)
                        ToolbarMoreButton(onClick = { showMore = true })
                },
            )
        },
        content = { paddingValues ->
            Body(
                modifier = Modifier.padding(paddingValues),
                uiState = uiState,
                onFavourite = onFavourite,
                onDownload = onDownload,
                onSearch = onLocalSearch,
                onShuffle = onShuffle,
                onItemClick = onItemClick,
                listState = listState,
            )
            // More options
            if (showMore)
                More(
                    uiState = uiState.moreUiState,
                    onAutoDownload = onAutoDownload,
                    onDismissRequest = { showMore = false },
                    onAddToPlaylist = onAddToPlaylist,
                    onRemoveDownload = onUnDownload,
                    onShare = onShare,
                    onInstagram = onShareInstagram)
        })
}
