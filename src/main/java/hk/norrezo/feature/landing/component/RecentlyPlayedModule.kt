/*
 * Renders the landing screen's horizontal "recently played" strip: RecentlyPlayedModule lays out a
 * header and a LazyRow, passes each RecentlyPlayedUiState to Item, and Item maps that variant to
 * the title, category label, thumbnail and shape that Grid draws. Clicks travel back up the same
 * path. Grid's plain callback is wrapped by RecentlyPlayedModule into a RecentlyPlayedClick built
 * from the tapped state and its list index, then handed to the caller's onClick. The file keeps no
 * state of its own, so the list passed in fully decides what is shown.
 */
package hk.norrezo.feature.landing.component

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.landing.R
import hk.norrezo.feature.landing.model.RecentlyPlayedUiState

/**
 * Draws one 80 dp tile: an image, up to two lines of title and one dimmed category line. Only the
 * Column is clickable, so the outer 4 dp padding stays outside the touch area.
 */
@Composable
private fun Grid(
    title: String,
    category: String = "",
    thumbnail: Any? = null,
    onClick: () -> Unit = {},
    circle: Boolean = false,
) {
    Box(
        modifier = Modifier
            .padding(4.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // A fixed 80 dp width matches the image, so long titles wrap and ellipsize instead of
        // widening the tile and shifting its neighbours in the row.
        Column(
            modifier = Modifier
                .clickable { onClick() }
                .width(80.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A circle clips artist images; every other kind gets rounded corners.
            Surface(
                modifier = Modifier.size(80.dp),
                shape = if (circle) CircleShape else RoundedCornerShape(12f)
            ) {
                // Coil loads whatever thumbnail holds, whether a URL-like value or a drawable
                // resource Int from Item. If the request fails, including when thumbnail is null,
                // the error album drawable is shown.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(thumbnail)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                    error = painterResource(hk.norrezo.core.ui.R.drawable.ic_error_album),
                )
            }
            Spacer(Modifier.height(4.dp))
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 12.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // The category is drawn even when it is empty, which keeps the line's height, so tiles
            // in the row line up.
            Text(
                text = category,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                fontSize = 11.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(Modifier.size(4.dp))
        }
    }
}

/**
 * Maps each UI state variant to Grid arguments. Album, Artist, Concert, Playlist and Run take
 * their title and thumbnail from the state. Download, FavouriteAudio, FavouriteVideo and Random
 * carry no data, so they use a fixed title string, the shared "collection" category and a bundled
 * drawable id as the thumbnail.
 */
@Composable
internal fun Item(
    state: RecentlyPlayedUiState,
    onClick: () -> Unit = {}
) {
    // The when covers every variant, so adding a new RecentlyPlayedUiState subtype needs a branch
    // here before this will compile.
    when (state) {
        is RecentlyPlayedUiState.Album -> Grid(
            state.title,
            stringResource(R.string.recently_play_category_album),
            state.thumbnail,
            onClick
        )

        is RecentlyPlayedUiState.Artist -> Grid(
            state.title,
            stringResource(R.string.recently_play_category_artist),
            state.thumbnail,
            onClick,
            true
        )

        is RecentlyPlayedUiState.Concert -> Grid(
            state.title,
            stringResource(R.string.recently_play_category_concert),
            state.thumbnail,
            onClick,
        )

        is RecentlyPlayedUiState.Download -> Grid(
            stringResource(R.string.recently_play_title_my_download),
            stringResource(R.string.recently_play_category_collection),
            R.drawable.ic_recently_play_download,
            onClick
        )

        is RecentlyPlayedUiState.FavouriteAudio -> Grid(
            stringResource(R.string.recently_play_title_my_song),
            stringResource(R.string.recently_play_category_collection),
            R.drawable.ic_recently_play_audio,
            onClick
        )

        is RecentlyPlayedUiState.FavouriteVideo -> Grid(
            stringResource(R.string.recently_play_title_my_video),
            stringResource(R.string.recently_play_category_collection),
            R.drawable.ic_recently_play_video,
            onClick
        )

        is RecentlyPlayedUiState.Playlist -> Grid(
            state.title,
            stringResource(R.string.recently_play_category_playlist),
            state.thumbnail,
            onClick
        )

        is RecentlyPlayedUiState.Random -> Grid(
            stringResource(R.string.recently_play_title_random_play),
            stringResource(R.string.recently_play_category_collection),
            R.drawable.ic_recently_play_shuffle,
            onClick
        )

        is RecentlyPlayedUiState.Run -> Grid(
            state.title,
            stringResource(R.string.recently_play_category_running),
            state.thumbnail,
            onClick
        )
    }
}


/**
 * Shows one of each variant in light and dark mode, so every Item branch and both tile shapes can
 * be checked together.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        RecentlyPlayedModule(
            list = listOf(
                RecentlyPlayedUiState.Album(
                    title = "專輯名稱",
                ),
                RecentlyPlayedUiState.Artist(
                    title = "歌手名稱",
                ),
                RecentlyPlayedUiState.Concert(
                    title = "演唱會名稱",
                ),
                RecentlyPlayedUiState.Download,
                RecentlyPlayedUiState.FavouriteAudio,
                RecentlyPlayedUiState.FavouriteVideo,
                RecentlyPlayedUiState.Playlist(
                    title = "歌單名稱"
                ),
                RecentlyPlayedUiState.Random,
                RecentlyPlayedUiState.Run(
                    title = "跑步歌單名稱"
                ),
            )
        )
    }
}


/**
 * Public entry point. The caller supplies the list and gets a Click for each tap.
 */
@Composable
fun RecentlyPlayedModule(
    list: List<RecentlyPlayedUiState>,
    onClick: (Click) -> Unit = {},
) {
    // An empty list draws nothing at all, header included, so the module takes no space on the
    // landing screen.
    if (list.isNotEmpty()) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ModuleHeader(
                ModuleHeaderUiState.OneRow(
                    stringResource(R.string.recently_play_title)
                )
            )
            // The minimum height of 80 dp keeps the row at least as tall as one tile image.
            LazyRow(
                modifier = Modifier
                    .padding(start = 10.dp, end = 10.dp)
                    .fillMaxWidth()
                    .heightIn(min = 80.dp),
            ) {
                // There is no key, so items are tracked by position. The index passed to
                // RecentlyPlayedClick is the tile's position in the list as given. For example,
                // tapping the third tile sends index 2 along with its state.
                itemsIndexed(
                    list,
                ) { index, state ->
                    Item(
                        state = state,
                        onClick = { onClick(RecentlyPlayedClick(state, index)) }
                    )
                }
            }
        }
    }
}
