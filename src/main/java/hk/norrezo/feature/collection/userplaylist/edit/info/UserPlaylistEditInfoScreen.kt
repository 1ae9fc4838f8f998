/*
 * Builds the screen for editing a user playlist's info: a top bar, a square cover image with a
 * button, and fields for the name and description. The screen keeps no state of its own. It reads
 * everything from UserPlaylistEditUiState and sends every user action up through the callbacks it
 * is given. UserPlaylistEditInfoScreen stacks Toolbar, Header and the two text fields in one
 * column, passing each the parts of the state it needs.
 */
package hk.norrezo.feature.collection.userplaylist.edit.info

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
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.text.CustomEditText
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.feature.collection.R

@Composable
private fun Header(thumbnail: String?, onClick: () -> Unit) {
    // Width is capped at 300dp but otherwise fills the parent, and aspectRatio(1f) makes height
    // equal width so the cover stays square; on a 360dp-wide parent the box is 300x300, on a 280dp
    // parent it is 280x280.
    Box(Modifier.widthIn(max = 300.dp).fillMaxWidth().aspectRatio(1f)) {
        Surface(Modifier.size(300.dp), shape = RoundedCornerShape(12f)) {
            // The thumbnail string is parsed as a Uri; a null thumbnail passes null data, which
            // Coil treats as a failed request, so the error drawable is shown.
            val model = ImageRequest.Builder(LocalContext.current)
                .data(thumbnail?.let { Uri.parse(it) })
                .build()
            // Crop scales the image to fill the surface and cuts off the overflow; a null
            // contentDescription marks the image as decorative for accessibility.
            AsyncImage(
                model = model,
                contentDescription = null,
                error = painterResource(R.drawable.ic_error_album),
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
        // Declared after the Surface inside the Box, so it is drawn on top of the image at its
        // bottom-end corner.
        GreenButton(
            onClick = onClick,
            text = stringResource(R.string.collection_user_playlist_cover),
            modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp),
        )
    }
}

/**
 * doneEnabled defaults to false, so callers that omit it get no done action.
 */
@Composable
private fun Toolbar(
    doneEnabled: Boolean = false,
    onDone: () -> Unit,
    onDismiss: () -> Unit,
) {
    CenterAlignedTopAppBar(
        title = {
            Text(
                text = stringResource(R.string.collection_user_playlist_edit),
                style = MaterialTheme.typography.titleMedium,
            )
        },
        navigationIcon = {
            ToolbarBackButton(
                color = MaterialTheme.colorScheme.onSurface,
                onClick = onDismiss,
            )
        },
        actions = {
            if (doneEnabled) {
                // Composed only while doneEnabled is true, so the done icon is absent rather than
                // shown disabled.
                IconButton(onClick = onDone) {
                    Icon(
                        painter = painterResource(R.drawable.ic_done),
                        contentDescription = null,
                    )
                }
            }
        },
    )
}

/**
 * Top bar, Image, name, description.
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
    // systemBarsPadding keeps the toolbar and fields clear of the status and navigation bars.
    Column(
        modifier = Modifier.systemBarsPadding().fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Toolbar
        Toolbar(uiState.doneEnabled, onDone, onDismiss)

        // Cover
        Header(uiState.thumbnail, onGallery)

        // TextFields
        Column(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 48.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CustomEditText(
                Modifier.fillMaxWidth(),
                uiState.title,
                5,
                stringResource(hk.norrezo.feature.collection.R.string.collection_user_playlist_name),
                1,
                true,
                onTitleChange,
            )
            // Unlike the title field, this one also receives a lambda that calls onDone, and that
            // lambda does not check doneEnabled.
            CustomEditText(
                Modifier.fillMaxWidth(),
                uiState.description,
                6,
                stringResource(hk.norrezo.feature.collection.R.string.collection_user_playlist_desc),
                2,
                false,
                onDescriptionChange,
                { onDone() },
            )
        }
    }
}
