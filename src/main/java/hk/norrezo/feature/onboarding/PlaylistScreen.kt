/*
 * Shows the onboarding playlist step: a loading view while the playlist loads, then a header with
 * a download prompt shown above or beside the list of songs. PlaylistRoute collects the view
 * model's playlist state and chooses the loading or content screen from its load state.
 * PlaylistScreen then picks a layout from the window width class. On compact width the header is
 * the first item of a single scrolling list and reports its measured height through onSizeChanged.
 * On wider windows the header sits in a fixed left column and its height is not reported. Download
 * clicks are passed straight up to the caller.
 */
package hk.norrezo.feature.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import hk.norrezo.core.ui.button.DownloadButton
import hk.norrezo.core.ui.list.audio.AudioListItem
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.feature.onboarding.component.Loading
import hk.norrezo.feature.onboarding.component.Ripple

/**
 * Builds the header and reports its measured height in pixels each time its size changes, so the
 * caller can track how much vertical space it takes.
 */
@Composable
internal fun Header(
    download: () -> Unit,
    onSizeChanged: (Int) -> Unit
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.onSizeChanged { size -> onSizeChanged(size.height) }
    ) {
        Spacer(modifier = Modifier.height(40.dp))
        // The card has no content, so it shows only as a 200dp square with rounded corners and a
        // shadow.
        Card(
            shape = RoundedCornerShape(12f),
            elevation = 8.dp,
            modifier = Modifier.size(200.dp)
        ) {
        }
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.on_boarding_playlist_title),
            fontWeight = FontWeight.Medium,
            fontSize = 16.sp,
            color = MaterialTheme.colors.onSurface,
            modifier = Modifier.fillMaxWidth(),
            letterSpacing = 2.sp,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(30.dp))
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier.padding(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                DownloadButton { download() }
                Spacer(Modifier.size(8.dp))
                // The weight makes the message box take all the row width left after the button
                // and spacers. Compose shrinks the 100-pixel corners to fit the box, so at small
                // heights its ends are fully rounded.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .heightIn(min = 42.dp)
                        .clip(RoundedCornerShape(100f))
                        .background(Color(0xFFEFF9FB)),
                    contentAlignment = Alignment.CenterStart
                ) {
                    Text(
                        text = stringResource(R.string.on_boarding_download_message),
                        fontSize = 12.sp,
                        color = MaterialTheme.colors.primary,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(
                                start = 16.dp,
                                end = 16.dp,
                                top = 4.dp,
                                bottom = 4.dp
                            )
                    )
                }
                Spacer(modifier = Modifier.size(16.dp))
            }
            Spacer(modifier = Modifier.size(16.dp))
        }
    }
}

@Composable
private fun LoadingScreen() {
    // The ripple and the spinner column are both centered in the same Box, so the spinner and
    // message are drawn on top of a full-width square ripple.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding(),
    ) {
        Ripple(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .align(Alignment.Center)
        )
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Loading(modifier = Modifier.size(60.dp))
            Text(
                text = stringResource(R.string.on_boarding_loading_message),
                fontSize = 12.sp,
                color = MaterialTheme.colors.primary,
            )
        }
    }
}

@Composable
private fun PlaylistScreen(
    windowSizeClass: WindowSizeClass,
    uiState: PlaylistUiState,
    download: () -> Unit,
    onSizeChanged: (Int) -> Unit,
) {
    Box(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .fillMaxSize(),
    ) {
        // The compact width class gets the single-column layout, and every other width class gets
        // the side-by-side layout.
        when (windowSizeClass.widthSizeClass) {
            WindowWidthSizeClass.Compact -> {
                // The 200dp bottom padding lets the last rows scroll up well clear of the bottom
                // edge.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(bottom = 200.dp)
                ) {
                    // The header is placed inside the list, so it scrolls away together with the
                    // songs.
                    item {
                        Header(download, onSizeChanged)
                    }
                    itemsIndexed(
                        items = uiState.list,
                        key = { index, item -> "${index}_${item.hashCode()}" },
                        contentType = { _, _ -> "list_item" }
                    ) { _, item ->
                        AudioListItem(
                            song = item,
                            onClick = {},
                            showMore = false,
                            showAction = false
                        )
                    }
                }
            }

            else -> {
                // The weights split the width 1:2. For example, a 900dp-wide area gives the header
                // column 300dp and the list 600dp.
                Row(horizontalArrangement = Arrangement.Start) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        verticalArrangement = Arrangement.Top
                    ) {
                        // A no-op callback is passed here, so the header height is reported only
                        // in the compact layout.
                        Header(download, {})
                    }
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(2f),
                        contentPadding = PaddingValues(bottom = 200.dp)
                    ) {
                        itemsIndexed(
                            items = uiState.list,
                            key = { index, item -> "${index}_${item.hashCode()}" },
                            contentType = { _, _ -> "list_item" }
                        ) { _, item ->
                            AudioListItem(
                                song = item,
                                onClick = {}
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun PlaylistRoute(
    windowSizeClass: WindowSizeClass,
    viewModel: OnboardingViewModel,
    onSizeChanged: (Int) -> Unit,
    onDownload: () -> Unit,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes when it returns. The screen then recomposes with each new state.
    val state by viewModel.playlistUiState.collectAsStateWithLifecycle()

    // Only Loading shows the loading view. Every other LoadUiState value shows the playlist screen
    // with whatever list the state holds.
    when (state.loadUiState) {
        LoadUiState.Loading -> LoadingScreen()
        else -> PlaylistScreen(windowSizeClass, state, onDownload, onSizeChanged)
    }
}
