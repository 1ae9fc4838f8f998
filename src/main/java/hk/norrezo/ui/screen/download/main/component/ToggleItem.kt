/*
 * Renders one row of a download selection list, with a thumbnail, a title, a subtitle line ending
 * in an item count, and a switch. The state-taking ToggleItem branches on the five
 * ToggleItemUiState variants it handles to choose the texts and the thumbnail, then delegates to
 * the generic overload. It wraps each callback so that the caller receives the originating state
 * along with the event. Thumbnails are either a remote image loaded through Coil or a fixed
 * favourite icon. Both are drawn in the same 60dp rounded surface. A tap on the row and a change
 * of the switch go to separate callbacks.
 */
package hk.norrezo.ui.screen.download.main.component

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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.size.Dimension
import com.ralvolin.moov.R
import hk.norrezo.core.ui.LocalSubtitleTextStyle
import hk.norrezo.core.ui.LocalTitleTextStyle

/**
 * Callers handle events per item through the state passed back to them, so a single pair of
 * lambdas can serve every row in a list.
 */
@Composable
fun ToggleItem(
    uiState: ToggleItemUiState,
    onClick: (ToggleItemUiState) -> Unit,
    onCheckedChange: (ToggleItemUiState, Boolean) -> Unit,
) {
    when(uiState){
        is ToggleItemUiState.FavouriteAudio -> {
            // FavouriteAudio has no subtitle, so its second line shows only the count. Its title
            // comes from a string resource, and its thumbnail is the fixed icon rather than a
            // loaded image.
            ToggleItem(
                text1 = stringResource(R.string.download_favourite_audio),
                text2 = null,
                count = uiState.count,
                checked = uiState.checked,
                onClick = { onClick(uiState) },
                onCheckedChange = { onCheckedChange(uiState,it) },
                thumbnailContent = {
                    FavouriteSongThumbnail()
                }
            )
        }
        is ToggleItemUiState.Playlist -> {
            ToggleItem(
                text1 = uiState.text1,
                text2 = uiState.text2,
                count = uiState.count,
                checked = uiState.checked,
                onClick = { onClick(uiState) },
                onCheckedChange = { onCheckedChange(uiState,it) },
                thumbnailContent = {
                    Thumbnail(uiState.thumbnail)
                }
            )
        }
        is ToggleItemUiState.Chart -> {
            ToggleItem(
                text1 = uiState.text1,
                text2 = uiState.text2,
                count = uiState.count,
                checked = uiState.checked,
                onClick = { onClick(uiState) },
                onCheckedChange = { onCheckedChange(uiState,it) },
                thumbnailContent = {
                    Thumbnail(uiState.thumbnail)
                }
            )
        }
        is ToggleItemUiState.UserPlaylist -> {
            // UserPlaylist ignores any subtitle of its own and always shows the fixed creation
            // label from resources.
            ToggleItem(
                text1 = uiState.text1,
                text2 = stringResource(R.string.grid_item_my_creation),
                count = uiState.count,
                checked = uiState.checked,
                onClick = { onClick(uiState) },
                onCheckedChange = { onCheckedChange(uiState,it) },
                thumbnailContent = {
                    Thumbnail(uiState.thumbnail)
                }
            )
        }
        is ToggleItemUiState.Album -> {
            ToggleItem(
                text1 = uiState.text1,
                text2 = uiState.text2,
                count = uiState.count,
                checked = uiState.checked,
                onClick = { onClick(uiState) },
                onCheckedChange = { onCheckedChange(uiState,it) },
                thumbnailContent = {
                    Thumbnail(uiState.thumbnail)
                }
            )
        }
    }
}

/**
 * A generic layout used by every variant above; it can also be called directly when no
 * ToggleItemUiState applies.
 */
@Composable
fun ToggleItem(
    thumbnailContent:@Composable (() -> Unit)? = null,
    text1:String?,
    text2:String?,
    count:Int?,
    checked:Boolean,
    onClick: () -> Unit,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier.clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight makes this inner row absorb the remaining width, so the switch and the
        // trailing spacer keep their fixed sizes and long text is ellipsized instead.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When thumbnailContent is null, the padded box is still laid out, so the text keeps a
            // 26dp horizontal inset plus the empty box's width.
            Box(modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 10.dp, bottom = 4.dp)) {
                thumbnailContent?.invoke()
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is skipped when it is null or blank, so the column may show only the
                // subtitle line.
                if (!text1.isNullOrBlank()) {
                    Text(
                        text = text1,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = LocalTitleTextStyle.current,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                    )
                }
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    // The comma and the 4dp gap appear only together with a non-blank subtitle.
                    // For example, subtitle "Artist" with a count of 12 reads as "Artist, "
                    // followed by the formatted count.
                    if (!text2.isNullOrBlank()) {
                        // weight(1f, fill = false) lets the subtitle take only its natural width,
                        // but shrink and ellipsize when space runs short. This keeps the comma and
                        // the count visible.
                        Text(
                            text = text2,
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = LocalSubtitleTextStyle.current,
                            modifier = Modifier
                                .weight(1f, fill = false)
                                .wrapContentHeight()
                        )
                        Text(
                            text = ",",
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                            maxLines = 1,
                            style = LocalSubtitleTextStyle.current,
                            modifier = Modifier
                                .wrapContentHeight()
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                    }
                    // The count is passed as a string argument to the download_unit format
                    // resource and is always shown, even when the subtitle is absent.
                    Text(
                        text = stringResource(R.string.download_unit, count.toString()),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                        maxLines = 1,
                        style = LocalSubtitleTextStyle.current,
                        modifier = Modifier
                            .wrapContentHeight()
                    )
                }
            }
        }
        // The switch reports changes through its own callback. Toggling it does not also trigger
        // the row's onClick.
        Switch(
            modifier = Modifier.size(60.dp,60.dp),
            checked = checked,
            onCheckedChange = onCheckedChange
        )
        Spacer(modifier = Modifier.width(16.dp))
    }
}

@Composable
private fun Thumbnail(thumbnail: String?) {
    // RoundedCornerShape(12f) takes its radius in pixels rather than dp, so the visible rounding
    // varies with screen density.
    Surface(
        modifier = Modifier.size(60.dp),
        shape = RoundedCornerShape(12f),
        content = { thumbnailImageContent(thumbnail) }
    )
}

@Composable
private fun thumbnailImageContent(thumbnail:String?) {
    // The image is requested at a fixed 200 by 200 pixels regardless of the 60dp display size.
    // ContentScale.Crop fills the square by trimming any overflow instead of letterboxing.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(thumbnail)
            .size(Dimension.Pixels(200), Dimension.Pixels(200))
            .build(),
        contentDescription = null,
        modifier = Modifier
            .size(60.dp),
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun FavouriteSongThumbnail() {
    // The surface matches Thumbnail's size and shape so that favourite rows line up with image
    // rows. The 32dp icon sits inside it.
    Surface(
        modifier = Modifier.size(60.dp),
        shape = RoundedCornerShape(12f),
        content = {
            Icon(
                modifier = Modifier.size(32.dp),
                imageVector = ImageVector.vectorResource(R.drawable.ic_favourite),
                contentDescription = "My Favourite Songs",
            )
        }
    )
}
