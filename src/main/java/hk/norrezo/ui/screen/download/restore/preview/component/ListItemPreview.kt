/*
 * Shows ListItem in an IDE preview, wrapped in MoovPreviewTheme, using a hard-coded sample
 * RestoreDownloadItem with placeholder text.
 */
package hk.norrezo.ui.screen.download.restore.preview.component

import androidx.compose.runtime.Composable
import hk.norrezo.core.model.download.restore.RestoreDownloadItem

@PreviewCombined
@Composable
fun ListItemPreview() {
    MoovPreviewTheme {
        ListItem(
            item = RestoreDownloadItem(
                contentId = "",
                downloadQuality = "SD",
                name = "Name",
                imageUrl = "",
                artistName = "Artist name",
                albumTitle = "Album title",
            )
        )
    }
}
