/*
 * Holds the picker's selection, where a null quality means no option is selected.
 */
package hk.norrezo.core.ui.audio

import hk.norrezo.core.constant.AudioQuality

data class AudioQualityPickerUiState(
    val quality: AudioQuality? = null,
    val isStudioMaster: Boolean = false,
    val isUpSample: Boolean = false
)
