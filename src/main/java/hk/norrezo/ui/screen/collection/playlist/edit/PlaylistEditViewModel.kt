/*
 * Builds the edit screen state for a playlist collection by merging the dialog state, the
 * repository's filtered list and the selected positions into one EditUiState, and removes the
 * checked entries when the user confirms. The dialogUiState and selections flows come from
 * IEditViewModel and feed uiState. next reads the latest emitted uiState, so the keys it removes
 * are exactly those marked checked there.
 */
package hk.norrezo.ui.screen.collection.playlist.edit

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.data.collection.PlaylistRepository
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.list.CheckedListItemUiState
import hk.norrezo.domain.collection.RemoveFromCollectionUseCase
import hk.norrezo.ui.screen.collection.IEditViewModel
import hk.norrezo.ui.screen.collection.model.EditUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class PlaylistEditViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    source: PlaylistRepository,
    private val removeFromCollectionUseCase: RemoveFromCollectionUseCase,
) : IEditViewModel(applicationContext) {

    /**
     * Starts collecting only when first observed and begins with an empty EditUiState; equal
     * consecutive states are dropped and the mapping runs on Dispatchers.Default.
     */
    override val uiState: StateFlow<EditUiState> = combine(
        dialogUiState,
        source.filteredList(),
        selections,
    ) { dialog, profile, checkedSet ->
        EditUiState(
            dialogUiState = dialog,
            // Count taken from the current selection value, not the combined snapshot
            selectedCount = selections.value.size,
            list = profile.list.mapIndexedNotNull { i, item ->
                val checked = checkedSet.contains(i)
                // The checked flag comes from the item's position in the unfiltered source list,
                // before any item of an unmatched Profile type is dropped by returning null.
                when (item) {
                    is Profile.Chart -> CheckedListItemUiState(
                        checked = checked,
                        key = item.key,
                        thumbnail = item.thumbnail,
                        title = item.title,
                        subtitle = item.subtitle,
                    )

                    is Profile.Playlist -> CheckedListItemUiState(
                        checked = checked,
                        key = item.key,
                        thumbnail = item.thumbnail,
                        title = item.title,
                        subtitle = item.subtitle,
                    )

                    is Profile.UserPlaylist -> CheckedListItemUiState(
                        checked = checked,
                        key = item.key,
                        thumbnail = item.thumbnail,
                        title = item.title,
                        subtitle = MultiLanguage(),
                    )

                    is Profile.OtherUserPlaylist -> CheckedListItemUiState(
                        checked = checked,
                        key = item.key,
                        thumbnail = item.thumbnail,
                        title = item.title,
                        subtitle = MultiLanguage(item.author.orEmpty()),
                    )

                    else -> null
                }
            },
        )
    }
        .distinctUntilChanged()
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, EditUiState())

    /**
     * Clears the dialog first, then removes the checked items off the main thread.
     */
    override fun next() {
        dialogUiState.value = DialogUiState.None
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {
                    // Only keys of items shown as checked are passed on, taken from the current
                    // uiState snapshot rather than from selections.
                    val keys = uiState.value.list.filter { it.checked }.map { it.key }
                    // An empty selection throws IllegalArgumentException here, so the use case is
                    // skipped and the exception is just printed below.
                    require(keys.isNotEmpty())
                    removeFromCollectionUseCase(keys)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Runs whether removal succeeded, failed or was skipped, so the screen always
                    // proceeds to onBack.
                    onBack()
                }
            }
        }
    }
}
