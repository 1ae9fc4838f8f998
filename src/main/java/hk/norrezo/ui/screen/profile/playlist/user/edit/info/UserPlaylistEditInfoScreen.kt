/*
 * Builds the Compose screen for editing a user playlist's title, description and cover image.
 * UserPlaylistEditInfoScreen takes everything it shows from UserPlaylistEditUiState and passes
 * every edit or click out through its callbacks, so it keeps no state of its own. It stacks a
 * toolbar, a cover header and two text fields from top to bottom. The done action appears only
 * while doneEnabled is true.
 */
package hk.norrezo.ui.screen.profile.playlist.user.edit.info

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.ralvolin.moov.R
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.text.CustomEditText
import hk.norrezo.core.ui.toolbar.ToolbarBackButton

/**
 * Shows the playlist cover with a gallery button laid over its lower right corner; the thumbnail
 * string is parsed to a Uri only when it is not null, and the error drawable is shown if loading
 * fails.
 */
@Composable
private fun Header(
    thumbnail: String?,
    onGalleryClick: () -> Unit,
) {
    // The order widthIn, then fillMaxWidth, then aspectRatio gives a square up to 300dp wide: on a
    // 360dp screen the box is 300 by 300, and on a 280dp screen it is 280 by 280.
    Box(
        modifier = Modifier
            .widthIn(max = 300.dp)
            .fillMaxWidth()
            .aspectRatio(1f),
        contentAlignment = Alignment.TopStart,
    ) {
        // size(300.dp) is still bound by the box's constraints, so the surface shrinks with the
        // box; the Float passed to RoundedCornerShape is a radius in pixels, not dp.
        Surface(
            modifier = Modifier.size(300.dp),
            shape = RoundedCornerShape(12f),
        ) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(thumbnail?.let { Uri.parse(it) })
                    .build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                error = painterResource(id = R.drawable.ic_error_album),
                contentScale = ContentScale.Crop,
            )
        }
        // Sits 16dp in from the image's bottom and end edges and forwards clicks to
        // onGalleryClick.
        GreenButton(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(16.dp),
            onClick = onGalleryClick,
            text = stringResource(id = R.string.collection_user_playlist_cover),
        )
    }
}

/**
 * The toolbar title is fixed, and back always goes to onBack; doneEnabled defaults to false,
 * though this file always passes it.
 */
@Composable
private fun Toolbar(
    doneEnabled: Boolean = false,
    onDone: () -> Unit,
    onBack: () -> Unit
) {
    CenterAlignedTopAppBar(
        title = { Text(text = stringResource(R.string.collection_user_playlist_edit_info)) },
        navigationIcon = {
            ToolbarBackButton(
                color = MaterialTheme.colorScheme.onSurface,
                onClick = onBack
            )
        },
        actions = {
            if (doneEnabled) {
                // When doneEnabled is false the icon is not composed at all, rather than shown
                // disabled, so the actions area is empty.
                IconButton(onClick = onDone) {
                    Icon(painter = painterResource(R.drawable.ic_done), contentDescription = null)
                }
            }
        },
    )
}

/**
 * The screen entry point: the toolbar's back button calls onDismiss, and its done icon calls
 * onDone.
 */
@Composable
fun UserPlaylistEditInfoScreen(
    uiState: UserPlaylistEditUiState,
    onTitleChange: (String) -> Unit,
    onDescriptionChange: (String) -> Unit,
    onGallery: () -> Unit,
    onDone: () -> Unit,
    onDismiss: () -> Unit
) {
    // systemBarsPadding comes before fillMaxSize so the content keeps clear of the status and
    // navigation bars.
    Column(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Toolbar(uiState.doneEnabled, onDone, onDismiss)
        Header(uiState.thumbnail, onGallery)
        // The fields are aligned to the start, while the outer column centres the header; the 48dp
        // bottom padding leaves space under the description.
        Column(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 48.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title field takes focus on entry and wraps from one to five lines instead of
            // scrolling on a single line.
            CustomEditText(
                modifier = Modifier.fillMaxWidth(),
                text = uiState.title,
                minLines = 1,
                maxLines = 5,
                singleLine = false,
                autoFocus = true,
                onTextChange = onTitleChange,
                hintText = stringResource(R.string.collection_user_playlist_name)
            )
            // The keyboard's done action on the description calls the same onDone as the toolbar
            // icon, and likewise only while doneEnabled is true.
            CustomEditText(
                modifier = Modifier.fillMaxWidth(),
                text = uiState.description,
                minLines = 2,
                maxLines = 6,
                singleLine = false,
                onTextChange = onDescriptionChange,
                hintText = stringResource(R.string.collection_user_playlist_desc),
                onImeAction = { if (uiState.doneEnabled) onDone() }
            )
        }
    }
}
