/*
 * Renders a chart screen from a ChartUiState, with a top bar, a scrolling body and an optional
 * More sheet. One LazyListState is created here and passed to both the body and the top bar, so
 * the title's visibility follows how far the body list has scrolled. The back button and the body
 * send clicks upward through onClick. The More sheet is opened and closed by a local flag rather
 * than by uiState.
 */
package hk.norrezo.feature.profile.library.chart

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
import hk.norrezo.feature.profile.library.chart.component.Body
import hk.norrezo.feature.profile.library.chart.component.More

/**
 * The screen holds no data of its own beyond scroll position and sheet visibility, and both
 * callbacks default to no-ops.
 */
@Composable
fun ChartScreen(
    uiState: ChartUiState,
    onAutoDownloadChange: (Boolean) -> Unit = {},
    onClick: (Click) -> Unit = {},
) {
    // This is hoisted here so the top bar and Body read the same scroll position.
    val lazyListState = rememberLazyListState()
    // This uses remember rather than rememberSaveable, so an open sheet closes again after a
    // configuration change.
    var showBottomSheet by remember { mutableStateOf(false) }

    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            val titleVisible = lazyListState.rememberTitleVisibility()
            CenterAlignedTopAppBar(
                title = {
                    // Title fades in once the list has scrolled past its header
                    AnimatedVisibility(
                        visible = titleVisible.value,
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) {
                        // A long title is cut to two lines and ends with an ellipsis.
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
                        // Setting the flag makes the next recomposition compose More inside the
                        // content.
                        ToolbarMoreButton(onClick = { showBottomSheet = true })
                    }
                },
            )
        },
        content = { padding ->
            Body(
                modifier = Modifier.padding(padding),
                lazyListState = lazyListState,
                uiState = uiState,
                onClick = onClick,
            )
            if (showBottomSheet) {
                // More is only closed through onDismiss, so it stays open even if uiState.showMore
                // turns false while it is showing.
                More(
                    uiState = uiState.moreUiState,
                    autoDownloadChange = onAutoDownloadChange,
                    onClick = onClick,
                    onDismiss = { showBottomSheet = false },
                )
            }
        },
    )
}
