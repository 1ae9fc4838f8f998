/*
 * Bluetooth preferences state whose external control option defaults to Enable, with no warning
 * and a null remaining value.
 */
package hk.norrezo.feature.setting.bluetooth

import hk.norrezo.core.constant.ExternalControlSetting

data class BluetoothPreferencesUiState(
    val option: ExternalControlSetting = ExternalControlSetting.Enable,
    val warning: Warning = Warning.None,
    val remaining: Long? = null,
) {
    /**
     * A closed set of warnings: None shows nothing, while AllowPlayback carries its date as a
     * String.
     */
    sealed interface Warning {
        data object None : Warning
        data class AllowPlayback(val date: String) : Warning
    }
}
