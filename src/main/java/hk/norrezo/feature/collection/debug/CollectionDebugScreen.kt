/*
 * Builds a debug console that lists one panel per collection category, each showing an item count,
 * a local date and a server date, with buttons to reset or sync that category.
 * CollectionDebugScreen reads one ModuleUiState per panel from CollectionDebugUiState. It turns
 * each panel's taps into calls to onReset or onSync with a Category value, so the caller decides
 * what a reset or sync does. SyncModule stacks the private header, count, date and button
 * composables in a fixed order, and every row below the header shares the same 60.dp start inset.
 * No composable here holds state; each redraws from the uiState it is given.
 */
package hk.norrezo.feature.collection.debug

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import hk.norrezo.core.ui.Toolbar
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.model.Category

/**
 * The order of the item blocks sets the on-screen order of the panels, and each panel's lambdas
 * fix which Category values its buttons send to the caller.
 */
@Composable
fun CollectionDebugScreen(
    uiState: CollectionDebugUiState,
    onNavigation: () -> Unit,
    onReset: (Category) -> Unit,
    onSync: (Category) -> Unit,
) {
    Column(
        Modifier
            .statusBarsPadding()
            .systemBarsPadding()
            .fillMaxSize(),
    ) {
        Toolbar(
            title = stringResource(R.string.collection_management_title),
            onBack = onNavigation,
        )
        // The 200.dp bottom padding leaves empty space after the last panel, so the final panel's
        // buttons can be scrolled well clear of the screen's bottom edge.
        LazyColumn(contentPadding = PaddingValues(bottom = 200.dp)) {
            item {
                SyncModule(
                    icon = R.drawable.ic_vector_artist_24dp,
                    text = stringResource(R.string.collection_sync_console_bookmark_artists),
                    uiState = uiState.bookmarkArtist,
                    onReset = { onReset(Category.BOOKMARK_ARTIST) },
                    onSync = { onSync(Category.BOOKMARK_ARTIST) },
                )
            }
            item {
                SyncModule(
                    icon = R.drawable.ic_vector_disc_24dp,
                    text = stringResource(R.string.collection_sync_console_albums),
                    uiState = uiState.albums,
                    onReset = { onReset(Category.ALBUM) },
                    onSync = { onSync(Category.ALBUM) },
                )
            }
            item {
                SyncModule(
                    icon = R.drawable.ic_vector_vinyl_24dp,
                    text = stringResource(R.string.collection_sync_console_bookmark_albums),
                    uiState = uiState.bookmarkAlbums,
                    onReset = {
                        onReset(Category.BOOKMARK_ALBUM)
                        onReset(Category.LIBRARY_DISTRIBUTION)
                    },
                    onSync = { onSync(Category.ALBUM) },
                )
            }
            item {
                SyncModule(
                    icon = R.drawable.ic_vector_playlist_24dp,
                    text = stringResource(R.string.collection_sync_console_playlists),
                    uiState = uiState.playlists,
                    onReset = { onReset(Category.PLAYLIST) },
                    onSync = { onSync(Category.PLAYLIST) },
                )
            }
            item {
                SyncModule(
                    icon = R.drawable.ic_vector_bookmark_24dp,
                    text = stringResource(R.string.collection_sync_console_bookmark_playlists),
                    uiState = uiState.bookmarkPlaylists,
                    onReset = { onReset(Category.BOOKMARK_PLAYLIST) },
                    onSync = { onSync(Category.PLAYLIST) },
                )
            }
            item {
                SyncModule(
                    icon = R.drawable.ic_like_2_24dp,
                    text = stringResource(R.string.collection_sync_console_likes),
                    uiState = uiState.likes,
                    onReset = { onReset(Category.LIBRARY_LIKE) },
                    onSync = { onSync(Category.LIBRARY_LIKE) },
                )
            }
            item {
                SyncModule(
                    icon = R.drawable.ic_vector_download_24dp,
                    text = stringResource(R.string.collection_sync_console_offline_files),
                    uiState = uiState.downloads,
                    onReset = { onReset(Category.DOWNLOAD) },
                    onSync = { onSync(Category.DOWNLOAD) },
                )
            }
            item {
                SyncModule(
                    icon = R.drawable.ic_vector_daily_mix_24dp,
                    text = stringResource(R.string.collection_sync_console_daily_mix),
                    uiState = uiState.dailyMix,
                    onReset = { onReset(Category.LIBRARY_MIX) },
                    onSync = { onSync(Category.LIBRARY_MIX) },
                )
            }
            item {
                SyncModule(
                    icon = R.drawable.ic_discovery_24dp,
                    text = stringResource(R.string.collection_sync_console_mood),
                    uiState = uiState.discoverMoods,
                    onReset = { onReset(Category.MOOD) },
                    onSync = {},
                )
            }
        }
    }
}

/**
 * Renders one category's header, item count, local and server dates, and reset and sync buttons. The
 * sync button is disabled while uiState.reset is true.
 */
@Composable
fun SyncModule(
    @DrawableRes icon: Int,
    text: String,
    uiState: CollectionDebugUiState.ModuleUiState,
    onReset: () -> Unit,
    onSync: () -> Unit,
) {
    Column {
        HeaderRow(icon, text)
        // Each module reads, top to bottom: header, count, local date, server date, reset button,
        // sync button. Only the 4.dp spacers separate these parts.
        Spacer(Modifier.size(4.dp))
        CountRow(uiState.count)
        DateRow(R.string.collection_sync_console_local, uiState.localDate)
        DateRow(R.string.collection_sync_console_server, uiState.serverDate)
        Spacer(Modifier.size(4.dp))
        // The 60.dp side padding lines the buttons up with the count and date text below the
        // header.
        ResetButton(
            Modifier
                .padding(start = 60.dp, end = 60.dp)
                .fillMaxWidth(), onReset
        )
        Spacer(Modifier.size(4.dp))
        SyncButton(
            Modifier
                .padding(start = 60.dp, end = 60.dp)
                .fillMaxWidth(), onSync, enabled = !uiState.reset
        )
        // The 40.dp trailing gap separates this panel from the next one in the LazyColumn.
        Spacer(Modifier.size(40.dp))
    }

}

@Composable
private fun HeaderRow(@DrawableRes icon: Int, text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) makes the inner row take all the width the outer row has left. heightIn sets
        // only a minimum, so the header is at least 52.dp tall and can grow if the text wraps.
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier
            .padding(start = 16.dp)
            .heightIn(52.dp)
            .weight(1f)) {
            // A null content description marks the icon as decorative, so accessibility services
            // read only the text beside it.
            Icon(
                painterResource(icon),
                null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colors.primary
            )
            Spacer(Modifier.width(16.dp))
            Text(
                text = text,
                modifier = Modifier.padding(4.dp),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

}

@Composable
private fun CountRow(count: Int) {
    // The 60.dp start inset matches the header's text start: 16.dp row padding + 24.dp icon +
    // 16.dp spacer + 4.dp text padding = 60.dp.
    Row(
        modifier = Modifier.padding(start = 60.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The count is converted to a string before formatting, so the resource's placeholder
        // receives text rather than a number. At alpha 0.8 the line reads as secondary to the
        // header.
        Text(
            stringResource(R.string.collection_sync_console_count, count.toString()),
            Modifier.alpha(0.8f)
        )
    }
}

@Composable
private fun DateRow(res: Int, date: String) {
    // res must name a format string with one placeholder; the date string is inserted into it
    // unchanged. The same row renders both the local and the server date, chosen by which resource
    // is passed.
    Column(Modifier.padding(start = 60.dp, end = 16.dp)) {
        Text(
            stringResource(res, date), Modifier.alpha(0.8f),
        )
    }
}

@Composable
private fun ResetButton(
    modifier: Modifier = Modifier, onClick: () -> Unit = {}
) {
    Button(
        onClick = onClick, modifier = modifier,
        shape = RoundedCornerShape(100.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.error
        ),
    ) {
        Text(
            stringResource(R.string.collection_sync_console_reset),
        )
    }
}

@Composable
private fun SyncButton(
    modifier: Modifier = Modifier, onClick: () -> Unit = {}, enabled: Boolean = true
) {
    // When enabled is false, Button draws with the theme's disabled colors and ignores taps, so
    // onClick cannot fire.
    Button(
        onClick = onClick, modifier = modifier, enabled = enabled,
        shape = RoundedCornerShape(100.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.error,
        ),
    ) {
        Text(
            stringResource(R.string.collection_sync_console_sync),
        )
    }
}
