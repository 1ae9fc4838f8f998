/*
 * Immutable text and visibility for an info bar, hidden by default.
 */
package hk.norrezo.feature.audioplayer.model

data class InfoBarUiState(
    val title: String = "",
    val subtitle: String = "",
    val visible: Boolean = false,
)
