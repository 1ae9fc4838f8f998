/*
 * Draws a titled horizontal strip of square album thumbnails and passes taps up as Click values.
 * The header and the row go into ModuleLayout on the theme's surface colour. A header tap becomes
 * a TitleClick, and an item tap becomes an ItemClick carrying that item and its position. All data
 * comes from BlockModuleUiState, and nothing is held here.
 */
package hk.norrezo.ui.screen.landing.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.thumbnail.AlbumGridThumbnail

@Composable
fun BlockModule(
    uiState: BlockModuleUiState,
    onClick: (Click) -> Unit
) {
    ModuleLayout(
        MaterialTheme.colorScheme.surface,
        {},
        {
            // Header
            ModuleHeader(uiState.headerUiState) {
                // With a null key the header tap does nothing, so no TitleClick is sent.
                uiState.key?.let { key ->
                    onClick(BlockModuleClick.TitleClick(key))
                }
            }
        }
    ) {
        // Block
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            itemsIndexed(
                items = uiState.items,
                key = { index, _ -> "block_item_$index" },
                contentType = { _, _ -> "block" }
            ) { index, item ->
                BlockItem(item) {
                    // The index is zero-based, so tapping the third thumbnail reports 2.
                    onClick(BlockModuleClick.ItemClick(item, index))
                }
            }
        }
    }
}

@Composable
private fun BlockItem(
    uiState: BlockModuleUiState.ItemUiState,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .size(150.dp)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        AlbumGridThumbnail(uiState.thumbnail)
    }
}
