/*
 * Renders one restore preview row inside a lazy list by delegating to RestorePreviewListItem.
 */
package com.ralvolin.moov.activities.library.ui.download.restore.startup.preview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ralvolin.moov.activities.library.ui.download.restore.compose.RestorePreviewListItem
import com.ralvolin.moov.activities.library.ui.download.restore.model.RestoreDownloadResult

@Composable
fun LazyItemScope.RestorePreviewItem(
    item: RestoreDownloadResult.Item?,
) {
    // A null item draws nothing.
    item?.let { RestorePreviewListItem(item = it) }
}
