/*
 * Shows the artist row of the collection debug list by passing the artist module state to
 * SyncModule, with reset and sync callbacks bound to Category.Artist.
 */
package hk.norrezo.feature.collection.debug

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.model.Category

/**
 * Each remember is keyed on its callback, so the bound lambda stays the same across recompositions
 * until the caller passes a different callback.
 */
@Composable
fun LazyItemScope.ArtistModuleItem(
    uiState: CollectionDebugUiState,
    onReset: (Category) -> Unit,
    onSync: (Category) -> Unit,
) = SyncModule(
    iconId = R.drawable.ic_collection_artist,
    title = stringResource(R.string.collection_artist_title),
    moduleUiState = uiState.artist,
    onReset = remember(onReset) { { onReset(Category.Artist) } },
    onSync = remember(onSync) { { onSync(Category.Artist) } },
)
