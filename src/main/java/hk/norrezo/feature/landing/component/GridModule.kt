/*
 * Renders a header above a horizontally scrolling row of fixed-size grid items and reports taps to
 * the caller as Click events. GridModule gives ModuleLayout the surface colour, an empty slot and
 * a ModuleHeader, then fills the body with a LazyRow over uiState.items. Header taps become a
 * TitleClick only when uiState.key is present. Item taps become an ItemClick carrying the item's
 * state and its position.
 */
package hk.norrezo.feature.landing.component

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.grid.GridItem

@Composable
fun GridModule(
    uiState: GridModuleUiState,
    onClick: (Click) -> Unit = { },
) {
    ModuleLayout(
        MaterialTheme.colorScheme.surface,
        { },
        {
            // When uiState.key is null, the header tap is dropped and onClick is never called.
            ModuleHeader(
                uiState.headerUiState,
                onClick = { uiState.key?.let { key -> onClick(GridModuleClick.TitleClick(key)) } }
            )
        },
    ) {
        LazyRow(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Keys are built from position rather than item identity, so after an insertion
            // Compose matches each slot to whatever item now sits at that index. Every item shares
            // one content type, so compositions can be reused between slots.
            itemsIndexed(
                items = uiState.items,
                key = { index, _ ->
                    "grid_item_$index"
                },
                contentType = { _, _ ->
                    "grid"
                }
            ) { index, state ->
                Box(
                    modifier = Modifier
                        .height(220.dp)
                        .width(120.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The index is the item's position in uiState.items, so tapping the third item
                    // sends ItemClick(state, 2).
                    GridItem(
                        state,
                        onClick = { onClick(GridModuleClick.ItemClick(state, index)) },
                    )
                }
            }
        }
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {

    }
}
