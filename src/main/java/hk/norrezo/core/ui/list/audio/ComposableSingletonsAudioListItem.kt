/*
 * Preview content that renders AudioListItem as selected and playing, with its download at half
 * progress.
 */
package hk.norrezo.core.ui.list.audio

import androidx.compose.runtime.Composable
import hk.norrezo.core.ui.icon.download.DownloadState

/**
 * Passing null artwork keeps the preview free of any image URL.
 */
internal val audioListItemPreview: @Composable () -> Unit = {
    AudioListItem(
        artworkUrl = null,
        title = "與我無關",
        subtitle = "MC 張天賦",
        quality = "LL,HR",
        selected = true,
        trackNum = 1,
        isSelected = { true },
        isPlaying = { true },
        downloadEnabled = true,
        downloadState = { DownloadState.Downloading(50f) },
    )
}
