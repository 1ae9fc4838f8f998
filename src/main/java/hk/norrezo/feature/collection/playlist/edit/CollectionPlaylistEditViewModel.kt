/*
 * Builds the edit-screen state for a list of saved playlists and removes the checked ones from the
 * collection. uiState is rebuilt whenever the language, dialog state, repository result or
 * selection set changes, and it turns playlist entries into checkable rows. next reads the checked
 * rows from that same state, so it acts on whatever was last emitted. Selections are positions in
 * the repository list, not keys.
 */
package hk.norrezo.feature.collection.playlist.edit

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.ILanguageProvider
import hk.norrezo.core.data.collection.PlaylistRepository
import hk.norrezo.core.model.Profile
import hk.norrezo.core.ui.dialog.DialogUiState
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
class CollectionPlaylistEditViewModel @Inject constructor(
    private val dispatcher: ActionDispatcher,
    languageProvider: ILanguageProvider,
    val source: PlaylistRepository,
) : IEditViewModel() {

    /**
     * Each language emission cancels the previous inner combine and starts a new one, so only the
     * latest subscription feeds the state.
     */
    override val uiState: StateFlow<CollectionEditUiState> = languageProvider.langFlow().flatMapLatest { language ->
        combine(
            dialogUiState,
            source.filter(languageProvider.lang()),
            selections,
        ) { dialog, result, selected ->
            val total = result.list.size
            // total counts every repository item, including the ones dropped below. selectedCount
            // is read from selections.value at the moment of combining.
            val selectedCount = selections.value.size
            // Here i is the position in the full result list. With items [Playlist, other,
            // UserPlaylist] and selections {0, 2}, two rows come out, both checked, and total is
            // 3.
            val list = result.list.mapIndexedNotNull { i, item ->
                when (item) {
                    is Profile.Playlist -> CheckedListItemUiState(
                        checked = selected.contains(i),
                        key = item.key,
                        title = item.title,
                        subtitle = item.subtitle,
                        thumbnail = item.thumbnail,
                    )

                    is Profile.UserPlaylist -> CheckedListItemUiState(
                        checked = selected.contains(i),
                        key = item.key,
                        title = item.title,
                        subtitle = "",
                        thumbnail = item.thumbnail,
                    )

                    else -> null
                }
            }
            CollectionEditUiState(dialog, total, selectedCount, list)
        }
    }
        .distinctUntilChanged()
        .flowOn(Dispatchers.Default)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = CollectionEditUiState()
        )

    /**
     * Calls block on the main thread only after the removal action has run. Any exception is
     * printed and block is skipped.
     */
    override fun next(block: () -> Unit) {
        // Closes any open dialog before the removal starts.
        dialogUiState.value = DialogUiState.None
        viewModelScope.launch(Dispatchers.Default) {
            try {
                // Keys come from the last emitted uiState, not from selections directly.
                val keys = uiState.value.list.filter { it.checked }.map { it.key }
                // With nothing checked this throws, and the catch below absorbs it, so nothing is
                // dispatched.
                require(keys.isNotEmpty())
                dispatcher.execute(Action.RemoveFromCollection(keys))
                withContext(Dispatchers.Main) {
                    block()
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
}
