/*
 * Draws the external-control settings row: an icon, a label and a status text chosen from
 * uiState.allowExternalDevicesToStartPlayback, with onBluetooth run on tap. A divider and a 20 dp
 * gap follow the row, which closes its section of the list.
 */
package hk.norrezo.feature.setting.main

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import hk.norrezo.feature.setting.SettingResources
import hk.norrezo.feature.setting.component.Divider
import hk.norrezo.feature.setting.main.component.IconStatusListItem1

internal class BluetoothItem(
    private val uiState: MainUiState,
    private val onBluetooth: () -> Unit,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        val icon = painterResource(id = SettingResources.drawable.ic_bluetooth)
        val label = stringResource(SettingResources.string.setting_external_control)
        // The flag picks the status text: false shows the disabled string and true shows the
        // enabled one. The value comes from the uiState this instance was constructed with.
        val status = if (!uiState.allowExternalDevicesToStartPlayback) {
            stringResource(SettingResources.string.setting_external_control_disable)
        } else {
            stringResource(SettingResources.string.setting_external_control_enable)
        }
        IconStatusListItem1(
            icon = icon,
            label = label,
            status = status,
            onClick = onBluetooth
        )

        Divider()

        // Gap after the last item of this section
        Spacer(modifier = Modifier.height(20.dp))
    }
}
