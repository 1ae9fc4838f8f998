/*
 * Sample composable that renders ListItem with a fixed placeholder RestoreDownloadItem whose id
 * and art URL are empty strings.
 */
package hk.norrezo.feature.download.restore.preview.component

import androidx.compose.runtime.Composable

import hk.norrezo.core.model.download.restore.RestoreDownloadItem

@Suppress("ktlint:standard:property-naming")
internal val sampleListItem: @Composable () -> Unit = {
    ListItem(
        RestoreDownloadItem(
            _id = "",
            source = "SD",
            title = "Name",
            subtitle = "Artist name",
            artUrl = "",
            extra = "Album title",
        ),
    )
}
