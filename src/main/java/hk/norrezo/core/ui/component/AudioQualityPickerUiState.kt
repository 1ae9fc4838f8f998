/*
 * Holds the quality picker's state, which starts with no quality and both flags off.
 */
package hk.norrezo.core.ui.component

data class AudioQualityPickerUiState(
    val quality: Quality? = null,
    val isStudioMaster: Boolean = false,
    val isUpSample: Boolean = false
) {
    /**
     * A closed set of four singleton options.
     */
    sealed interface Quality {
        object _16bits : Quality
        object _24bits : Quality
        object _320kbps : Quality
        object _128kbps : Quality
    }
}
