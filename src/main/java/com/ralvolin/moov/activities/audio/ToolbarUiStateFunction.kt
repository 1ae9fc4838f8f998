/*
 * Builds the toolbar state from the item's media ID and the scene flag, and passes the inverse of
 * isQueueEmpty as the last argument.
 */
package com.ralvolin.moov.activities.audio

import androidx.media3.common.MediaItem
import hk.norrezo.feature.audioplayer.component.ToolbarUiState

internal class ToolbarUiStateFunction {
    suspend operator fun invoke(
        item: MediaItem,
        scene: Boolean,
        isQueueEmpty: Boolean,
    ): ToolbarUiState {
        return ToolbarUiState(
            item.mediaId,
            scene,
            !isQueueEmpty,
        )
    }
}
