/*
 * Shows the concert row of the collection debug list: SyncModule gets the video icon, concert
 * title and sync status, and reset or sync taps reach the shared callbacks as Category.Concert.
 */
package hk.norrezo.feature.collection.debug

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.model.Category

class ConcertItem(
    private val uiState: CollectionDebugUiState,
    private val onReset: (Category) -> Unit,
    private val onSync: (Category) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Reads only the concert field of the shared state; the other fields belong to sibling
        // item classes.
        SyncModule(
            icon = R.drawable.ic_collection_video,
            title = stringResource(R.string.collection_concert_title),
            syncStatus = uiState.concert,
            onReset = { onReset(Category.Concert) },
            onSync = { onSync(Category.Concert) }
        )
    }
}
