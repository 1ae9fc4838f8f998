/*
 * Builds a bottom sheet of actions for a video: a header with cover, title and subtitle, followed
 * by rows for playlist, favourite, share, Instagram, artist and album. VideoMoreBottomSheet
 * remembers a LazyListScope lambda and hands it to BottomSheet, and whoever invokes that lambda
 * supplies the dismiss callback. buildBottomSheetItems then emits one lazy item per row, in a
 * fixed order. Every row except favourite runs its own callback and then dismissRequest, so the
 * sheet closes after the action. The favourite row only calls its callback, and it re-reads
 * isFavourite() to choose its icon and label.
 */
package hk.norrezo.core.ui.bottomsheet.video

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import hk.norrezo.core.ui.R
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.core.ui.ext.isEnoughHeight

/**
 * Renders the sheet in both light and dark themes, with placeholder texts and isFavourite forced
 * to true, so the un-favourite variant of the row is what appears.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        VideoMoreBottomSheet(
            coverUrl = "",
            title = "...",
            subtitle = "...",
            isFavourite = { true }
        )
    }
}

/**
 * Show Video More BottomSheet
 *
 * @param coverUrl album cover url
 * @param title Video title
 * @param subtitle Video subtitle
 * @param isFavourite Whether the video is in users' favourites or not
 * @param onDismissRequest callback for dismiss events
 * @param onFavouriteClick callback for when a user clicks the favourite button
 * @param onAddToPlaylistClick callback for when a user clicks the add to playlist button
 * @param onShareClick callback for when a user clicks the share button
 * @param onInstagramClick callback for when a user clicks the instagram button
 * @param onAlbumClick callback for when a user clicks the album button
 * @param onArtistClick callback for when a user clicks the artist button
 */
@Composable
fun VideoMoreBottomSheet(
    coverUrl: String?,
    title: String,
    subtitle: String,
    isFavourite: () -> Boolean,
    onDismissRequest: () -> Unit = {},
    onFavouriteClick: () -> Unit = {},
    onAddToPlaylistClick: () -> Unit = {},
    onShareClick: () -> Unit = {},
    onInstagramClick: () -> Unit = {},
    onAlbumClick: () -> Unit = {},
    onArtistClick: () -> Unit = {},
) {
    // Keyed on every input except onDismissRequest, so the same lambda instance reaches
    // BottomSheet across recompositions until one of these changes. Keys compare with equality, so
    // a caller that passes a fresh lambda on each recomposition rebuilds the content every time.
    // The dismiss callback is not a key because it arrives as the lambda's parameter.
    val content: LazyListScope.(() -> Unit) -> Unit = remember(
        title,
        subtitle,
        coverUrl,
        onAddToPlaylistClick,
        isFavourite,
        onFavouriteClick,
        onShareClick,
        onInstagramClick,
        onArtistClick,
        onAlbumClick,
    ) {
        { dismissRequest ->
            buildBottomSheetItems(
                title,
                subtitle,
                coverUrl,
                onAddToPlaylistClick,
                isFavourite,
                onFavouriteClick,
                onShareClick,
                onInstagramClick,
                onArtistClick,
                onAlbumClick,
                dismissRequest,
            )
        }
    }

    // onDismissRequest is passed positionally as BottomSheet's first argument, separately from the
    // content lambda that receives its own dismiss callback.
    BottomSheet(
        onDismissRequest,
        content = content,
    )
}

/**
 * Emits seven separate lazy items in a fixed order, with the header at index 0. Each item composes
 * only when the list lays it out. The favourite row is the one row that is not given
 * dismissRequest.
 */
private fun LazyListScope.buildBottomSheetItems(
    title: String,
    subtitle: String,
    coverUrl: String?,
    onAddToPlaylistClick: () -> Unit,
    isFavourite: () -> Boolean,
    onFavouriteClick: () -> Unit,
    onShareClick: () -> Unit,
    onInstagramClick: () -> Unit,
    onArtistClick: () -> Unit,
    onAlbumClick: () -> Unit,
    dismissRequest: () -> Unit
) {
    // * -> Header
    item { headerItem(title, subtitle, coverUrl) }

    // * -> Add to Playlist
    item { addToPlaylistItem(onAddToPlaylistClick, dismissRequest) }

    // * -> Add to Favourite
    item { favouriteItem(isFavourite, onFavouriteClick) }

    // * -> Share
    item { shareItem(onShareClick, dismissRequest) }

    // * -> Instagram
    item { instagramItem(onInstagramClick, dismissRequest) }

    // * -> Artist
    item {
        artistItem(
            onArtistClick,
            dismissRequest
        )
    }

    // * -> Album
    item { albumItem(onAlbumClick, dismissRequest) }
}

/**
 * The full-width column centres its children horizontally and stacks them from the top.
 */
@Composable
private fun LazyItemScope.headerItem(
    title: String,
    subtitle: String,
    coverUrl: String?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When isEnoughHeight() is false, the cover, title and subtitle are all dropped, and the
        // header collapses to the 16dp spacer below.
        if (isEnoughHeight()) {
            // Sets a fixed 200x150dp frame for the cover. RoundedCornerShape(12f) takes its radius
            // in pixels rather than dp, so the visible rounding varies with screen density.
            Surface(
                modifier = Modifier
                    .size(
                        width = 200.dp,
                        height = 150.dp
                    ),
                shape = RoundedCornerShape(12f),
                shadowElevation = 8.dp,
                content = { coverImage(coverUrl) }
            )

            // Leaves a 16dp gap between the cover and the title.
            Spacer(modifier = Modifier.size(16.dp))

            Text(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
            )

            // Draws the subtitle smaller than the title, in onSurface at half alpha, so it reads
            // as secondary text.
            Text(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                text = subtitle,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
            )
        }

        // Sits outside the condition, so the first action row always has 16dp of space above it,
        // even when the header content is hidden.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
private fun coverImage(url: String?) {
    // Fills the parent Surface and crops the image to that frame. When the request fails, the
    // album error drawable is drawn in its place.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .build(),
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize(),
        error = painterResource(id = R.drawable.ic_error_album),
        contentScale = ContentScale.Crop
    )
}

@Composable
private fun LazyItemScope.addToPlaylistItem(
    onAddToPlaylistClick: () -> Unit,
    dismissRequest: () -> Unit
) {
    // The click handler runs the caller's action before requesting dismissal, so the callback
    // fires while the sheet is still shown.
    BottomSheetListItem(
        icon = painterResource(id = R.drawable.ic_add_to_playlist),
        text = stringResource(id = R.string.bottom_sheet_add_to_playlist),
        onClick = {
            onAddToPlaylistClick()
            dismissRequest()
        }
    )
}

@Composable
private fun LazyItemScope.favouriteItem(
    isFavourite: () -> Boolean,
    onFavouriteClick: () -> Unit
) {
    // isFavourite is invoked during this item's composition, so any Compose state it reads is
    // observed here and flips the row between un-favourite and favourite. Both branches pass
    // onFavouriteClick directly, without dismissRequest, so the sheet stays open after toggling.
    if (isFavourite()) {
        BottomSheetListItem(
            icon = painterResource(id = R.drawable.ic_like_enable),
            text = stringResource(id = R.string.bottom_sheet_un_favourite),
            onClick = onFavouriteClick
        )
    } else {
        BottomSheetListItem(
            icon = painterResource(id = R.drawable.ic_like_disable),
            text = stringResource(id = R.string.bottom_sheet_favourite),
            onClick = onFavouriteClick
        )
    }
}

@Composable
private fun LazyItemScope.shareItem(
    onShareClick: () -> Unit,
    dismissRequest: () -> Unit
) {
    // Share follows the same pattern: the action runs first, then dismissal.
    BottomSheetListItem(
        icon = painterResource(id = R.drawable.ic_share),
        text = stringResource(id = R.string.bottom_sheet_share),
        onClick = {
            onShareClick()
            dismissRequest()
        }
    )
}

@Composable
private fun LazyItemScope.instagramItem(
    onInstagramClick: () -> Unit,
    dismissRequest: () -> Unit
) {
    // Uses the Instagram stories icon, and dismisses the sheet after onInstagramClick returns.
    BottomSheetListItem(
        icon = painterResource(id = R.drawable.ic_bottomsheet_ig_stories),
        text = stringResource(id = R.string.bottom_sheet_instagram),
        onClick = {
            onInstagramClick()
            dismissRequest()
        }
    )
}

@Composable
private fun LazyItemScope.artistItem(
    onArtistClick: () -> Unit,
    dismissRequest: () -> Unit
) {
    // Runs the artist callback, then closes the sheet.
    BottomSheetListItem(
        icon = painterResource(id = R.drawable.ic_artist),
        text = stringResource(id = R.string.bottom_sheet_artist),
        onClick = {
            onArtistClick()
            dismissRequest()
        }
    )
}

@Composable
private fun LazyItemScope.albumItem(
    onAlbumClick: () -> Unit,
    dismissRequest: () -> Unit
) {
    // The last row in the list: runs the album callback, then closes the sheet.
    BottomSheetListItem(
        icon = painterResource(id = R.drawable.ic_album),
        text = stringResource(id = R.string.bottom_sheet_album),
        onClick = {
            onAlbumClick()
            dismissRequest()
        }
    )
}
