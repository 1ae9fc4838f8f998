/*
 * Draws an album page as a Scaffold whose top bar fades the title in and out as the list scrolls,
 * with Body as content and two overlays, Badges and More, each shown by a local flag. One list
 * state is shared by the top bar and Body. User actions leave the screen only through onClick and
 * onAutoDownloadChange, which both default to doing nothing.
 */
package hk.norrezo.feature.profile.library.album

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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.animation.rememberTitleVisibility
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarMoreButton
import hk.norrezo.feature.profile.library.ProfileClick
import hk.norrezo.feature.profile.library.album.component.Badges
import hk.norrezo.feature.profile.library.album.component.Body
import hk.norrezo.feature.profile.library.album.component.More

@Composable
fun AlbumScreen(
    uiState: AlbumUiState,
    onAutoDownloadChange: (Boolean) -> Unit = {},
    onClick: (Click) -> Unit = {},
) {
    // The list state is created here, not inside Body, so the same instance drives both Body's
    // scrolling and the title visibility computed in the top bar.
    val listState = rememberLazyListState()
    // Both overlay flags are held with remember, not rememberSaveable, so an open overlay closes
    // after a configuration change.
    var showBadges by remember { mutableStateOf(false) }
    var showBottomSheet by remember { mutableStateOf(false) }

    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            val titleVisible by listState.rememberTitleVisibility()
            CenterAlignedTopAppBar(
                title = {
                    AnimatedVisibility(
                        visible = titleVisible,
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        // A long title is cut to two lines with an ellipsis, so the bar's height
                        // stays bounded.
                        Text(
                            text = uiState.title,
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
                    ToolbarBackButton(
                        color = MaterialTheme.colorScheme.onSurface,
                        onClick = { onClick(ProfileClick.Back) }
                    )
                },
                actions = {
                    if (uiState.showMore) {
                        // Tapping this button only sets the local flag that shows More; no click
                        // is sent through onClick.
                        ToolbarMoreButton(
                            onClick = { showBottomSheet = true }
                        )
                    }
                }
            )
        },
        content = { innerPadding ->
            Body(
                modifier = Modifier
                    .padding(innerPadding),
                listState = listState,
                uiState = uiState,
                onShowBadges = { showBadges = true },
                onClick = onClick,
            )
            if (showBadges && uiState.badgeUiState != null) {
                // Badges needs both the flag and badge data. If badgeUiState turns null while the
                // flag is true, the overlay hides but the flag stays set, so it shows again when
                // data returns.
                Badges(
                    uiState = uiState.badgeUiState,
                    onDismiss = { showBadges = false },
                )
            }
            if (showBottomSheet) {
                // More shares the screen's onClick and auto-download callbacks, while dismissing
                // it only clears the local flag.
                More(
                    uiState = uiState.moreUiState,
                    onAutoDownloadChange = onAutoDownloadChange,
                    onClick = onClick,
                    onDismiss = { showBottomSheet = false }
                )
            }
        }
    )
}
