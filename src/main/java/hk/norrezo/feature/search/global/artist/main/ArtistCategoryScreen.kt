/*
 * Draws the artist catalogue as one scrolling grid inside a scaffold whose toolbar calls
 * onNavigation. The grid shows a header, artist tiles one column wide, a second header, then
 * region rows that each take a full row. All data comes from uiState, and every tile or row click
 * goes to the caller through onClick as a Click. The previews only apply the theme around empty
 * content.
 */
package hk.norrezo.feature.search.global.artist.main

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.ext.spanCount
import hk.norrezo.core.ui.grid.GridItem
import hk.norrezo.core.ui.theme.ThemeM3
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.feature.search.R
import hk.norrezo.feature.search.global.artist.main.component.ArtistCategoryItem
import keys.ItemKeys

/**
 * Holds no state of its own, so the same uiState always draws the same grid; both callbacks
 * default to no-ops, so callers may leave them out.
 */
@Composable
internal fun ArtistCategoryScreen(
    uiState: ArtistCategoryUiState,
    onNavigation: () -> Unit = {},
    onClick: (Click) -> Unit = {},
) {
    // Modifier order matters: the system bar insets come first, so the background is drawn only
    // inside the padded area.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            Toolbar(
                stringResource(R.string.search_artist_catalog),
                onNavigation = onNavigation,
            )
        },
    ) { paddingValues ->
        val spanCount = spanCount(3, 6)
        // The column count comes from spanCount(3, 6), and every span below is measured against
        // that count; the 200dp bottom padding leaves empty space after the last region row.
        LazyVerticalGrid(
            columns = GridCells.Fixed(spanCount),
            modifier = Modifier.padding(paddingValues),
            contentPadding = PaddingValues(
                start = 16.dp, top = 0.dp,
                end = 16.dp, bottom = 200.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Spanning all spanCount columns makes the header take a whole row, so the first
            // artist starts on a new row.
            item(
                key = "artist_header",
                span = { GridItemSpan(spanCount) },
                contentType = "header",
            ) {
                Text(
                    text = stringResource(R.string.artist),
                    style = MaterialTheme.typography.titleLarge,
                )
            }
            // Each artist takes one column, so with three columns seven artists fill two rows and
            // one cell of a third.
            itemsIndexed(
                items = uiState.artists,
                // Key combines the position with the item's hash
                key = { index, item -> ItemKeys.indexedKey(index, item.hashCode()) },
                span = { _, _ -> GridItemSpan(1) },
                contentType = { _, _ -> "artist" },
            ) { _, item ->
                GridItem(item, onClick)
            }
            // Spanning all columns also ends a part-filled last artist row before this header.
            item(
                key = "browse_by_header",
                span = { GridItemSpan(spanCount) },
                contentType = "header",
            ) {
                Text(
                    text = stringResource(R.string.search_artist_category_browse_by),
                    style = MaterialTheme.typography.titleLarge,
                )
            }
            // Each region takes every column, so regions stack one per row.
            itemsIndexed(
                items = uiState.regions,
                key = { index, item -> ItemKeys.indexedKey(index, item.hashCode()) },
                span = { _, _ -> GridItemSpan(spanCount) },
                contentType = { _, _ -> "category" },
            ) { _, item ->
                ArtistCategoryItem(item, onClick)
            }
        }
    }
}

@Preview("Light", locale = "zh-rHK")
@Preview("Dark", locale = "zh-rHK", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // ThemeM3 wraps empty content, so both previews, Light and Dark in the zh-rHK locale, show
    // only the theme with no screen.
    ThemeM3 {

    }
}
