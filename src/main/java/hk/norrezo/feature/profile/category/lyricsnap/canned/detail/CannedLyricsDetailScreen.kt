/*
 * Renders the detail page for a canned lyric clip as a full-height column: a toolbar, a square
 * artwork card, and an optional audio row. The screen holds no state of its own and redraws from
 * whatever CannedLyricsDetailUiState it is given. Back navigation, share taps and audio row
 * actions are all passed out through the three callbacks for the caller to handle.
 */
package hk.norrezo.feature.profile.category.lyricsnap.canned.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import hk.norrezo.core.ui.Toolbar
import hk.norrezo.core.ui.list.audio.AudioListItem
import hk.norrezo.core.ui.list.audio.AudioListItemAction
import hk.norrezo.core.ui.list.audio.AudioListItemUiState
import hk.norrezo.core.ui.toolbar.ToolbarShareButton
import hk.norrezo.feature.profile.R

@Composable
internal fun CannedLyricsDetailScreen(
    uiState: CannedLyricsDetailUiState,
    onNavigation: () -> Unit,
    onShare: () -> Unit,
    onAction: (AudioListItemAction) -> Unit,
) = Column(
    modifier = Modifier
        .statusBarsPadding()
        .fillMaxSize(),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    Toolbar(
        onNavigation = onNavigation,
        actions = { ToolbarShareButton(onClick = onShare) },
    )

    // Equal 40 dp gaps above and below the 300 dp card keep the artwork visually centred between
    // the toolbar and the audio row.
    Spacer(modifier = Modifier.size(40.dp))

    Card(
        modifier = Modifier.size(300.dp),
        // corner radius in pixels
        shape = RoundedCornerShape(12f),
        elevation = 8.dp,
    ) {
        // Coil loads the thumbnail URL off the main thread and fades it in; if the load fails, the
        // error album drawable is drawn instead, and Crop scales non-square images to fill the
        // square and trims the overflow.
        AsyncImage(
            model = ImageRequest.Builder(context = LocalContext.current)
                .data(uiState.thumbnail)
                .crossfade(enable = true)
                .build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            error = painterResource(id = R.drawable.ic_error_album),
            contentScale = ContentScale.Crop,
        )
    }

    Spacer(modifier = Modifier.size(40.dp))

    // With a null audio state the row is left out entirely, so only the toolbar and artwork are
    // shown.
    uiState.audioListItemUiState?.let { audioListItemUiState ->
        AudioListItem(
            audioListItemUiState = audioListItemUiState,
            onAction = onAction,
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
            trailingContentPadding = PaddingValues(start = 16.dp, end = 16.dp),
            showDivider = false,
        )
    }
}
