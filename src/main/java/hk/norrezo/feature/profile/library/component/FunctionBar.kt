/*
 * Renders the action row shown above a profile library list, choosing one of five layouts by the
 * concrete type of FunctionBarUiState. FunctionBar is the single public entry point. It matches
 * the state, hands it to a private per-type composable, and wraps each button click into a
 * FunctionBarAction sent through one onAction callback. The per-type composables only read boolean
 * flags from their state to decide which buttons appear and keep no state of their own, so a
 * toggle such as the favourite star only changes when the caller passes a new state object.
 */
package hk.norrezo.feature.profile.library.component

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.DownloadButton
import hk.norrezo.core.ui.button.SearchBarButton
import hk.norrezo.core.ui.button.ShuffleButton
import hk.norrezo.core.ui.button.StarButton
import hk.norrezo.feature.profile.R
import hk.norrezo.feature.profile.library.component.FunctionBarAction.Download
import hk.norrezo.feature.profile.library.component.FunctionBarAction.Favourite
import hk.norrezo.feature.profile.library.component.FunctionBarAction.Search
import hk.norrezo.feature.profile.library.component.FunctionBarAction.Shuffle

/**
 * Stacks one bar of each of the five variants with dividers between them; no onAction is passed,
 * so the default empty lambda swallows every click.
 */
val exampleFunctionBar = @Composable {
    Column(verticalArrangement = Arrangement.Top) {
        FunctionBar(FunctionBarUiState.PlaylistFunctionBarUiState(true, false, true, true, true))
        Divider()
        FunctionBar(FunctionBarUiState.AnnualFunctionBarUiState(true, false, true))
        Divider()
        FunctionBar(FunctionBarUiState.AlbumFunctionBarUiState(true, false, true, true))
        Divider()
        FunctionBar(FunctionBarUiState.ConcertFunctionBarUiState(false, true))
        Divider()
        FunctionBar(FunctionBarUiState.ArtistFunctionBarUiState(false, true))
    }
}

/**
 * Album layout puts download and star on the leading side and shuffle on the trailing side, each
 * shown only when its flag is set. The 10dp gap is emitted together with the download button, so
 * turning download off leaves no stray gap before the star.
 */
@Composable
private fun AlbumFunctionBar(
    state: FunctionBarUiState.AlbumFunctionBarUiState,
    onDownloadClick: () -> Unit,
    onFavouriteClick: () -> Unit,
    onShuffleClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (state.downloadEnabled) {
            DownloadButton(onDownloadClick)
            Spacer(Modifier.width(10.dp))
        }
        if (state.favouriteEnabled) {
            StarButton(state.isFavourite, onFavouriteClick)
        }
        // The weighted spacer takes whatever width the row has left, which keeps shuffle at the
        // trailing edge even when the leading buttons are hidden.
        Spacer(Modifier.weight(1f))

        if (state.shuffleEnabled) {
            ShuffleButton(onClick = onShuffleClick)
        }
    }
}

/**
 * Same arrangement as the album bar, but drawn on a surface-coloured Box, and the star is shown
 * for every annual state with no flag check.
 */
@Composable
private fun AnnualFunctionBar(
    state: FunctionBarUiState.AnnualFunctionBarUiState,
    onDownloadClick: () -> Unit,
    onFavouriteClick: () -> Unit,
    onShuffleClick: () -> Unit,
) {
    // List Function Bar
    Box(modifier = Modifier.background(MaterialTheme.colors.surface)) {
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (state.downloadEnabled) {
                DownloadButton(onDownloadClick)
                Spacer(Modifier.width(10.dp))
            }

            StarButton(state.isFavourite, onFavouriteClick)
            Spacer(Modifier.weight(1f))
            if (state.shuffleEnabled) {
                ShuffleButton(onClick = onShuffleClick)
            }
        }
    }
}

/**
 * Artist layout is a full-width column with only its top corners rounded at 12dp and a surface
 * background, holding the star and an optional shuffle button. Its padding is 16dp on all sides,
 * whereas the other bars use no top padding.
 */
@Composable
private fun ArtistFunctionBar(
    state: FunctionBarUiState.ArtistFunctionBarUiState,
    onFavouriteClick: () -> Unit,
    onShuffleClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp, bottomEnd = 0.dp, bottomStart = 0.dp))
            .background(MaterialTheme.colors.surface),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            StarButton(
                state.isFavourite,
                onClick = onFavouriteClick,
            )
            // The spacer sits inside the shuffle check, so with shuffle off the row holds only the
            // star at its start.
            if (state.shuffleEnabled) {
                Spacer(Modifier.weight(1f))
                ShuffleButton(onClick = onShuffleClick)
            }
        }
    }
}

/**
 * Concert layout has a single optional star button and offers no download or shuffle actions.
 */
@Composable
private fun ConcertFunctionBar(
    state: FunctionBarUiState.ConcertFunctionBarUiState,
    onFavouriteClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (state.favouriteEnabled) {
            StarButton(state.isFavourite, onFavouriteClick)
        }
        Spacer(Modifier.weight(1f))
    }
}

/**
 * Playlist layout is a column whose first row repeats the album arrangement with an extra 16dp
 * bottom padding, followed by an optional search button labelled from the local_search_playlist
 * string.
 */
@Composable
private fun PlaylistFunctionBar(
    state: FunctionBarUiState.PlaylistFunctionBarUiState,
    onDownloadClick: () -> Unit,
    onFavouriteClick: () -> Unit,
    onShuffleClick: () -> Unit,
    onSearch: () -> Unit,
) {
    return Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier.padding(bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (state.downloadEnabled) {
                DownloadButton(onClick = onDownloadClick)
                Spacer(Modifier.width(10.dp))
            }

            if (state.favouriteEnabled) {
                StarButton(state.isFavourite, onFavouriteClick)
            }

            Spacer(Modifier.weight(1f))

            if (state.shuffleEnabled) {
                ShuffleButton(onClick = onShuffleClick)
            }
        }

        // Search sits below the button row rather than inside it, so it gets its own line instead
        // of competing with the weighted spacer.
        if (state.searchBarEnabled) {
            Spacer(Modifier.width(16.dp))
            SearchBarButton(
                text = stringResource(R.string.local_search_playlist),
                onClick = onSearch,
            )
        }
    }
}

/**
 * Maps each state subtype to its layout and each button to an action: download to Download, star
 * to Favourite, shuffle to Shuffle and search to Search(true). Because the when is used as an
 * expression it must be exhaustive, so adding a FunctionBarUiState subtype without a branch here
 * stops compilation. A layout can only raise the actions it receives callbacks for, so the concert
 * bar never emits Download or Shuffle.
 */
@Composable
fun FunctionBar(
    uiState: FunctionBarUiState,
    onAction: (FunctionBarAction) -> Unit = {},
) {
    return when (uiState) {
        is FunctionBarUiState.AlbumFunctionBarUiState -> AlbumFunctionBar(
            state = uiState,
            onDownloadClick = { onAction(Download) },
            onFavouriteClick = { onAction(Favourite) },
            onShuffleClick = { onAction(Shuffle) },
        )

        is FunctionBarUiState.ConcertFunctionBarUiState -> ConcertFunctionBar(
            state = uiState,
            onFavouriteClick = { onAction(Favourite) },
        )

        is FunctionBarUiState.ArtistFunctionBarUiState -> ArtistFunctionBar(
            state = uiState,
            onFavouriteClick = { onAction(Favourite) },
            onShuffleClick = { onAction(FunctionBarAction.Shuffle) },
        )

        is FunctionBarUiState.PlaylistFunctionBarUiState -> PlaylistFunctionBar(
            state = uiState,
            onDownloadClick = { onAction(Download) },
            onFavouriteClick = { onAction(Favourite) },
            onShuffleClick = { onAction(Shuffle) },
            onSearch = { onAction(Search(true)) },
        )

        is FunctionBarUiState.AnnualFunctionBarUiState -> AnnualFunctionBar(
            state = uiState,
            onDownloadClick = { onAction(Download) },
            onFavouriteClick = { onAction(Favourite) },
            onShuffleClick = { onAction(Shuffle) },
        )
    }
}


/**
 * Registered as two previews, one with the night UI mode, so the light and dark themes render side
 * by side under MoovTheme.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun FunctionBarPreview() {
    MoovTheme {
        Column(
            modifier = Modifier.padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {

        }
    }
}
