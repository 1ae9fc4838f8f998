/*
 * Builds the album edit screen's state and deletes the albums the user has checked. The uiState
 * flow combines the dialog state, the repository's filtered album list and the selected indices,
 * and turns each album into a checkable row. It restarts that combination each time the language
 * emits. next() reads the checked keys from the latest uiState value and deletes them first from
 * the repository, then through the sync manager. Only when both succeed does it pop the back stack
 * on the main thread.
 */
package hk.norrezo.feature.collection.album.edit

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.data.collection.AlbumRepository
import hk.norrezo.core.ui.list.CheckedListItemUiState
import hk.norrezo.feature.collection.IEditViewModel
import hk.norrezo.feature.collection.model.EditUiState
import hk.norrezo.feature.sync.SyncManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class AlbumEditViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    languageManager: LanguageManager,
    private val source: AlbumRepository,
    private val navController: NavControllerProvider,
    private val syncManager: SyncManager,
) : IEditViewModel() {
    /**
     * transformLatest cancels the running combine whenever a new language arrives and starts a
     * fresh one. distinctUntilChanged drops states equal to the last one. SharingStarted.Lazily
     * starts the work on the first collector and keeps it alive in viewModelScope, with an empty
     * EditUiState until then.
     */
    override val uiState: StateFlow<EditUiState> = languageManager.language.transformLatest { language ->
        combine(dialogUiState, source.filteredList(), selections) { dialogUiState, list, selections ->
            EditUiState(
                dialogUiState,
                selectedCount = this@AlbumEditViewModel.selections.value.size,
                list = list.list.mapIndexed { i, album ->
                    CheckedListItemUiState(
                        checked = i in selections,
                        key = album.key,
                        thumbnail = album.thumbnail,
                        title = album.title,
                        subtitle = album.subtitle,
                    )
                }
            )
        }.also { emitAll(it) }
    }.distinctUntilChanged()
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, EditUiState())

    override fun next() {
        // Runs on the IO dispatcher because the repository and sync deletions may block.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val keys = uiState.value.list.filter { it.checked }.map { it.key }.toTypedArray()
                // With nothing checked this throws, and the catch below ends the coroutine, so
                // nothing is deleted and the screen stays open.
                require(keys.isNotEmpty())
                source.delete(*keys)
                syncManager.delete(keys)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure in either deletion skips navigation, leaving the user on the edit
                // screen.
                return@launch
            }
            try {
                // Navigation is switched to the main thread. A failure there is only logged, after
                // the deletions have already happened.
                withContext(Dispatchers.Main) {
                    navController.run { controller -> controller.popBackStack() }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
