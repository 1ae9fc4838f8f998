/*
 * Holds the Bluetooth screen's composable lambdas in JvmField vars: a preview that renders the
 * screen with Disable30Minutes state, and a header for the external-control list.
 */
package hk.norrezo.feature.setting.bluetooth

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import hk.norrezo.core.constant.ExternalControlSetting
import hk.norrezo.core.ui.list.HeaderText
import hk.norrezo.feature.setting.R

/**
 * ComposableSingletons for BluetoothPreferencesScreen
 */
@JvmField
internal var bluetoothPreferencesPreview: @Composable () -> Unit = {
    BluetoothPreferencesScreen(
        uiState = BluetoothPreferencesUiState(
            option = ExternalControlSetting.Disable30Minutes,
        ),
    )
}

/**
 * Runs as a LazyItemScope item, spans the full width with 16dp padding on every side, and reads
 * its text from a string resource.
 */
@JvmField
internal var externalControlHeader: @Composable LazyItemScope.() -> Unit = {
    HeaderText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        text = stringResource(R.string.setting_external_control_message),
    )
}
