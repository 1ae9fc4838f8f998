/*
 * Renders a screen with a toolbar above a scrolling grid that shows artists as tiles and regions
 * as full-width rows, each group under its own section header. CategoryScreen reads both lists
 * from CategoryUiState and holds no state of its own. Taps leave through its callbacks: an artist
 * tile reports a key, and a region row reports its id and label. Header and RegionItem are private
 * row layouts that only this grid uses.
 */
package hk.norrezo.feature.search.global.artist

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.Toolbar
import hk.norrezo.core.ui.grid.GridItem
import hk.norrezo.core.ui.grid.GridItemAction
import hk.norrezo.feature.search.R

@Composable
internal fun CategoryScreen(
    uiState: CategoryUiState,
    onBackPress: () -> Unit,
    onArtist: (Key) -> Unit,
    onCategory: (id: String, name: String) -> Unit,
) {
    Column(
        Modifier
            .statusBarsPadding()
            .systemBarsPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        // Toolbar
        Toolbar(
            title = stringResource(R.string.search_artist_catalog),
            onBackPress = onBackPress
        )

        // Grid
        val context = LocalContext.current as Activity
        // The window size class is measured from the hosting Activity, which is why the local
        // context is cast to Activity just above.
        val windowSizeClass = calculateWindowSizeClass(context)
        // Compact width gives 3 columns and any wider class gives 6. Headers and region rows span
        // spanCount, so they stay full width whichever count is chosen.
        val spanCount = when (windowSizeClass.widthSizeClass) {
            WindowWidthSizeClass.Compact -> 3
            else -> 6
        }
        // Adds 200 dp of scrollable space after the last row, plus 8 dp on each side.
        val contentPadding = PaddingValues(start = 8.dp, end = 8.dp, bottom = 200.dp)
        LazyVerticalGrid(
            columns = GridCells.Fixed(spanCount),
            contentPadding = contentPadding
        ) {
            // Fixed string keys keep both headers distinct from the generated item keys, which all
            // begin with an index and an underscore.
            item(
                key = "artist_header",
                span = { GridItemSpan(spanCount) },
                contentType = "header"
            ) {
                Header(stringResource(R.string.search_artist_section))
            }
            // Each key joins the index and the item's hashCode. For example, index 2 with hash 17
            // gives "2_17", so equal artists at different positions still get unique keys. Only
            // GoTo actions reach onArtist, and every other GridItemAction is ignored.
            itemsIndexed(
                items = uiState.artists,
                key = { index, item -> "${index}_${item.hashCode()}" },
                span = { _, _ -> GridItemSpan(1) },
                contentType = { _, _ -> "artist" }
            ) { _, state ->
                GridItem(item = state, onAction = {
                    when (it) {
                        is GridItemAction.GoTo -> onArtist(it.key)
                        else -> {}
                    }
                })
            }
            item(
                key = "browse_by_header",
                span = { GridItemSpan(spanCount) },
                contentType = "header"
            ) {
                Header(stringResource(R.string.search_browse_by))
            }
            // Each region spans the whole row, so regions stack one per line. Its key follows the
            // same index-and-hash scheme as the artists.
            itemsIndexed(
                items = uiState.regions,
                key = { index, item -> "${index}_${item.hashCode()}" },
                span = { _, _ -> GridItemSpan(spanCount) },
                contentType = { _, _ -> "category" }
            ) { _, state ->
                RegionItem(state, onAction = { onCategory(state.id, state.text) })
            }
        }
    }
}

/**
 * Section label drawn in onSurface at half alpha, with 16 dp above and below it.
 */
@Composable
private fun Header(text: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 16.dp)
    ) {
        Text(
            text = text,
            color = MaterialTheme.colors.onSurface.copy(alpha = .5f),
        )
    }
}

/**
 * One tappable region row: the label with a divider beneath it.
 */
@Composable
private fun RegionItem(
    state: RegionUiState,
    onAction: () -> Unit,
) {
    // The clickable modifier sits on the outer Box, so the tap area covers the full width,
    // including the 8 dp side padding of the inner Column.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onAction)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, end = 8.dp)
            ,
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = state.text,
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 16.dp),
                color = MaterialTheme.colors.onSurface
            )
            Divider(
            )
        }
    }
}
