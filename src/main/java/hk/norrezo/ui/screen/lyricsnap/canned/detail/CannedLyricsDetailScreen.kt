/*
 * Renders the detail page for one canned lyrics entry from an immutable state object, with no
 * state of its own. A Scaffold's top bar holds back and share buttons above a scrolling list of
 * two items: a square artwork card and, when present, an audio row. Every user action leaves
 * through the three callbacks, so the caller handles navigation, sharing and item clicks, and
 * supplies new state.
 */
package hk.norrezo.ui.screen.lyricsnap.canned.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.ralvolin.moov.R
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.list.audio.AudioListItem
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarShareButton

/**
 * Recomposes when the caller passes a new uiState, and Click values from the audio row go straight
 * to onClick.
 */
@Composable
fun CannedLyricsDetailScreen(
    uiState: CannedLyricsDetailUiState,
    onNavigation: () -> Unit,
    onShare: () -> Unit,
    onClick: (Click) -> Unit,
) {
    // System bar padding comes first in the chain, so the size and background apply only inside
    // the insets.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(
                color = MaterialTheme.colorScheme.background,
            ),
        topBar = {
            CenterAlignedTopAppBar(
                title = {},
                navigationIcon = {
                    ToolbarBackButton(
                        color = MaterialTheme.colorScheme.onSurface,
                        onClick = onNavigation,
                    )
                },
                actions = {
                    ToolbarShareButton(
                        onClick = onShare,
                    )
                }
            )
        },
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.padding(paddingValues),
            contentPadding = LazyColumnExt.paddingValues(
                40.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(40.dp),
        ) {
            // First item: a 300.dp artwork card, centred by the full-width column.
            item {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The float given to RoundedCornerShape is a corner size in pixels, not dp, so
                    // the visible rounding varies with screen density.
                    Surface(
                        modifier = Modifier
                            .size(300.dp),
                        shape = RoundedCornerShape(12f),
                        shadowElevation = 8.dp,
                    ) {
                        // Coil loads the thumbnail asynchronously, crops it to fill the square,
                        // and draws the error album drawable if the load fails.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(uiState.thumbnail)
                                .build(),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop,
                            error = painterResource(id = R.drawable.ic_error_album),
                        )
                    }
                }
            }
            item {
                // When audioListItemUiState is null this item emits nothing, so the list shows
                // only the artwork.
                uiState.audioListItemUiState?.let {
                    // The 16.dp horizontal insets are split between the two padding arguments:
                    // start on the first, end on the second.
                    AudioListItem(
                        it,
                        PaddingValues(start = 16.dp, end = 0.dp),
                        PaddingValues(start = 0.dp, end = 16.dp),
                        onClick = onClick,
                    )
                }
            }
        }
    }
}
