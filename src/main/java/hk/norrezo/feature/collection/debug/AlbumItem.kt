/*
 * Shows the album row of the collection debug list: SyncModule gets the album icon, title and sync
 * status, and reset or sync taps reach the shared callbacks as Category.Album.
 */
package hk.norrezo.feature.collection.debug

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.model.Category

/**
 * Because the class implements the composable LazyItemScope lambda type, an instance can serve
 * directly as lazy item content.
 */
class AlbumItem(
    private val uiState: CollectionDebugUiState,
    private val onReset: (Category) -> Unit,
    private val onSync: (Category) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        SyncModule(
            icon = R.drawable.ic_collection_album,
            title = stringResource(R.string.collection_my_album_title),
            syncStatus = uiState.album,
            onReset = { onReset(Category.Album) },
            onSync = { onSync(Category.Album) }
        )
    }
}
