/*
 * Builds the audio row of the collection debug list by passing the audio icon, the starred song
 * title, uiState.audio and callbacks fixed to Category.Audio to SyncModule.
 */
package hk.norrezo.feature.collection.debug

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.model.Category

internal class AudioModuleItem(
    private val uiState: CollectionDebugUiState,
    private val onReset: (Category) -> Unit,
    private val onSync: (Category) -> Unit,
) {
    /**
     * As an extension operator on LazyItemScope, an instance can be called as item() inside a lazy
     * list item block, where that scope is the implicit receiver.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        SyncModule(
            icon = R.drawable.ic_collection_audio,
            title = stringResource(R.string.collection_starred_song_title),
            categoryState = uiState.audio,
            onReset = { onReset(Category.Audio) },
            onSync = { onSync(Category.Audio) },
        )
    }
}
