/*
 * Draws one device entry as a row: a left inset, a text column with three lines, an optional
 * trailing icon button, and a right inset. The delete flag decides where onClick is attached,
 * either on the whole row or on the button, never both.
 */
package hk.norrezo.feature.account.device.component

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
import hk.norrezo.core.ui.button.CustomIconButton
import hk.norrezo.feature.account.R

@Composable
fun DeviceListItem(
  uiState: DeviceListItemUiState,
  onClick: () -> Unit
) {
  // The whole row is clickable only while the delete button is hidden
  val modifier = if (!uiState.deleteButtonEnabled) {
    Modifier.clickable(onClick = onClick)
  } else {
    Modifier
  }
  // The minimum height keeps rows uniform, and taller content can still grow the row.
  Row(
    modifier = modifier
      .heightIn(min = 104.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    Spacer(Modifier.width(16.dp))
    // Weight 1f gives the column all the width left after the spacers and button, so long text is
    // cut to one line instead of pushing the button out.
    Column(
      modifier = Modifier.weight(1f),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Spacer(Modifier.size(4.dp))
      Text(
        text = uiState.text1,
        fontSize = 16.sp,
        maxLines = 1,
      )
      // When the count is above zero, the count is formatted into the string resource and appended
      // after text2 with a space.
      if (uiState.watchConnected) {
        Text(
          text = uiState.text2 + " " + stringResource(
            R.string.device_mapping_main_watches_connected,
            uiState.watchConnectedCount.toString()
          ),
          color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
          fontSize = 14.sp,
          maxLines = 1
        )
      } else {
        Text(
          text = uiState.text2,
          color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
          fontSize = 14.sp,
          maxLines = 1
        )
      }

      // text3 is passed as the format argument of the last-login string resource.
      Text(
        text = stringResource(R.string.device_mapping_main_last_login, uiState.text3),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
        fontSize = 14.sp,
        maxLines = 1
      )
      Spacer(Modifier.size(4.dp))
    }
    if (uiState.deleteButtonEnabled) {
      // This button gets the same onClick as the row, but the row modifier is plain in this case,
      // so only this button fires it.
      CustomIconButton(
        onClick = onClick,
        icon = {}
      )
    }
    Spacer(Modifier.size(16.dp))
  }
}
