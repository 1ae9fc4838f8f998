/*
 * Wraps a shared GridItem in 8dp horizontal padding and turns its actions into click events for
 * the caller: GoTo forwards the item key, while Play also attaches the key of the enclosing
 * module.
 */
package hk.norrezo.feature.profile.library.component.row

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.click.GridItemClick
import hk.norrezo.core.ui.grid.GridItemAction
import hk.norrezo.core.ui.grid.GridItem
import hk.norrezo.core.ui.grid.GridItemUiState

@Composable
public fun GridRowItem(
  uiState: GridItemUiState,
  moduleKeyProvider: () -> Key,
  onClick: (Click) -> Unit,
) {
  Box(modifier = Modifier.padding(start = 8.dp, end = 8.dp), contentAlignment =
      Alignment.TopStart) {
    // moduleKeyProvider is called only when a Play action arrives, so the module key is read at
    // click time rather than during composition.
    GridItem(uiState, { action ->
      when (action) {
        is GridItemAction.GoTo -> onClick(GridItemClick.GoTo(action.key))
        is GridItemAction.Play -> onClick(GridItemClick.Play(action.key, moduleKeyProvider()))
      }
    })
  }
}
