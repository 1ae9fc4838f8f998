/*
 * Renders a track detail page from a DetailScreenUiState: a 68dp ScrollToTop bar tinted with the
 * state's color sits above a scrolling column made of a header and labelled rows. Data flows one
 * way, from the state into the composables, and the three callbacks are the only way out.
 */
package hk.norrezo.feature.audioplayer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import hk.norrezo.feature.audioplayer.ui.DetailHeader
import hk.norrezo.feature.audioplayer.ui.DetailRow
import hk.norrezo.feature.audioplayer.ui.ScrollToTop

@Composable
fun DetailScreen(
    uiState: DetailScreenUiState,
    scrollUp: () -> Unit,
    onAlbum: () -> Unit,
    onArtist: () -> Unit,
) {
    // The bar sits outside the scrolling column, so it stays pinned at the top while only the list
    // below it scrolls.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        ScrollToTop(
            Modifier.height(68.dp),
            uiState.color,
            scrollUp,
        )
        List(
            uiState,
            onAlbum = onAlbum,
            onArtist = onArtist,
        )
    }
}

/**
 * rememberScrollState keeps the scroll position across recompositions only while this composable
 * stays in the composition.
 */
@Composable
private fun List(
    state: DetailScreenUiState,
    onAlbum: () -> Unit,
    onArtist: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
    ) {
        // Spacers leave 16dp above the header, 24dp between the header and the rows, and 16dp
        // after the last row.
        Spacer(Modifier.size(16.dp))
        DetailHeader(
            Modifier.padding(start = 16.dp, end = 16.dp),
            state.thumbnail,
            state.title,
            state.artistName,
            state.qualities,
        )
        Spacer(Modifier.height(24.dp))
        // Only the album and artist rows get a clickable modifier, and a tap calls the matching
        // callback passed down from DetailScreen.
        DetailRow(
            Modifier.clickable { onAlbum() },
            stringResource(R.string.audio_player_info_album_title),
            state.albumTitle,
            true,
        )
        DetailRow(
            Modifier.clickable { onArtist() },
            stringResource(R.string.audio_player_info_artist_title),
            state.artistName,
            true,
        )
        // The credit rows use named arguments and leave out the modifier, so these rows have no
        // click handling.
        DetailRow(
            title = stringResource(R.string.audio_player_info_composer_title),
            text = state.composer,
        )
        DetailRow(
            title = stringResource(R.string.audio_player_info_lyricist_title),
            text = state.lyricist,
        )
        DetailRow(
            title = stringResource(R.string.audio_player_info_arranger_title),
            text = state.arrangers,
        )
        DetailRow(
            title = stringResource(R.string.audio_player_info_producer_title),
            text = state.producers,
        )
        Spacer(Modifier.height(16.dp))
    }
}
