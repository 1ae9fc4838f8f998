/*
 * Draws one reorderable list row: caller content fills the width left beside a fixed 60 dp move
 * icon, the background turns a faint onSurface tint while isDragging is true, and this package's
 * HorizontalDivider is drawn below when showDivider is true. It only renders the state it is
 * given, and the caller supplies the drag gestures and the isDragging flag.
 */
package hk.norrezo.core.ui.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.R

@Composable
fun DraggableListItem(
    content: @Composable RowScope.() -> Unit,
    isDragging: Boolean = false,
    showDivider: Boolean = true,
) {

    Box(contentAlignment = Alignment.TopStart) {

        // The background sits on the whole column, so the drag tint covers the divider as well as
        // the row.
        Column(
            modifier = Modifier.background(
                if (isDragging) MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f) else MaterialTheme.colorScheme.surface
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the content all width the 60 dp handle leaves, keeping the icon
                // at the right edge.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    content()
                }

                // Drag handle icon
                Box(Modifier.size(60.dp), contentAlignment = Alignment.Center) {
                    // Color.Unspecified keeps the drawable's own colours, and a null
                    // contentDescription leaves the icon unannounced by accessibility services.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_player_move),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp),
                        tint = Color.Unspecified,
                    )
                }
            }

            if (showDivider) {
                // This resolves to this package's HorizontalDivider, so the line is 0.3 dp thick
                // with 16 dp inset on each side.
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
