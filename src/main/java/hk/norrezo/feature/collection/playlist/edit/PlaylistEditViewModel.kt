/*
 * Builds the edit screen state for playlists and removes the checked ones. Language changes
 * restart a combination of dialog state, the repository's filtered list and the selected indices,
 * producing an EditUiState. next() reads that state's checked keys, dispatches a removal and then
 * pops the back stack. Because the state starts lazily, next() sees only the empty default until
 * something has collected uiState.
 */
package hk.norrezo.feature.collection.playlist.edit

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.data.collection.PlaylistRepository
import hk.norrezo.core.model.Profile
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.list.CheckedListItemUiState
import hk.norrezo.feature.collection.IEditViewModel
import hk.norrezo.feature.collection.model.EditUiState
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
class PlaylistEditViewModel @Inject constructor(
    private val actionDispatcher: ActionDispatcher,
    languageManager: LanguageManager,
    private val source: PlaylistRepository,
    private val navController: NavControllerProvider,
) : IEditViewModel() {

    /**
     * flatMapLatest cancels the previous combine whenever the language emits, so the list is
     * collected again from the repository.
     */
    override val uiState: StateFlow<EditUiState> = languageManager.language
        .flatMapLatest { language ->
            combine(dialogUiState, source.filteredList(), selections) { state, list, selections ->
                val selected = this@PlaylistEditViewModel.selections.value.size
                // Index i counts every profile, including dropped ones, so selections refer to
                // positions in the repository list. For example, with [Playlist, Album,
                // UserPlaylist] and selections {2}, the result has two items and only the second
                // is checked.
                EditUiState(state, selected, list.mapIndexedNotNull { i, profile ->
                    when (profile) {
                        is Profile.Playlist -> CheckedListItemUiState(
                            checked = selections.contains(i),
                            key = profile.key,
                            preview = profile.thumbnail,
                            title = profile.title,
                            subtitle = profile.subtitle,
                        )

                        is Profile.UserPlaylist -> CheckedListItemUiState(
                            checked = selections.contains(i),
                            key = profile.key,
                            preview = profile.thumbnail,
                            title = profile.title,
                            subTitle = "",
                        )

                        else -> null
                    }

                })
            }
        }
        .distinctUntilChanged()
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, EditUiState())

    override fun next() {
        // The dialog is cleared before the removal starts, even if the removal then fails.
        dialogUiState.value = DialogUiState.None
        viewModelScope.launch(Dispatchers.Default) {
            try {
                // The checked flags come from the most recent emitted state, not from selections
                // directly.
                val ids = uiState.value.list.filter { it.checked }.map { it.key }
                // With nothing checked, this throws and the catch below skips both the removal and
                // the navigation.
                require(ids.isNotEmpty())
                actionDispatcher.execute(Action.RemoveFromCollection(ids))
                // The back stack is popped on the main thread.
                withContext(Dispatchers.Main) {
                    navController.run { it.popBackStack() }
                }
            } catch (e: Exception) {
                // Failures are only printed, and the screen stays open.
                e.printStackTrace()
            }
        }
    }
}
