/*
 * Shows the shared playlist row of the collection debug list: SyncModule gets the playlist icon,
 * title and sync status, and reset or sync taps reach the shared callbacks as
 * Category.SharedPlaylist.
 */
package hk.norrezo.feature.collection.debug

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.model.Category

class SharedPlaylistItem(
    private val uiState: CollectionDebugUiState,
    private val onReset: (Category) -> Unit,
    private val onSync: (Category) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // UserPlaylistItem uses the same playlist icon, so only the title tells the two rows
        // apart.
        SyncModule(
            icon = R.drawable.ic_collection_playlist,
            title = stringResource(R.string.collection_shared_playlist_title),
            syncStatus = uiState.sharedPlaylist,
            onReset = { onReset(Category.SharedPlaylist) },
            onSync = { onSync(Category.SharedPlaylist) }
        )
    }
}
