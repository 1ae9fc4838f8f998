/*
 * Holds the toolbar's optional title and two visibility flags, hidden by default.
 */
package hk.norrezo.feature.profile.library.component

data class ToolbarUiState(
    val title: String? = null,
    val showMore: Boolean = false,
    val showSetting: Boolean = false,
)
