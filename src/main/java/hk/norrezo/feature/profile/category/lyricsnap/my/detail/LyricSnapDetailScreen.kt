/*
 * Draws the lyric snap detail page as a single centred column: a toolbar, a 300 dp square card
 * with the thumbnail loaded by Coil, and an optional audio row. Every interaction is passed out
 * through callbacks, and the only input is the immutable LyricSnapDetailUiState. Nothing here
 * holds its own state, so what is shown depends entirely on the two nullable fields.
 */
package hk.norrezo.feature.profile.category.lyricsnap.my.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import hk.norrezo.core.ui.Toolbar
import hk.norrezo.core.ui.list.audio.AudioListItem
import hk.norrezo.core.ui.list.audio.AudioListItemAction
import hk.norrezo.core.ui.toolbar.ToolbarMoreButton
import hk.norrezo.feature.profile.R

@Composable
fun LyricSnapDetailScreen(
    uiState: LyricSnapDetailUiState,
    onNavigation: () -> Unit,
    onMore: () -> Unit,
    onAction: (AudioListItemAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // onNavigation is passed by position, so it binds to Toolbar's second parameter; the
        // trailing more button calls onMore.
        Toolbar(
            title = stringResource(R.string.menu_my_lyric_snap),
            onNavigation,
            actions = { ToolbarMoreButton(onMore) }
        )
        Spacer(Modifier.height(40.dp))
        Card(
            modifier = Modifier.size(300.dp),
            shape = RoundedCornerShape(12f),
            elevation = 8.dp
        ) {
            val context = LocalContext.current
            // A null thumbnail makes the Coil request fail, and with no fallback set the error
            // painter below is drawn instead.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(uiState.thumbnail)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                error = painterResource(R.drawable.ic_error_album),
                contentScale = ContentScale.Crop
            )
        }
        // size also sets a 40 dp width, but inside the Column only the height adds space.
        Spacer(Modifier.size(40.dp))

        // When the row state is null nothing is drawn under the artwork. The row hides its own
        // thumbnail because the card above already shows it.
        uiState.audioListItemUiState?.let {
            AudioListItem(
                uiState = it,
                onAction = onAction,
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
                actionPadding = PaddingValues(start = 16.dp, end = 16.dp),
                showThumbnail = false,
            )
        }
    }
}
