/*
 * Draws one tappable row of the remote download list. The row has a column of text read from the
 * item's UI state, then a primary-colored action label and a right arrow. The composable holds no
 * state, and any tap on the row is passed to the caller's onClick.
 */
package hk.norrezo.ui.screen.download.remote.main.component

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

import com.ralvolin.moov.R

import hk.norrezo.core.ui.icon.arrow.KeyboardArrowRightIcon
import hk.norrezo.ui.screen.download.remote.main.RemoteUiState

@Composable
fun Item(uiState: RemoteUiState.ItemUiState, onClick: () -> Unit) {
    // The row is at least 88dp tall and grows when the text needs more room. Because clickable is
    // set on the Row, its full width, spacers included, is one tap target.
    Row(modifier = Modifier.heightIn(min = 88.dp).clickable(onClick = onClick), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) gives this column all width left over after the label, icon and fixed
        // spacers. That pushes the label and arrow to the right edge, and long text wraps here
        // instead of squeezing them.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The 16dp spacers at the top and bottom frame the text, so a short item still fills
            // the 88dp minimum.
            Spacer(modifier = Modifier.size(16.dp))
            Text(
                text = uiState.name,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
            )
            // The gap sits only below the name, so the three secondary lines that follow stack
            // with no space between them.
            Spacer(modifier = Modifier.size(8.dp))
            Text(
                text = uiState.type,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                fontSize = 12.sp,
            )
            // The count and the last-used date are passed as format arguments, so the localized
            // string resource decides their wording and position.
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

            Spacer(modifier = Modifier.size(16.dp))
        }
        Text(
            text = stringResource(R.string.download_remote_button),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 14.sp,
        )
        KeyboardArrowRightIcon(
            modifier = Modifier.size(25.dp, 25.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
        Spacer(modifier = Modifier.width(16.dp))
    }
}
