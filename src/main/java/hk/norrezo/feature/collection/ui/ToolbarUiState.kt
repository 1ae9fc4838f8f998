/*
 * Holds flags for the collection toolbar; all default to false, which hides both action buttons.
 */
package hk.norrezo.feature.collection.ui

data class ToolbarUiState(
    val showFilter: Boolean = false,
    val enableFilter: Boolean = false,
    val showMore: Boolean = false,
)
