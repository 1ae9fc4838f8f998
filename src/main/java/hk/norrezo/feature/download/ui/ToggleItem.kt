/*
 * Renders one row of a download-selection list: a thumbnail, one or two lines of text with an item
 * count, and a trailing switch. The state-based ToggleItem picks the thumbnail and texts for each
 * ToggleItemUiState variant, then hands them to the slot-based ToggleItem, which lays out the row.
 * Callbacks are wrapped so that the caller always gets the whole state object back along with the
 * new checked value. Thumbnails are either a heart icon in a card or an image that Coil loads from
 * a string.
 */
package hk.norrezo.feature.download.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Dimension
import hk.norrezo.feature.download.R
import kotlin.text.isNullOrBlank

/**
 * A list item that can be used in a list of items.
 * @param uiState the state of the list item
 * @param onClick a callback that is called when the item is clicked
 * @param onCheckedChange a callback that is called when the item is (un)checked
 */
@Composable
fun ToggleItem(
    uiState: ToggleItemUiState,
    onClick: (ToggleItemUiState) -> Unit,
    onCheckedChange: (ToggleItemUiState, Boolean) -> Unit,
) {
    // Each branch wraps the callbacks in remember keyed on both the callback and uiState, so the
    // same lambda instance is reused across recompositions until one of them changes, which lets
    // the inner ToggleItem skip recomposition. FavouriteAudio has no thumbnail string and no
    // second line, and UserPlaylist shows a fixed string resource in place of text2.
    when (uiState) {
        is ToggleItemUiState.FavouriteAudio -> ToggleItem(
            thumbnailContent = {
                FavouriteSongThumbnail()
            },
            text1 = stringResource(R.string.download_favourite_audio),
            text2 = null,
            count = uiState.count,
            checked = uiState.checked,
            onClick = remember(onClick, uiState) { { onClick(uiState) } },
            onCheckedChange = remember(onCheckedChange, uiState) { { it -> onCheckedChange(uiState, it) } },
        )

        is ToggleItemUiState.Playlist -> ToggleItem(
            thumbnailContent = {
                Thumbnail(uiState.thumbnail)
            },
            text1 = uiState.text1,
            text2 = uiState.text2,
            count = uiState.count,
            checked = uiState.checked,
            onClick = remember(onClick, uiState) { { onClick(uiState) } },
            onCheckedChange = remember(onCheckedChange, uiState) { { it -> onCheckedChange(uiState, it) } },
        )

        is ToggleItemUiState.Chart -> ToggleItem(
            thumbnailContent = {
                Thumbnail(uiState.thumbnail)
            },
            text1 = uiState.text1,
            text2 = uiState.text2,
            count = uiState.count,
            checked = uiState.checked,
            onClick = remember(onClick, uiState) { { onClick(uiState) } },
            onCheckedChange = remember(onCheckedChange, uiState) { { it -> onCheckedChange(uiState, it) } },
        )

        is ToggleItemUiState.UserPlaylist -> ToggleItem(
            thumbnailContent = {
                Thumbnail(uiState.thumbnail)
            },
            text1 = uiState.text1,
            text2 = stringResource(R.string.grid_item_my_creation),
            count = uiState.count,
            checked = uiState.checked,
            onClick = remember(onClick, uiState) { { onClick(uiState) } },
            onCheckedChange = remember(onCheckedChange, uiState) { { it -> onCheckedChange(uiState, it) } },
        )

        is ToggleItemUiState.Album -> ToggleItem(
            thumbnailContent = {
                Thumbnail(uiState.thumbnail)
            },
            text1 = uiState.text1,
            text2 = uiState.text2,
            count = uiState.count,
            checked = uiState.checked,
            onClick = remember(onClick, uiState) { { onClick(uiState) } },
            onCheckedChange = remember(onCheckedChange, uiState) { { it -> onCheckedChange(uiState, it) } },
        )
    }
}

/**
 * Lays out the row from plain values. When thumbnailContent is null, the padded Box is still
 * placed but draws nothing.
 */
@Composable
fun ToggleItem(
    thumbnailContent: @Composable (() -> Unit)? = null,
    text1: String?,
    text2: String?,
    count: Int?,
    checked: Boolean,
    onClick: () -> Unit,
    onCheckedChange: (Boolean) -> Unit,
) {
    // The switch's checked state is not stored here; the row shows only what the caller passes in,
    // so the caller must update its state for the change to appear.
    Row(
        modifier = Modifier.clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives this inner row all the width left after the switch and the trailing
        // spacer, so long text is ellipsized instead of pushing the switch off screen.
        Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
            // Section for the image
            Box(modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 10.dp, bottom = 4.dp)) {
                thumbnailContent?.invoke()
            }
            // Section for the text
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top)
            {
                // A null or blank title removes the line entirely, so the secondary line moves up
                // to the top of the column.
                if (!text1.isNullOrBlank()) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        text = text1,
                        fontSize = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                // The secondary line is text2, a comma, a 4dp gap, then the count.
                Row {
                    if (!text2.isNullOrBlank()) {
                        // weight(1f, fill = false) lets text2 take at most its natural width but
                        // shrink when space runs out. For example, a long owner name becomes
                        // something like "A very long na…," while the comma and the count stay
                        // visible.
                        Text(
                            modifier = Modifier
                                .weight(1f, fill = false)
                                .wrapContentHeight(),
                            text = text2,
                            color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
                            fontSize = 14.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // The comma and the spacer appear only with text2, so without it the line
                        // shows the count alone.
                        Text(
                            modifier = Modifier.wrapContentHeight(),
                            text = ",",
                            color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
                            fontSize = 14.sp,
                            maxLines = 1,
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                    }
                    // The count is turned into a string with toString() and passed as the format
                    // argument of the download_unit resource.
                    Text(
                        modifier = Modifier.wrapContentHeight(),
                        text = stringResource(id = R.string.download_unit, count.toString()),
                        color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
                        fontSize = 14.sp,
                        maxLines = 1,
                    )
                }
            }
        }
        // The switch has a fixed 60dp by 60dp size, so every row keeps the same switch footprint
        // whatever the text length.
        Switch(
            modifier = Modifier.size(width = 60.dp, height = 60.dp),
            checked = checked,
            onCheckedChange = onCheckedChange,
        )
        // This 16dp trailing gap matches the 16dp start padding of the thumbnail box, so the row
        // is inset equally on both sides.
        Spacer(modifier = Modifier.width(16.dp))
    }
}

@Composable
private fun FavouriteSongThumbnail() {
    // Uses the same 60dp card, corner shape and elevation as Thumbnail, so favourite rows line up
    // with image rows. RoundedCornerShape with a Float argument measures its radius in pixels, not
    // dp.
    Card(
        modifier = Modifier.size(60.dp),
        shape = RoundedCornerShape(12f),
        elevation = 1.dp,
    ) {
        Icon(
            modifier = Modifier.size(60.dp),
            imageVector = Icons.Filled.Favorite,
            contentDescription = null,
        )
    }
}

/**
 * The string is passed straight to Coil as request data.
 */
@Composable
private fun Thumbnail(thumbnail: String) {
    Card(
        modifier = Modifier.size(60.dp),
        shape = RoundedCornerShape(12f),
        elevation = 1.dp,
    ) {
        // Coil decodes the image at 200 by 200 pixels whatever the screen density, and
        // ContentScale.Crop fills the 60dp square without letterboxing. crossfade fades the image
        // in once it loads. A null contentDescription marks the image as decorative for
        // accessibility services.
        AsyncImage(
            modifier = Modifier.size(60.dp),
            contentScale = ContentScale.Crop,
            model = ImageRequest.Builder(LocalContext.current)
                .data(thumbnail)
                .crossfade(true)
                .size(Dimension.Pixels(200), Dimension.Pixels(200))
                .build(),
            contentDescription = null,
        )
    }
}
