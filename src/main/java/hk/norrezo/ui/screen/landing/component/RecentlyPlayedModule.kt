/*
 * Renders a horizontally scrolling row of recently played entries under a header, or nothing at
 * all when the list is empty. RecentlyPlayedModule lays out the header and a LazyRow and passes
 * each entry to Item. Item maps the entry's subtype to Grid arguments: either the entry's own
 * title and thumbnail, or fixed string and drawable resources for the entries that have no fields.
 * Grid draws the same fixed-width tile in every case. Clicks flow back up: a tile calls its
 * lambda, which wraps the entry and its list position into a Click for the caller.
 */
package hk.norrezo.ui.screen.landing.component

import android.content.res.Configuration

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest

import com.ralvolin.moov.R

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.LocalSubtitleTextStyle
import hk.norrezo.core.ui.LocalTitleTextStyle
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.ui.screen.landing.model.RecentlyPlayedUiState

@Composable
fun RecentlyPlayedModule(
    list: List<RecentlyPlayedUiState>,
    onHeaderClick: () -> Unit = {},
    onItemClick: (Click) -> Unit = {},
) {
    // Returning before the Column means an empty list emits no header either, so the screen shows
    // no empty section and callers need no separate check.
    if (list.isEmpty()) return

    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The header title comes from a string resource and its more control is enabled; taps on
        // the header go straight to onHeaderClick.
        ModuleHeader(
            ModuleHeaderUiState.OneRow(
                title = stringResource(R.string.landing_recent_played_title),
                enabledMore = true
            ),
            onClick = onHeaderClick
        )
        // The row height is fixed at 230.dp to hold a Grid tile: a 150.dp image, a 4.dp spacer, up
        // to two title lines and one subtitle line. Changing Grid's sizes or text styles means
        // revisiting this height.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .height(230.dp),
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // itemsIndexed supplies the position, so each click carries both the entry and its
            // index in list; for example, tapping the third tile reports index 2.
            itemsIndexed(
                items = list
            ) { index, item ->
                Item(
                    state = item,
                    onClick = { onItemClick(RecentlyPlayedClick(item, index)) }
                )
            }
        }
    }
}

/**
 * Picks the labels and image for each subtype. Album, artist, concert, playlist and run entries
 * show their own title and thumbnail with a category subtitle. The download, favourite and random
 * shortcuts use fixed titles, the shared collection subtitle and a bundled drawable id as
 * thumbnail. Only Artist asks for a circular image.
 */
@Composable
internal fun Item(
    state: RecentlyPlayedUiState,
    onClick: () -> Unit = {}
) {
    when (state) {
        is RecentlyPlayedUiState.Album -> Grid(
            title = state.title,
            subtitle = stringResource(R.string.recently_play_category_album),
            thumbnail = state.thumbnail,
            onClick = onClick
        )

        is RecentlyPlayedUiState.Artist -> Grid(
            title = state.title,
            subtitle = stringResource(R.string.recently_play_category_artist),
            thumbnail = state.thumbnail,
            isCircle = true,
            onClick = onClick
        )

        is RecentlyPlayedUiState.Concert -> Grid(
            title = state.title,
            subtitle = stringResource(R.string.recently_play_category_concert),
            thumbnail = state.thumbnail,
            onClick = onClick
        )

        is RecentlyPlayedUiState.Download -> Grid(
            title = stringResource(R.string.recently_play_title_my_download),
            subtitle = stringResource(R.string.recently_play_category_collection),
            thumbnail = R.drawable.ic_recently_play_download,
            onClick = onClick
        )

        is RecentlyPlayedUiState.FavouriteAudio -> Grid(
            title = stringResource(R.string.recently_play_title_my_song),
            subtitle = stringResource(R.string.recently_play_category_collection),
            thumbnail = R.drawable.ic_recently_play_audio,
            onClick = onClick
        )

        is RecentlyPlayedUiState.FavouriteVideo -> Grid(
            title = stringResource(R.string.recently_play_title_my_video),
            subtitle = stringResource(R.string.recently_play_category_collection),
            thumbnail = R.drawable.ic_recently_play_video,
            onClick = onClick
        )

        is RecentlyPlayedUiState.Playlist -> Grid(
            title = state.title,
            subtitle = stringResource(R.string.recently_play_category_playlist),
            thumbnail = state.thumbnail,
            onClick = onClick
        )

        is RecentlyPlayedUiState.Random -> Grid(
            title = stringResource(R.string.recently_play_title_random_play),
            subtitle = stringResource(R.string.recently_play_category_collection),
            thumbnail = R.drawable.ic_recently_play_shuffle,
            onClick = onClick
        )

        is RecentlyPlayedUiState.Run -> Grid(
            title = state.title,
            subtitle = stringResource(R.string.recently_play_category_running),
            thumbnail = state.thumbnail,
            onClick = onClick
        )
    }
}

/**
 * thumbnail is typed Any? because it is passed unchanged to ImageRequest.data, so it can be
 * anything the image loader accepts, such as a state thumbnail or a drawable id. A null value, as
 * in the preview, ends in the error painter.
 */
@Composable
private fun Grid(
    title: String = "",
    subtitle: String = "",
    thumbnail: Any? = null,
    onClick: () -> Unit = {},
    isCircle: Boolean = false
) {
    // The click modifier sits on the whole column, so the image and both text lines form one tap
    // target 150.dp wide.
    Column(
        modifier = Modifier
            .clickable(onClick = onClick)
            .width(150.dp)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The image area is a 150.dp square matching the column width. The Surface clips its
        // content to the shape, so isCircle turns the cropped image into a circle.
        Surface(
            modifier = Modifier.size(150.dp),
            // Corner radius given in pixels
            shape = if (isCircle) CircleShape else RoundedCornerShape(12f),
            shadowElevation = 1.dp,
        ) {
            // ContentScale.Crop fills the square without letterboxing and trims the edges of
            // non-square images. Any load failure shows the bundled error album drawable. The
            // description is null because the title text below already labels the tile.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(thumbnail)
                    .build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                error = painterResource(R.drawable.ic_error_album),
                contentScale = ContentScale.Crop
            )
        }

        Spacer(modifier = Modifier.height(4.dp))

        // Titles wrap to two lines and then ellipsize.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            style = LocalTitleTextStyle.current,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        // The subtitle keeps to one line at half the alpha of onSurface, so it reads as secondary
        // to the title.
        Text(
            text = subtitle,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            style = LocalSubtitleTextStyle.current,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Renders the same list in light and night mode, with one entry of each subtype. The null
 * thumbnails make every keyed tile show the error image.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        RecentlyPlayedModule(
            list = listOf(
                RecentlyPlayedUiState.Album(Key("id"), "Album Title", null),
                RecentlyPlayedUiState.Artist(Key("id"), "Artist", null),
                RecentlyPlayedUiState.Concert(Key("id"), "Concert Title", null),
                RecentlyPlayedUiState.Download,
                RecentlyPlayedUiState.FavouriteAudio,
                RecentlyPlayedUiState.FavouriteVideo,
                RecentlyPlayedUiState.Playlist(Key("id"), "Playlist Title", null),
                RecentlyPlayedUiState.Random,
                RecentlyPlayedUiState.Run(Key("id"), "Run Title", null)
            )
        )
    }
}
