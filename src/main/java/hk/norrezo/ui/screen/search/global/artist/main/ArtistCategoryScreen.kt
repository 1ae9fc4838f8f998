/*
 * Builds the artist catalogue search screen: a scaffold with a titled toolbar sits above one
 * vertical grid. The grid shows, in order, a full-width header, the artist cells, a second
 * full-width header and the full-width region rows. Taps on artists and regions both go up as
 * Click values through the single onClick callback, and back taps go through onBackClick. The
 * screen keeps no state of its own beyond the uiState it is given.
 */
package hk.norrezo.ui.screen.search.global.artist.main

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralvolin.moov.R

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.ext.spanCount
import hk.norrezo.core.ui.grid.GridItem
import hk.norrezo.core.ui.theme.ThemeM3
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.ui.screen.search.global.artist.main.component.ArtistCategoryItem

import app.ui.helpers.ComposeUtils

/**
 * Draws uiState as given; if the artists or regions lists are empty, only the two headers remain
 * in the grid.
 */
@Composable
fun ArtistCategoryScreen(
    uiState: ArtistCategoryUiState,
    onBackClick: () -> Unit = {},
    onClick: (Click) -> Unit = {},
) {
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            Toolbar(stringResource(R.string.search_artist_catalog), onBackClick)
        },
    ) { paddingValues ->
        // 3 columns on narrow screens, 6 on wide ones
        val columns = spanCount(3, 6)
        // The same gap is used for the side padding and between rows and columns, so the outer
        // margins match the inner gaps.
        val spacing = 16.dp
        // The scaffold's padding keeps the first row below the toolbar. The 200dp bottom content
        // padding lets the last region row scroll that far above the bottom edge.
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            modifier = Modifier.padding(paddingValues),
            contentPadding = PaddingValues(start = spacing, end = spacing, bottom = 200.dp),
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalArrangement = Arrangement.spacedBy(spacing),
        ) {
            // A span equal to columns makes the header fill a whole row whatever spanCount picked,
            // for example all 6 cells on a wide screen.
            item(
                key = "artist_header",
                span = { GridItemSpan(columns) },
                contentType = "header",
            ) {
                ComposableSingletons.popularArtistHeaderLambda(this)
            }

            // Each artist fills one cell, so with 3 columns, 7 artists take three rows and the
            // last row holds one. Keys are built by concatInts from the index and hashCode, and
            // lazy grid keys must be unique across the whole grid, including the fixed header
            // keys.
            itemsIndexed(
                items = uiState.artists,
                key = { index, item -> ComposeUtils.concatInts(index, item.hashCode()) },
                span = { _, _ -> GridItemSpan(1) },
                contentType = { _, _ -> "artist" },
            ) { _, item ->
                GridItem(uiState = item, onClick = onClick)
            }

            item(
                key = "browse_by_header",
                span = { GridItemSpan(columns) },
                contentType = "header",
            ) {
                ComposableSingletons.browseByHeaderLambda(this)
            }

            // Regions span the full row like the headers, so they form a single list below the
            // artist cells, each row followed by a thin divider.
            itemsIndexed(
                items = uiState.regions,
                key = { index, item -> ComposeUtils.concatInts(index, item.hashCode()) },
                span = { _, _ -> GridItemSpan(columns) },
                contentType = { _, _ -> "category" },
            ) { _, item ->
                Column {
                    ArtistCategoryItem(item, onClick)
                    HorizontalDivider(thickness = 0.3.dp)
                }
            }
        }
    }
}

/**
 * Renders both light and dark mode in the zh-rHK locale, so the localised toolbar title appears.
 */
@Preview(name = "Light", locale = "zh-rHK")
@Preview(name = "Dark", locale = "zh-rHK", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    ThemeM3 {
        ComposableSingletons.artistCategoryScreenPreviewLambda()
    }
}
