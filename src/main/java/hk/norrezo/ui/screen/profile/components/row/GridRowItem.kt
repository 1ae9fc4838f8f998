package hk.norrezo.ui.screen.profile.components.row

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.ui.grid.IGridItemUiState
import hk.norrezo.core.ui.grid.GridItem

/**
 * One cell of a module's grid; a tap reports the item's own click.
 */
@Composable
fun GridRowItem(
    uiState: IGridItemUiState,
    onClick: (click: Click) -> Unit,
) {
    // With 8dp on each side, neighbouring cells sit 16dp apart.
    Box(
        modifier = Modifier.padding(start = 8.dp, end = 8.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // GridItem builds the click itself; this only passes onClick through.
        GridItem(uiState = uiState, onClick = onClick)
    }
}
