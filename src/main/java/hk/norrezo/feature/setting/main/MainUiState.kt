/*
 * Immutable state for a settings screen: a header variant wrapping shared profile data, preference
 * fields that default to null or true, a version string and which dialog is open.
 */
package hk.norrezo.feature.setting.main

import hk.norrezo.core.constant.DarkMode
import hk.norrezo.core.constant.VideoQuality
import hk.norrezo.core.model.Language

data class MainUiState(
    val headerUiState: HeaderUiState = HeaderUiState.None,
    val videoQuality: VideoQuality? = null,
    val language: Language? = null,
    val darkMode: DarkMode? = null,
    val allowExternalDevicesToStartPlayback: Boolean = true,
    val versionName: String = "",
    val dialogUiState: DialogUiState = DialogUiState.None
) {
    sealed class HeaderUiState {

        /**
         * Data is not itself a HeaderUiState; it is the payload shared by the four tier variants
         * below.
         */
        data class Data(
            val name: String? = null,
            val loginId: String? = null,
            val memberType: String = "",
            val profilePic: String? = null,
        )

        /**
         * None carries no Data and is the default header.
         */
        data object None : HeaderUiState()
        data class Green(val data: Data) : HeaderUiState()
        data class Trial(val data: Data) : HeaderUiState()
        data class Free(val data: Data) : HeaderUiState()
        data class Black(val data: Data) : HeaderUiState()
    }

    /**
     * None means no dialog; ResetTutorial selects a second dialog state.
     */
    sealed class DialogUiState {
        data object None : DialogUiState()
        data object ResetTutorial : DialogUiState()
    }
}
