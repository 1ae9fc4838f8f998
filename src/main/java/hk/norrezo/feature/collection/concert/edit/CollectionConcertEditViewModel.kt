/*
 * Builds the edit screen's state for a concert collection and deletes the chosen entries. The
 * state is rebuilt whenever the language, dialog state, filtered concert list or selected indices
 * change, and a language change drops the previous combination. next reads the latest state to
 * collect the chosen keys, deletes them in the repository first and only then asks cloud sync to
 * remove them.
 */
package hk.norrezo.feature.collection.concert.edit

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.CloudSyncProvider
import hk.norrezo.core.common.base.ILanguageProvider
import hk.norrezo.core.data.collection.ConcertRepository
import hk.norrezo.core.ui.list.CheckedListItemUiState
import hk.norrezo.feature.collection.impl.IEditViewModel
import hk.norrezo.feature.collection.model.CollectionEditUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class CollectionConcertEditViewModel @Inject constructor(
    languageProvider: ILanguageProvider,
    private val source: ConcertRepository,
    private val cloudSyncProvider: CloudSyncProvider,
) : IEditViewModel() {

    /**
     * Selection is by list position: an item is checked when its index is in the set, so index 2
     * in the set marks the third concert. distinctUntilChanged skips equal states, and collection
     * starts on first use with an empty CollectionEditUiState as the initial value.
     */
    override val uiState: StateFlow<CollectionEditUiState> = languageProvider.langFlow()
        .flatMapLatest { lang ->
            combine(
                dialogUiState,
                source.filter(lang),
                selections
            ) { state, result, set ->
                CollectionEditUiState(
                    dialog = state,
                    size = result.list.size,
                    selected = selections.value.size,
                    list = result.list.mapIndexed { index, concert ->
                        CheckedListItemUiState(
                            checked = set.contains(index),
                            key = concert.key,
                            thumbnail = concert.thumbnail,
                            title = concert.title,
                            subtitle = concert.subtitle,
                        )
                    },
                )
            }
        }
        .distinctUntilChanged()
        .flowOn(Dispatchers.Default)
        .stateIn(
            viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = CollectionEditUiState()
        )

    override fun next(block: () -> Unit) {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val keys = uiState.value.list
                    .filter { item -> item.selected }
                    .map { item -> item.key }
                    .toTypedArray()
                // With nothing selected this throws, so nothing is deleted or synced and the
                // exception is only printed below.
                require(keys.isNotEmpty())
                source.delete(*keys)
                // block runs only from this sync callback, switched to the main thread.
                cloudSyncProvider.syncDelete(keys) {
                    withContext(Dispatchers.Main) {
                        block()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
