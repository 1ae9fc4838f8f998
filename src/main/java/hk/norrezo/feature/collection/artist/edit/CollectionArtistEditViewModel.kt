/*
 * Backs the screen for editing an artist collection, where the user checks artists and then
 * deletes them. The UI state is rebuilt from the language flow, dialog state, the repository's
 * filtered artists and the current selections. next() takes its keys from the latest UI state,
 * deletes them locally, then asks cloud sync to delete them and finally runs the caller's block on
 * the main thread.
 */
package hk.norrezo.feature.collection.artist.edit

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.CloudSyncProvider
import hk.norrezo.core.common.base.ILanguageProvider
import hk.norrezo.core.data.collection.ArtistRepository
import hk.norrezo.core.model.ImageStyle
import hk.norrezo.core.ui.list.CheckedListItemUiState
import hk.norrezo.feature.collection.impl.IEditViewModel
import hk.norrezo.feature.collection.model.CollectionEditUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CollectionArtistEditViewModel @Inject constructor(
    @param:ApplicationContext val applicationContext: Context,
    languageConfig: ILanguageProvider,
    private val source: ArtistRepository,
    private val cloudSyncProvider: CloudSyncProvider,
) : IEditViewModel() {
    /**
     * flatMapLatest drops the previous combine whenever the language changes. An item is checked
     * when its list index is in selections, so selections {0, 2} check the first and third
     * artists. distinctUntilChanged skips equal states, and stateIn starts only on the first
     * collector.
     */
    override val uiState: StateFlow<CollectionEditUiState> = languageConfig.langFlow().flatMapLatest { language ->
        combine(
            dialogUiState, source.filter(language), selections
        ) { dialogUiState, result, selections ->
            CollectionEditUiState(
                dialogUiState,
                result.list.size,
                // the count is read from the current selection state
                this@CollectionArtistEditViewModel.selections.value.size,
                result.list.mapIndexed { index, item ->
                    CheckedListItemUiState(
                        checked = index in selections,
                        key = item.key,
                        image = item.thumbnail,
                        title = item.title,
                        imageStyle = ImageStyle.Circle,
                    )
                }
            )
        }
    }.distinctUntilChanged().flowOn(Dispatchers.Default).stateIn(viewModelScope, SharingStarted.Lazily, CollectionEditUiState())

    override fun next(block: () -> Unit) {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                // Keys come from the last emitted state, so they match what the user saw checked.
                val values = uiState.value.list.filter { it.checked }.map { it.key }.toTypedArray()
                // With nothing checked, require throws, which is caught below, so nothing is
                // deleted and block never runs.
                require(values.isNotEmpty())
                // The local delete runs first; if it throws, the cloud delete and block are both
                // skipped.
                source.delete(*values)
                cloudSyncProvider.syncDelete(values) {
                    // The coroutine runs on Default, so the callback is moved to Main.
                    withContext(Dispatchers.Main) {
                        block()
                    }
                }
            } catch (e: Exception) {
                // Failures are only printed, and the caller is not notified.
                e.printStackTrace()
            }
        }
    }
}
