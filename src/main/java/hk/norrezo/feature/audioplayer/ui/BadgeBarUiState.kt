/*
 * Input for BadgeBar; the defaults give a hidden, empty bar.
 */
package hk.norrezo.feature.audioplayer.ui

data class BadgeBarUiState(
    val visible: Boolean = false,
    val badges: List<String> = emptyList(),
)
