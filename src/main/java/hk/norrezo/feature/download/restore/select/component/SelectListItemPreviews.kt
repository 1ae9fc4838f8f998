/*
 * Renders one list entry in the selected state inside the app theme, filled with sample item data,
 * so its layout can be checked in the preview pane.
 */
package hk.norrezo.feature.download.restore.select.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import hk.norrezo.core.model.download.restore.RestoreDownloadItem
import hk.norrezo.core.ui.MoovTheme

@Preview
@Composable
private fun SelectListItemPreview() {
    MoovTheme {
        // Clicking does nothing here, because the handler is empty.
        SelectListItem(
            checked = true,
            item = RestoreDownloadItem(
                contentId = "",
                downloadQuality = "SD",
                name = "Name",
                imageUrl = "",
                artistName = "Artist name",
                albumTitle = "Album title",
            ),
            onClick = {},
        )
    }
}
