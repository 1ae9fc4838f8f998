/*
 * Draws a playlist page as a Material 3 scaffold whose top bar and scrolling body share one lazy
 * list state, so the bar's title can fade in or out as the list scrolls. Clicks from the back
 * button, the body and the bottom sheet are all passed to the caller's onClick as Click values.
 * Whether the bottom sheet is open is local UI state that only this screen owns.
 */
package hk.norrezo.feature.profile.library.playlist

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
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarMoreButton
import hk.norrezo.feature.profile.library.ProfileClick
import hk.norrezo.feature.profile.library.playlist.component.Body
import hk.norrezo.feature.profile.library.playlist.component.More

/**
 * Both callbacks default to no-ops, so the screen can be called with just a uiState.
 */
@Composable
fun PlaylistScreen(
    uiState: PlaylistUiState,
    onAutoDownloadChange: (Boolean) -> Unit = {},
    onClick: (Click) -> Unit = {},
) {
    // Created here rather than inside Body so that the top bar's title visibility reads the same
    // scroll position the body list moves.
    val listState = rememberLazyListState()
    // Kept with remember rather than rememberSaveable, so the open sheet survives recomposition
    // but not a configuration change; opening it never goes through uiState.
    var showBottomSheet by remember { mutableStateOf(false) }

    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            val titleVisible = rememberTitleVisibility(listState)
            CenterAlignedTopAppBar(
                title = {
                    AnimatedVisibility(
                        visible = titleVisible.value,
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) {
                        // A long title wraps to at most two lines and then ends in an ellipsis.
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
                        onClick = { onClick(ProfileClick.Back) },
                    )
                },
                actions = {
                    if (uiState.showMore) {
                        // Shown only when uiState.showMore is true; tapping it only sets the local
                        // flag and sends no Click.
                        ToolbarMoreButton(
                            onClick = {
                                showBottomSheet = true
                            }
                        )
                    }
                },
            )
        },
        content = { padding ->
            Body(
                modifier = Modifier.padding(padding),
                listState = listState,
                uiState = uiState,
                onClick = onClick,
            )

            if (showBottomSheet) {
                // The sheet is composed only while the flag is true; onDismiss clears it, and
                // auto-download changes go straight to the caller's callback.
                More(
                    state = uiState.moreUiState,
                    onAutoDownloadChange = onAutoDownloadChange,
                    onClick = onClick,
                    onDismiss = { showBottomSheet = false }
                )
            }
        }
    )

}
