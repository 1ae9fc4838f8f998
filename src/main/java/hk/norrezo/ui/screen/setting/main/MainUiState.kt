/*
 * Holds one immutable snapshot of a settings screen: preference values, a header chosen from
 * variants wrapping shared profile data, and which dialog is open.
 */
package hk.norrezo.ui.screen.setting.main

import hk.norrezo.core.constant.DarkMode
import hk.norrezo.core.constant.VideoQuality
import hk.norrezo.core.model.Language

data class MainUiState(

    val headerUiState: HeaderUiState = HeaderUiState.None,
    val videoQuality: VideoQuality? = null,
    val language: Language? = null,
    val darkMode: DarkMode? = null,
    val allowExternalDevicesToStartPlayback: Boolean = true,
    val enableBluetoothLyrics: Boolean = false,
    val versionName: String = "",
    val dialogUiState: DialogUiState = DialogUiState.None,

    ) {

    sealed class HeaderUiState {
        data object None : HeaderUiState()

        /**
         * Data does not extend HeaderUiState; it is the payload each non-None variant wraps, so
         * those variants differ only by type.
         */
        data class Data(
            val name: String? = null,
            val loginId: String? = null,
            val memberType: String = "",
            val profilePic: String? = null,
        )

        data class Free(val data: Data) : HeaderUiState()

        data class Black(val data: Data) : HeaderUiState()

        data class Trial(val data: Data) : HeaderUiState()

        data class Green(val data: Data) : HeaderUiState()

    }

    /**
     * Only None or ResetTutorial can be shown.
     */
    sealed class DialogUiState {
        data object None : DialogUiState()
        data object ResetTutorial : DialogUiState()

    }
}
