/*
 * Shows an album page as a Scaffold with a centered top bar over a body that renders everything
 * from AlbumUiState and hands user actions to the caller's callbacks. One list state is shared by
 * the body and the top bar, so the bar's title fades in and out based on the body's list. Two
 * local flags control the badge dialog and the more sheet. The body's badge action and the
 * toolbar's more button set these flags, and each overlay clears its own flag when dismissed.
 */
package hk.norrezo.ui.screen.profile.album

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
import hk.norrezo.ui.screen.profile.album.component.Badges
import hk.norrezo.ui.screen.profile.album.component.Body
import hk.norrezo.ui.screen.profile.album.component.More

@Composable
fun AlbumScreen(
    uiState: AlbumUiState,
    onBack: () -> Unit,
    onArtist: () -> Unit,
    onExpandedChange: (Boolean) -> Unit = {},
    onDownload: () -> Unit,
    onFavourite: () -> Unit,
    onShuffle: () -> Unit,
    onAddToPlaylist: () -> Unit,
    onUnDownload: () -> Unit,
    onShare: () -> Unit,
    onShareIG: () -> Unit,
    onClick: (click: Click) -> Unit = {},
) {
    // Created here so that the same state reaches both rememberTitleVisibility and Body; separate
    // states would make the title ignore the list actually on screen.
    val listState = rememberLazyListState()

    // These flags use remember, not rememberSaveable. They survive recomposition but reset to
    // false when the screen leaves composition or the activity is recreated.
    var showBadgeDialog by remember { mutableStateOf(false) }
    var showMoreSheet by remember { mutableStateOf(false) }

    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            /* TopAppBar */
            val titleVisible = rememberTitleVisibility(listState)
            CenterAlignedTopAppBar(
                title = {
                    /* Animated Content */
                    AnimatedVisibility(
                        visible = titleVisible.value,
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) {
                        // Long titles stop at two lines and end with an ellipsis instead of
                        // growing the bar.
                        Text(
                            multiLanguageResource(uiState.title),
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight.Medium,
                            fontSize = 17.sp,
                            color = MaterialTheme.colorScheme.onSurface,
                        )
                    }
                },
                navigationIcon = {
                    ToolbarBackButton(
                        color = MaterialTheme.colorScheme.onSurface,
                        onClick = onBack,
                    )
                },
                actions = {
                    if (uiState.showMore) {
                        // This button is the only place that sets showMoreSheet, so when
                        // uiState.showMore is false the sheet can never open.
                        ToolbarMoreButton(
                            onClick = { showMoreSheet = true },
                        )
                    }
                },
            )
        },
    ) { paddingValues ->
        Body(
            modifier = Modifier
                .padding(paddingValues),
            listState = listState,
            uiState = uiState,
            onBadges = { showBadgeDialog = true },
            onArtist = onArtist,
            onDownload = onDownload,
            onFavourite = onFavourite,
            onShuffle = onShuffle,
            onClick = onClick,
        )

        /* Badges */
        val badgeUiState = uiState.badgeUiState
        // Copying the state into a local val lets the null check smart-cast it. If the flag is
        // true while the state is null, nothing is drawn and the flag stays set, so the dialog
        // appears as soon as the state arrives.
        if (showBadgeDialog && badgeUiState != null) {
            Badges(
                uiState = badgeUiState,
                onDismissRequest = { showBadgeDialog = false },
            )
        }

        /* More */
        if (showMoreSheet) {
            // The more state is read only while the sheet is showing.
            val moreUiState = uiState.moreUiState

            // The sheet's auto-download toggle reports through onExpandedChange, which defaults to
            // doing nothing.
            More(
                uiState = moreUiState,
                onAutoDownloadChange = onExpandedChange,
                onAddToPlaylist = onAddToPlaylist,
                onUnDownload = onUnDownload,
                onShare = onShare,
                onShareIG = onShareIG,
                onDismissRequest = { showMoreSheet = false },
            )
        }
    }
}
