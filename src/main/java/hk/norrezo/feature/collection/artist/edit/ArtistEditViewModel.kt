/*
 * Builds the artist edit screen's state and carries out deletion. uiState merges the dialog state,
 * the repository's filtered artist list and the selected positions into one EditUiState, and
 * restarts that merge whenever the language changes. next() reads the checked rows back out of
 * that same state, so a delete acts on whatever the screen last showed.
 */
package hk.norrezo.feature.collection.artist.edit

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.data.collection.ArtistRepository
import hk.norrezo.core.model.ImageStyle
import hk.norrezo.core.ui.list.CheckedListItemUiState
import hk.norrezo.feature.collection.IEditViewModel
import hk.norrezo.feature.collection.model.EditUiState
import hk.norrezo.feature.sync.SyncManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ArtistEditViewModel @Inject constructor(
    @ApplicationContext
    val applicationContext: Context,
    languageManager: LanguageManager,
    private val source: ArtistRepository,
    private val navController: NavControllerProvider,
    private val syncManager: SyncManager,
) : IEditViewModel() {
    /**
     * transformLatest cancels the previous combine on each new language value and subscribes
     * again, so the list is read afresh from the repository. With Lazily, stateIn starts
     * collecting at the first subscriber and keeps running for the view model's lifetime. Until
     * the first value arrives, it exposes an empty EditUiState.
     */
    override val uiState: StateFlow<EditUiState> = languageManager.language.transformLatest { language ->
        combine(dialogUiState, source.filteredList(), selections) { dialogUiState, list, selections ->
            EditUiState(
                dialogUiState = dialogUiState,
                // The count is read from the current selections, not from the combined value
                selectedCount = this@ArtistEditViewModel.selections.value.size,
                list = list.list.mapIndexed { index, item ->
                    CheckedListItemUiState(
                        checked = index in selections,
                        key = item.key,
                        thumbnail = item.thumbnail,
                        title = item.title,
                        imageStyle = ImageStyle.Circle
                    )
                }
            )
        }.let { flow -> emitAll(flow) }
    }
        .distinctUntilChanged()
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, EditUiState())

    // Deletes the selected artists locally and from sync, then leaves the screen
    override fun next() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val keys = uiState.value.list.filter { it.checked }.map { it.key }.toTypedArray()
                // If no row is checked, require throws and the catch below logs it, so nothing is
                // deleted and the screen stays open.
                require(keys.isNotEmpty())
                // The local delete runs first; if it throws, the sync delete and the navigation
                // are both skipped.
                source.delete(*keys)
                syncManager.delete(keys)
                withContext(Dispatchers.Main) {
                    navController.run { controller -> controller.popBackStack() }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
