/*
 * Holds the chosen external-control option, which defaults to Enable, plus a warning and a
 * nullable remaining value that start as None and null.
 */
package hk.norrezo.ui.screen.setting.bluetooth

import hk.norrezo.core.constant.ExternalControlSetting

data class BluetoothPreferencesUiState(
    val option: ExternalControlSetting = ExternalControlSetting.Enable,
    val warning: Warning = Warning.None,
    val remaining: Long? = null,
) {
    sealed interface Warning {
        data object None : Warning
        data class AllowPlayback(val date: String) : Warning
    }
}
