/*
 * Renders one device row from a DeviceListItemUiState: a weighted column of three single-line
 * texts and, when deleteButtonEnabled is set, a trailing delete icon button. The same onClick
 * callback goes either to the whole row or to that button, never both, so deleteButtonEnabled
 * switches the row between a tap target and a delete mode.
 */
package hk.norrezo.ui.screen.account.device.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R

import hk.norrezo.core.ui.button.CustomIconButton

@Composable
fun DeviceListItem(uiState: DeviceListItemUiState, onClick: () -> Unit) {
    // With the delete button shown, clicks go to the button instead of the whole row
    val modifier = if (uiState.deleteButtonEnabled) Modifier else Modifier.clickable(onClick = onClick)

    // The minimum height of 104dp keeps rows even, and taller content still grows the row.
    Row(
        modifier = modifier.heightIn(min = 104.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(Modifier.size(16.dp))
        // Weight 1f gives the column all width left after the spacers and button, so the button
        // stays at the end and long text is cut at one line.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(Modifier.size(4.dp))
            Text(text = uiState.text1, fontSize = 16.sp, maxLines = 1)
            // watchConnected is true only for a count above zero; the count is formatted into the
            // string resource and appended to text2 after a space, so a count of 2 puts "2" into
            // that resource's text.
            if (uiState.watchConnected) {
                Text(
                    text = "${uiState.text2} ${stringResource(R.string.device_mapping_main_watches_connected, uiState.watchConnectedCount.toString())}",
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    fontSize = 14.sp,
                    maxLines = 1,
                )
            } else {
                Text(
                    text = uiState.text2,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    fontSize = 14.sp,
                    maxLines = 1,
                )
            }
            // text3 is passed as the format argument of the last-login resource, not shown alone.
            Text(
                text = stringResource(R.string.device_mapping_main_last_login, uiState.text3),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                fontSize = 14.sp,
                maxLines = 1,
            )
            Spacer(Modifier.size(4.dp))
        }
        if (uiState.deleteButtonEnabled) {
            // The button fires the same onClick the row would, so the caller must tell delete from
            // open by its own deleteButtonEnabled value.
            CustomIconButton(onClick = onClick) {
                Icon(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(id = R.drawable.ic_delete_red),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
        Spacer(Modifier.size(16.dp))
    }
}
