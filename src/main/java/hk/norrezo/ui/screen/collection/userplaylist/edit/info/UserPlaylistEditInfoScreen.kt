/*
 * Shows a form for editing a user playlist's info, made of a top bar, a square cover image with a
 * gallery button, and title and description fields. It keeps no state of its own. Every value
 * comes from UserPlaylistEditUiState, and every user action goes back to the caller through a
 * callback. Text edits leave through onTitleChange and onDescriptionChange and return as a new
 * uiState. Both the toolbar's done button and the description field's IME action depend on
 * uiState.doneEnabled.
 */
package hk.norrezo.ui.screen.collection.userplaylist.edit.info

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
import hk.norrezo.R
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.text.CustomEditText
import hk.norrezo.core.ui.toolbar.ToolbarBackButton

/**
 * Draws the cover as a square that fills the width up to 300dp, with a gallery button laid over
 * its corner. A non-null thumbnail string is parsed as a Uri, and a null one passes null data to
 * the request. The default playlist drawable is set as the painter to show when the load fails.
 */
@Composable
private fun Header(
    thumbnail: String?,
    onGallery: () -> Unit,
) {
    Box(
        modifier = Modifier
            .widthIn(max = 300.dp)
            .fillMaxWidth()
            .aspectRatio(1f),
    ) {
        // size(300.dp) is still bounded by the Box's incoming constraints, so on a narrower screen
        // the image shrinks along with the square. The Float overload of RoundedCornerShape takes
        // its corner size in pixels, not dp.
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
                error = painterResource(R.drawable.img_playlist_default_sm),
                contentScale = ContentScale.Crop,
            )
        }

        // Box stacks its children, so this button is drawn on top of the image, at its bottom-end
        // corner inside 16dp of padding.
        GreenButton(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(16.dp),
            text = stringResource(R.string.common_gallery),
            onClick = onGallery,
        )
    }
}

/**
 * The title slot is left empty. With doneEnabled false, which is also its default, the actions
 * slot draws nothing, so onDone cannot be triggered from the bar.
 */
@Composable
private fun Toolbar(
    doneEnabled: Boolean = false,
    onDone: () -> Unit,
    onDismiss: () -> Unit,
) {
    CenterAlignedTopAppBar(
        title = {},
        navigationIcon = {
            ToolbarBackButton(
                color = MaterialTheme.colorScheme.onSurface,
                onClick = onDismiss,
            )
        },
        actions = {
            if (doneEnabled) {
                // The done action is shown with the edit drawable and the fixed content
                // description "edit".
                IconButton(onClick = onDone) {
                    Icon(
                        painter = painterResource(R.drawable.ic_edit),
                        contentDescription = "edit",
                    )
                }
            }
        },
    )
}

/**
 * Lays out a top-aligned, centred column kept clear of the system bars, with the fields in a
 * padded column below the header.
 */
@Composable
fun UserPlaylistEditInfoScreen(
    uiState: UserPlaylistEditUiState,
    onTitleChange: (String) -> Unit,
    onDescriptionChange: (String) -> Unit,
    onGallery: () -> Unit,
    onDone: () -> Unit,
    onDismiss: () -> Unit,
) {
    Column(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Toolbar(
            doneEnabled = uiState.doneEnabled,
            onDone = onDone,
            onDismiss = onDismiss,
        )
        Header(
            thumbnail = uiState.thumbnail,
            onGallery = onGallery,
        )

        Column(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 48.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title field is limited to a single line, and no onImeAction handler is passed
            // for it.
            CustomEditText(
                modifier = Modifier.fillMaxWidth(),
                text = uiState.title,
                onTextChange = onTitleChange,
                imeAction = 5,
                hintText = stringResource(R.string.user_playlist_title_hint),
                maxLines = 1,
                singleLine = true,
            )
            // The IME action calls onDone only while doneEnabled is true, as the toolbar does.
            CustomEditText(
                modifier = Modifier.fillMaxWidth(),
                text = uiState.description,
                onTextChange = onDescriptionChange,
                imeAction = 6,
                hintText = stringResource(R.string.user_playlist_description_hint),
                maxLines = 2,
                // the IME action on the description field completes the edit
                onImeAction = { if (uiState.doneEnabled) onDone() },
            )
        }
    }
}
