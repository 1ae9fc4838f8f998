/*
 * Holds composable lambdas for the device removal screen as fixed values. The preview draws
 * DeviceRemoveScreen in a finished-loading state with the button enabled and one sample device.
 * The header and footer are lazy list items whose text comes from string resources.
 */
package hk.norrezo.ui.screen.account.device.remove

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.core.ui.text.HeaderText
import hk.norrezo.ui.screen.account.device.component.DeviceListItemUiState

internal object ComposableSingletonsDeviceRemoveScreenKt {
  /**
   * The sample state shows one device row, so the preview shows a filled list instead of loading
   * or empty content.
   */
  val preview: @Composable () -> Unit = {
    DeviceRemoveScreen(
        uiState = DeviceRemoveUiState(
          loadUiState = LoadUiState.Success,
          enableButton = true,
          list = listOf(
            DeviceListItemUiState(
              text1 = "Apple Watch",
              text2 = "Apple watch",
              text3 = "2024-10-16"
            )
          )
        )
      )
  }

  /**
   * The header spans the full width with 16dp padding on every side.
   */
  val header: @Composable LazyItemScope.() -> Unit = {
    HeaderText(
        Modifier.fillMaxWidth().padding(16.dp),
        stringResource(R.string.device_mapping_remove_header)
    )
  }

  /**
   * The footer uses a smaller 12sp font and 16dp padding, and has no width modifier, unlike the
   * header.
   */
  val footer: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.device_mapping_remove_footer),
        modifier = Modifier.padding(16.dp),
        fontSize = 12.sp
    )
  }
}
