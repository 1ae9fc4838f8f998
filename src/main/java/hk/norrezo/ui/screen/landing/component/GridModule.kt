/*
 * Renders a landing-page module: a header above a horizontally scrolling row of fixed-size grid
 * cards, with both reporting taps through one onClick callback as typed click events. GridModule
 * hands the header and row builders to ModuleLayout, along with the theme surface color and an
 * empty background. Header taps are reported only when the state carries a key, while item taps
 * carry the tapped item and its position.
 */
package hk.norrezo.ui.screen.landing.component

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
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
    onClick: (Click) -> Unit = {},
) {
    ModuleLayout(
        color = MaterialTheme.colorScheme.surface,
        background = {

        },
        header = {
            drawHeader(uiState, onClick)
        },
        content = {
            drawItemRow(uiState, onClick)
        },
    )
}

@Composable
private fun ColumnScope.drawHeader(
    uiState: GridModuleUiState,
    onClick: (Click) -> Unit,
) {
    ModuleHeader(
        uiState = uiState.headerUiState,
        onClick = {
            uiState.key?.let {
                onClick.invoke(GridModuleClick.TitleClick(it))
            }
        },
    )
}

@Composable
private fun ColumnScope.drawItemRow(
    uiState: GridModuleUiState,
    onClick: (Click) -> Unit,
) {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        itemsIndexed(
            uiState.items,
            key = { index, _ -> "grid_item_$index" },
            contentType = { _, _ -> "grid" },
        ) { index, item ->
            Box(
                modifier = Modifier
                    .height(250.dp)
                    .width(150.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                GridItem(
                    uiState = item,
                    onClick = {
                        onClick.invoke(GridModuleClick.ItemClick(item, index))
                    },
                )
            }
        }
    }
}

@Preview("Light")
@Preview("Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // The preview only wraps an empty Surface in the theme, so it shows no module content.
    MoovTheme {
        Surface {
        }
    }
}
