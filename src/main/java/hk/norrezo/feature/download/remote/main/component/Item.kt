/*
 * Draws one tappable row for a remote item. A weighted left column stacks the item's name, its
 * type, and two dimmed lines built from its count and last-used date. A primary-coloured button
 * label and a right arrow sit after the column. Taps anywhere on the row go to onClick, and the
 * row can grow taller when its text needs more room.
 */
package hk.norrezo.feature.download.remote.main.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.icon.arrow.KeyboardArrowRightIcon
import hk.norrezo.feature.download.R
import hk.norrezo.feature.download.remote.main.RemoteUiState

@Composable
fun Item(uiState: RemoteUiState.ItemUiState, onClick: () -> Unit) {
    // heightIn sets only a minimum, so long or wrapped text makes the row taller instead of being
    // clipped at 88dp.
    Row(
        modifier = Modifier
            .heightIn(min = 88.dp)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(Modifier.width(16.dp))

        // weight(1f) gives the column all the width left after the spacers, label and 25dp icon,
        // which keeps the label and arrow pinned to the right edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // 16dp top spacing
            Spacer(Modifier.size(16.dp))

            Text(
                text = uiState.name,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
            )

            Spacer(Modifier.size(8.dp))
            // The three detail lines use 12sp at half-alpha onSurface, dimmer than the name. Only
            // the name has an 8dp gap below it, so the detail lines sit flush with each other.
            Text(
                text = uiState.type,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                fontSize = 12.sp,
            )

            // count is passed as a format argument, so the placeholder in the string resource
            // decides how it is shown.
            Text(
                text = stringResource(R.string.download_remote_text3, uiState.count),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                fontSize = 12.sp,
            )

            Text(
                text = stringResource(R.string.download_remote_text4, uiState.lastUsedDate),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                fontSize = 12.sp,
            )

            // Together with the top spacer, this puts 32dp of vertical padding around the text.
            Spacer(Modifier.size(16.dp))
        }

        Text(
            text = stringResource(R.string.download_remote_button),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 14.sp,
        )

        // ChevronRight
        KeyboardArrowRightIcon(
            modifier = Modifier.size(width = 25.dp, height = 25.dp),
            tint = MaterialTheme.colorScheme.primary,
        )

        // This matches the leading 16dp spacer, so content is inset evenly from both edges.
        Spacer(Modifier.width(16.dp))
    }
}
