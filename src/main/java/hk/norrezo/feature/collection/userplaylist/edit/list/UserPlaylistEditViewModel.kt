/*
 * Backs the screen for editing a user playlist by holding a list of selectable audio and video
 * rows and deleting the chosen ones. The playlist id comes from saved state, and it selects which
 * repository list feeds the screen. uiState merges the dialog state, that list and the selected
 * indices into one EditUiState. next() reads the selected rows from that state, deletes them by
 * database id and requests a sync. It then leaves the screen whether or not the deletion worked.
 */
package hk.norrezo.feature.collection.userplaylist.edit.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.data.collection.UserPlaylistDetailRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Product
import hk.norrezo.core.ui.list.audio.AudioListItemUiState
import hk.norrezo.core.ui.list.audio.CheckedAudioListItemUiState
import hk.norrezo.core.ui.list.video.CheckedVideoListItemUiState
import hk.norrezo.core.ui.list.video.VideoListItemUiState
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
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class UserPlaylistEditViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val source: UserPlaylistDetailRepository,
    private val syncManager: SyncManager,
    private val navController: NavControllerProvider,
) : IEditViewModel() {

    /**
     * The navigation arguments must include "id", because `!!` throws when the key is absent and
     * construction fails.
     */
    private val id: String = savedStateHandle.get<String>("id")!!

    /**
     * The state is rebuilt whenever any of the three sources emits. Equal results are dropped, and
     * the mapping runs on Dispatchers.Default. Collection starts with the first subscriber and
     * lasts as long as viewModelScope, and EditUiState() is exposed until the first emission.
     */
    override val uiState: StateFlow<EditUiState> =
        combine(
            dialogUiState,
            source.filteredList(id),
            selections,
        ) { dialogUiState, list, selections ->
            // Count is taken from the current selection state, not the combined snapshot
            val listSize = this@UserPlaylistEditViewModel.selections.value.size
            // Selection is by position in the list. For example, selections {0, 2} over three
            // products marks the first and third rows as selected.
            val uiStates = list.mapIndexed { index, product ->
                when (product) {
                    is Product.Audio -> {
                        CheckedAudioListItemUiState(
                            selected = index in selections,
                            item = AudioListItemUiState(
                                productId = product.id,
                                imageUrl = product.thumbnail,
                                title = product.title,
                                subtitle = product.artistName,
                                isExplicit = product.isExplicit,
                                isOffAir = product.isOffair,
                            ),
                            databaseId = product.databaseId,
                        )
                    }

                    is Product.Video -> {
                        CheckedVideoListItemUiState(
                            selected = index in selections,
                            item = VideoListItemUiState(
                                productId = product.id,
                                imageUrl = product.thumbnail,
                                title = product.title,
                                subtitle = product.artistName,
                                isExplicit = product.isExplicit,
                                isOffAir = product.isOffair,
                            ),
                            databaseId = product.databaseId,
                        )
                    }
                }
            }
            EditUiState(
                dialogUiState = dialogUiState,
                listSize = listSize,
                list = uiStates,
            )
        }
            .distinctUntilChanged()
            .flowOn(Dispatchers.Default)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = EditUiState(),
            )

    /**
     * Deletion runs on Dispatchers.Default inside viewModelScope, so it is cancelled if the view
     * model is cleared.
     */
    override fun next() {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                // The ids come from the last uiState snapshot rather than from the repository, so
                // the selection must already be reflected there.
                val ids = uiState.value.list
                    .filter { it.selected }
                    .mapNotNull {
                        // Row types other than the two checked kinds map to null, and mapNotNull
                        // drops them.
                        when (it) {
                            is CheckedAudioListItemUiState -> it.databaseId
                            is CheckedVideoListItemUiState -> it.databaseId
                            else -> null
                        }
                    }
                // With nothing selected, this throws IllegalArgumentException, which is caught
                // below, so neither delete nor sync runs.
                require(ids.isNotEmpty())
                source.delete(ids)
                // The sync request is made only after delete returns without throwing, and it is
                // keyed by "UPL" and this playlist's id.
                syncManager.update(Key("UPL", id))
            } catch (e: Exception) {
                // Failures are printed and swallowed, so the caller gets no error signal.
                e.printStackTrace()
            } finally {
                // Navigation is switched to the main thread. Because this sits in finally, the
                // screen is popped after success, failure or an empty selection.
                withContext(Dispatchers.Main) {
                    navController.run { it.popBackStack() }
                }
            }
        }
    }
}
