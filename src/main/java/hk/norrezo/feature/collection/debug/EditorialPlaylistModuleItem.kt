/*
 * Builds the editorial playlist row of the collection debug list from uiState.editorialPlaylist,
 * the playlist title and callbacks fixed to Category.EditorialPlaylist.
 */
package hk.norrezo.feature.collection.debug

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.model.Category

internal class EditorialPlaylistModuleItem(
    private val uiState: CollectionDebugUiState,
    private val onReset: (Category) -> Unit,
    private val onSync: (Category) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Each lambda wraps the category-taking callback, so SyncModule passes no category itself;
        // a sync tap runs onSync(Category.EditorialPlaylist).
        SyncModule(
            icon = R.drawable.ic_collection_playlist,
            title = stringResource(R.string.collection_playlist_title),
            categoryState = uiState.editorialPlaylist,
            onReset = { onReset(Category.EditorialPlaylist) },
            onSync = { onSync(Category.EditorialPlaylist) },
        )
    }
}
