/*
 * Draws a video module row by passing the row's nested item state to ProductListItem on a
 * surface-colored Box.
 */
package hk.norrezo.feature.profile.library.component.row

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.list.product.ProductListItem

@Composable
fun VideoRow(
    uiState: ModuleUiState.VideoRowUiState,
    onClick: (Click) -> Unit,
) {
    Box(
        modifier = Modifier.background(MaterialTheme.colorScheme.surface),
        contentAlignment = Alignment.TopStart,
    ) {
        // onClick goes to the item unchanged, so the caller receives the item's Click values
        // directly.
        ProductListItem(uiState.uiState, onClick = onClick)
    }
}
