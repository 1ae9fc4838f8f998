/*
 * Builds the video row of the collection debug list from uiState.video, the starred video title
 * and callbacks fixed to Category.Video.
 */
package hk.norrezo.feature.collection.debug

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.model.Category

internal class VideoModuleItem(
    private val uiState: CollectionDebugUiState,
    private val onReset: (Category) -> Unit,
    private val onSync: (Category) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The category state and the two callbacks must name the same category, Video here, so
        // that a tap acts on the state this row displays.
        SyncModule(
            icon = R.drawable.ic_collection_video,
            title = stringResource(R.string.collection_starred_video_title),
            categoryState = uiState.video,
            onReset = { onReset(Category.Video) },
            onSync = { onSync(Category.Video) },
        )
    }
}
