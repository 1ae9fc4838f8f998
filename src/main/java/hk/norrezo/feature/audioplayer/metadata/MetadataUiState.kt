/*
 * Immutable screen state that pairs the playback flag with badge display state.
 */
package hk.norrezo.feature.audioplayer.metadata

import hk.norrezo.core.ui.component.BadgeUiState

data class MetadataUiState(
    val playing: Boolean = false,
    val badgeUiState: BadgeUiState = BadgeUiState(),
)
