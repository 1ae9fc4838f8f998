/*
 * Shows the badges of a BadgeUiState inside a bottom sheet that calls onDismissRequest when
 * dismissed. The sheet content lambda is remembered per uiState, so it is rebuilt only when the
 * state changes.
 */
package hk.norrezo.ui.screen.profile.album.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.component.BadgeUiState

@Composable
fun Badges(uiState: BadgeUiState, onDismissRequest: () -> Unit) {
    BottomSheet(
        onDismissRequest = onDismissRequest,
        content = remember(uiState) {
            {
                // The fully qualified name calls the core Badges composable, not this same-named
                // function, which would recurse.
                item { Column(modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 80.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) { hk.norrezo.core.ui.component.Badges(uiState) } }
            }
        }
    )
}
