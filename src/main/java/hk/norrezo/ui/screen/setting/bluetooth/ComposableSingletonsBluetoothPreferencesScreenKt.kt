/*
 * Keeps two composable lambdas as object fields that the Bluetooth preferences screen code can
 * reuse. One renders the whole screen from a fixed state, and the other draws the full-width,
 * padded explanation header as a lazy list item.
 */
package hk.norrezo.ui.screen.setting.bluetooth

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.core.constant.ExternalControlSetting
import hk.norrezo.core.ui.list.HeaderText

/**
 * Both fields are internal, so only code in the same module can use them.
 */
object ComposableSingletonsBluetoothPreferencesScreenKt {

    // Screen content with a sample state
    internal val previewContent: @Composable () -> Unit = {
        BluetoothPreferencesScreen(BluetoothPreferencesUiState(ExternalControlSetting.Disable30Minutes))
    }

    // Explanation header shown above the options
    internal val headerItem: @Composable LazyItemScope.() -> Unit = {
        HeaderText(
            Modifier.fillMaxWidth().padding(16.dp),
            stringResource(R.string.setting_external_control_message)
        )
    }
}
