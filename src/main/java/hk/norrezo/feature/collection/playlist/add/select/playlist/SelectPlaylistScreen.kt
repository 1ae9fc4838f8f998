/*
 * Renders a picker for choosing which playlist to add items to, driven entirely by a
 * SelectPlaylistUiState passed in by the caller. A top bar shows a title and a formatted total
 * count, and a single LazyColumn follows with one leading row, then one row per playlist. The
 * leading row is either a "create playlist" button or a limit message, chosen by uiState.exceeded.
 * Row taps are reported back through the onCreate and onSelect callbacks; the screen holds no
 * state of its own.
 */
package hk.norrezo.feature.collection.playlist.add.select.playlist

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.multiselect.MultiSelectTopBar
import hk.norrezo.feature.collection.R

/**
 * Stateless: onSelect receives the row's position in uiState.list, not its id, so the caller must
 * resolve it against the same list it passed in. Both callbacks default to no-ops.
 */
@Composable
internal fun SelectPlaylistScreen(
    uiState: SelectPlaylistUiState,
    onCreate: () -> Unit = {},
    onSelect: (index: Int) -> Unit = {},
) {
    // Insets are applied before fillMaxSize, so the column fills only the area left inside the
    // system bars.
    Column(
        Modifier
            .systemBarsPadding()
            .navigationBarsPadding()
            .fillMaxSize(),
        Arrangement.Top,
        Alignment.Start
    ) {
        MultiSelectTopBar {
            Text(
                text = stringResource(R.string.collection_add_to_playlist),
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // Reuses the select_playlist_count resource that each playlist row also uses for its
            // own count; the number is passed as a String argument.
            Text(
                text = stringResource(R.string.select_playlist_count, uiState.totalCount.toString()),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        LazyColumn(Modifier.fillMaxWidth()) {
            // This first item is always present, so playlist rows start after it; when exceeded is
            // true the create button is replaced, leaving onCreate unreachable.
            item {
                if (uiState.exceeded) {
                    Error()
                } else {
                    CreatePlaylistItem(onCreate)
                }
            }
            // For example, tapping the third playlist row calls onSelect(2), because the header
            // item is not part of this index.
            itemsIndexed(uiState.list) { index, item ->
                Item(item) {
                    onSelect(index)
                }
            }
        }
    }
}

@Composable
private fun CreatePlaylistItem(onCreate: () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
            .clickable(onClick = onCreate),
        Arrangement.Start,
        Alignment.CenterVertically,
    ) {
        // An empty 60dp tile with the same shape as the playlist thumbnails keeps the create label
        // aligned with the playlist names below.
        Surface(
            Modifier.size(60.dp),
            RoundedCornerShape(12f),
            content = { },
        )
        Spacer(Modifier.size(8.dp))
        Text(
            text = stringResource(R.string.add_to_playlist_create_playlist),
            modifier = Modifier
                .fillMaxWidth(),
        )
    }
}

@Composable
private fun Error() {
    // Sized like the other rows but centred and not clickable, so it shows the limit text without
    // offering any action.
    Row(
        Modifier
            .fillMaxWidth()
            .size(60.dp)
            .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp),
        Arrangement.Center,
        Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.add_to_playlist_exceeded_limit1),
        )
    }
}

@Composable
private fun Item(
    state: SelectPlaylistUiState.ItemUiState,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    Row(
        Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
            .clickable {
                // Disabled rows stay clickable; a tap shows a short toast instead, so onSelect
                // fires only for rows whose enabled flag is true.
                if (state.enabled) onClick()
                else Toast.makeText(context, R.string.add_to_playlist_exceeded_limit2, Toast.LENGTH_SHORT).show()
            },
        Arrangement.Start,
        Alignment.CenterVertically,
    ) {
        Surface(
            Modifier.size(60.dp),
            RoundedCornerShape(12f),
        ) {
            // Coil loads the thumbnail asynchronously and shows ic_error_album if the load fails;
            // Crop fills the square tile without distorting the image.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(state.thumbnail)
                    .build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                error = painterResource(R.drawable.ic_error_album),
                contentScale = ContentScale.Crop,
            )
        }
        Spacer(Modifier.size(8.dp))
        // weight(1f) gives the name all the width not used by the tile and the count, pushing the
        // count to the row's end.
        Text(
            text = state.name,
            modifier = Modifier
                .weight(1f),
        )
        Spacer(Modifier.size(8.dp))
        Text(
            modifier = Modifier
                .wrapContentWidth(),
            text = stringResource(R.string.select_playlist_count, state.count.toString()),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
        )
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // One enabled playlist, so the preview shows the create row followed by a single tappable
    // playlist row.
    val uiState = SelectPlaylistUiState(
        totalCount = 1,
        list = listOf(
            SelectPlaylistUiState.ItemUiState(
                id = "1",
                enabled = true,
                name = "Playlist 1",
                thumbnail = "https://picsum.photos/100/100",
                count = 1
            )
        )
    )
    MoovTheme {
        SelectPlaylistScreen(uiState)
    }
}
