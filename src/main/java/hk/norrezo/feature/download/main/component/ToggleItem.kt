/*
 * Draws one row of a download-selection list: a 60 dp thumbnail or icon, a title, a grey subtitle
 * followed by an item count, and a switch. The overload taking ToggleItemUiState chooses the icon
 * and texts for each variant and hands them to the generic overload. It wraps both callbacks so
 * that the caller gets back the same uiState it passed in. No state is kept here: checked comes
 * from the caller, so the switch only changes once the caller supplies a new value.
 */
package hk.norrezo.feature.download.main.component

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
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.size.Dimension
import hk.norrezo.feature.download.R

/**
 * Fixed icon for the favourite-audio entry; 15 dp of padding on each side plus the 30 dp icon fill
 * the 60 dp surface exactly (15 + 30 + 15).
 */
@Composable
private fun FavouriteSongThumbnail() {
    // The Float overload of RoundedCornerShape takes pixels, so the 12 px corner radius looks
    // smaller on denser screens; Thumbnail uses the same shape.
    Surface(
        modifier = Modifier.size(60.dp),
        shape = RoundedCornerShape(12f)
    ) {
        Icon(
            painter = painterResource(R.drawable.apps_bullet),
            contentDescription = null,
            modifier = Modifier.padding(15.dp).size(30.dp),
            tint = MaterialTheme.colorScheme.onPrimary,
        )
    }
}

/**
 * Loads thumbnail through Coil with a fixed 200×200 px decode size, whatever the screen density,
 * then crops it to fill the 60 dp box.
 */
@Composable
private fun Thumbnail(thumbnail: String) {
    Surface(
        modifier = Modifier.size(60.dp),
        shape = RoundedCornerShape(12f),
    ) {
        AsyncImage(
            modifier = Modifier.size(60.dp),
            model = ImageRequest.Builder(LocalContext.current)
                .data(thumbnail)
                .size(Dimension.Pixels(200), Dimension.Pixels(200))
                .build(),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
fun ToggleItem(
    uiState: ToggleItemUiState,
    onClick: (ToggleItemUiState) -> Unit,
    onCheckedChange: (ToggleItemUiState, Boolean) -> Unit
) {
    when (uiState) {
        is ToggleItemUiState.FavouriteAudio -> {
            // FavouriteAudio has no thumbnail or subtitle text; passing null for text2 hides the
            // subtitle and its comma, so only the count appears under the fixed title.
            ToggleItem(
                icon = { FavouriteSongThumbnail() },
                text1 = stringResource(R.string.download_favourite_audio),
                text2 = null,
                count = uiState.count,
                checked = uiState.checked,
                onClick = { onClick(uiState) },
                onCheckedChange = { onCheckedChange(uiState, it) }
            )
        }

        is ToggleItemUiState.Playlist -> {
            // The Playlist, Chart and Album branches pass the same fields through; each lambda
            // captures the smart-cast uiState, so onClick receives that exact variant object.
            ToggleItem(
                icon = { Thumbnail(uiState.thumbnail) },
                text1 = uiState.text1,
                text2 = uiState.text2,
                count = uiState.count,
                checked = uiState.checked,
                onClick = { onClick(uiState) },
                onCheckedChange = { onCheckedChange(uiState, it) }
            )
        }

        is ToggleItemUiState.Chart -> {
            ToggleItem(
                icon = { Thumbnail(uiState.thumbnail) },
                text1 = uiState.text1,
                text2 = uiState.text2,
                count = uiState.count,
                checked = uiState.checked,
                onClick = { onClick(uiState) },
                onCheckedChange = { onCheckedChange(uiState, it) }
            )
        }

        is ToggleItemUiState.UserPlaylist -> {
            // UserPlaylist always shows a fixed "my creation" label as its subtitle instead of any
            // text2 of its own.
            ToggleItem(
                icon = { Thumbnail(uiState.thumbnail) },
                text1 = uiState.text1,
                text2 = stringResource(R.string.grid_item_my_creation),
                count = uiState.count,
                checked = uiState.checked,
                onClick = { onClick(uiState) },
                onCheckedChange = { onCheckedChange(uiState, it) }
            )
        }

        is ToggleItemUiState.Album -> {
            ToggleItem(
                icon = { Thumbnail(uiState.thumbnail) },
                text1 = uiState.text1,
                text2 = uiState.text2,
                count = uiState.count,
                checked = uiState.checked,
                onClick = { onClick(uiState) },
                onCheckedChange = { onCheckedChange(uiState, it) }
            )
        }
    }
}

/**
 * Generic row used by every variant above; the row click and the switch toggle go to separate
 * callbacks, and the switch handles its own taps.
 */
@Composable
fun ToggleItem(
    icon: @Composable (() -> Unit)? = null,
    text1: String?,
    text2: String?,
    count: Int?,
    checked: Boolean,
    onClick: () -> Unit,
    onCheckedChange: (Boolean) -> Unit
) {
    // The weighted inner Row takes whatever width is left after the 60 dp switch and the trailing
    // 16 dp spacer.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Main Content - Take remaining space
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Box for the thumbnail
            Box(
                modifier = Modifier.padding(start = 16.dp, end = 10.dp, top = 4.dp, bottom = 4.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // With a null icon the Box stays empty, but its 26 dp of horizontal padding still
                // indents the text.
                icon?.invoke()
            }

            // Column for Text
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null or blank title is left out entirely rather than shown as an empty line,
                // so the subtitle line moves up to the top of the column.
                if (!text1.isNullOrBlank()) {
                    Text(
                        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                        text = text1,
                        overflow = TextOverflow.Ellipsis,
                        fontSize = 16.sp,
                        maxLines = 1
                    )
                }
                // Subtitle line, laid out as "text2," + 4 dp gap + count, or only the count when
                // text2 is null or blank.
                Row() {
                    if (!text2.isNullOrBlank()) {
                        // weight(1f, fill = false) lets this text shrink and ellipsize while the
                        // comma and count keep their full width; with fill = true it would claim
                        // all the free space and push the count to the right edge.
                        Text(
                            modifier = Modifier.weight(1f, fill = false).wrapContentHeight(),
                            text = text2,
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                            overflow = TextOverflow.Ellipsis,
                            fontSize = 14.sp,
                            maxLines = 1
                        )
                        // The comma and spacer are emitted only together with a subtitle, so a row
                        // without one never starts with a stray ", ".
                        Text(
                            modifier = Modifier.wrapContentHeight(),
                            text = ",",
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                            fontSize = 14.sp,
                            maxLines = 1
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                    }
                    // The count is formatted into the download_unit string. It has no weight, so
                    // it is measured at full size and clipped rather than ellipsized.
                    Text(
                        modifier = Modifier.wrapContentHeight(),
                        text = stringResource(R.string.download_unit, count.toString()),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                        fontSize = 14.sp,
                        overflow = TextOverflow.Clip,
                        maxLines = 1
                    )
                }
            }
        }

        // Switch on the Far Right
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.size(width = 60.dp, height = 60.dp)
        )
        // Trailing 16 dp matches the 16 dp start padding of the thumbnail box, so the row's
        // content sits evenly inset from both edges.
        Spacer(modifier = Modifier.width(16.dp))
    }
}
