/*
 * View model for the concert edit screen. It turns the repository's filtered concert list into
 * checkable rows, marking a row checked when its list index is in the inherited `selections` set.
 * `next` reads the checked keys back from that state, deletes them from the repository and then
 * from `SyncManager`, and pops the back stack.
 */
package hk.norrezo.feature.collection.concert.edit

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.data.collection.ConcertRepository
import hk.norrezo.feature.collection.IEditViewModel
import hk.norrezo.feature.collection.model.EditUiState
import hk.norrezo.feature.sync.SyncManager
import hk.norrezo.core.ui.list.CheckedListItemUiState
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
class ConcertEditViewModel @Inject constructor(
    languageManager: LanguageManager,
    private val source: ConcertRepository,
    private val navController: NavControllerProvider,
    private val syncManager: SyncManager,
) : IEditViewModel() {

    /**
     * Each language emission restarts `combine`, so the rows are rebuilt under the new language.
     * `distinctUntilChanged` drops equal states. With `Lazily`, collection starts on the first
     * subscriber, and `EditUiState()` is the value until then.
     */
    override val uiState: StateFlow<EditUiState> = languageManager
        .language
        .flatMapLatest { language ->
            combine(
                dialogUiState,
                source.filteredList(),
                selections,
            ) { dialogUiState, concerts, selections ->
                EditUiState(
                    dialogUiState = dialogUiState,
                    // Count is read from the current selection state, not the combined value
                    selectedCount = this@ConcertEditViewModel.selections.value.size,
                    list = concerts.list.mapIndexed { index, concert ->
                        CheckedListItemUiState(
                            checked = selections.contains(index),
                            key = concert.key,
                            thumbnail = concert.thumbnail,
                            title = concert.title,
                            subtitle = concert.subtitle,
                        )
                    }
                )
            }
        }
        .distinctUntilChanged()
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, EditUiState())

    override fun next() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Keys come from the current `uiState` snapshot, so only rows already emitted as
                // checked are deleted.
                val keys =
                    uiState.value.list.filter { it.checked }.map { it.key }.toTypedArray()
                // With nothing checked, this throws `IllegalArgumentException`, which the catch
                // below swallows, so nothing is deleted and the screen stays.
                require(keys.isNotEmpty())
                source.delete(*keys)
                // This is reached only if the repository delete didn't throw.
                syncManager.delete(keys)
                // Navigation is switched to the main dispatcher, because this coroutine runs on
                // IO.
                withContext(Dispatchers.Main) {
                    navController.run { it.popBackStack() }
                }
            } catch (e: Exception) {
                // Failures are only printed, so the screen stays open.
                e.printStackTrace()
            }
        }
    }
}
