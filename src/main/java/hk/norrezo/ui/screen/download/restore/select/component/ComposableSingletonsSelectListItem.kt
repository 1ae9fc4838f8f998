package hk.norrezo.ui.screen.download.restore.select.component

import androidx.compose.runtime.Composable
import hk.norrezo.core.model.download.restore.RestoreDownloadItem

// Preview content: a selected list item with sample data and a no-op click handler.
internal val selectListItemPreviewContent: @Composable () -> Unit = {
    SelectListItem(
        true,
        RestoreDownloadItem(
            contentId = "",
            downloadQuality = "SD",
            name = "Name",
            imageUrl = "",
            artistName = "Artist name",
            albumTitle = "Album title",
        ),
        {},
    )
}
