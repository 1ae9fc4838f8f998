/*
 * Shows the user playlist row of the collection debug list: SyncModule gets the playlist icon,
 * title and sync status, and reset or sync taps reach the shared callbacks as
 * Category.UserPlaylist.
 */
package hk.norrezo.feature.collection.debug

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.model.Category

class UserPlaylistItem(
    private val uiState: CollectionDebugUiState,
    private val onReset: (Category) -> Unit,
    private val onSync: (Category) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Each wrapping lambda fixes the category, so one onReset or onSync handler can serve
        // several rows and still know which row was tapped.
        SyncModule(
            icon = R.drawable.ic_collection_playlist,
            title = stringResource(R.string.collection_user_playlist_title),
            syncStatus = uiState.userPlaylist,
            onReset = { onReset(Category.UserPlaylist) },
            onSync = { onSync(Category.UserPlaylist) }
        )
    }
}
