/*
 * Builds the edit screen for saved videos and removes the chosen ones from favourites. The
 * repository's filtered list, the dialog state and the set of checked indexes are merged into one
 * StateFlow. next() reads that flow's current value, unfavourites the picked ids, then pops the
 * back stack.
 */
package hk.norrezo.feature.collection.video.edit

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.collection.BookmarkManagerProvider
import hk.norrezo.core.data.collection.VideoRepository
import hk.norrezo.core.ui.list.video.CheckedVideoListItemUiState
import hk.norrezo.core.ui.list.video.VideoListItemUiState
import hk.norrezo.feature.collection.IEditViewModel
import hk.norrezo.feature.collection.model.EditUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class VideoEditViewModel @Inject constructor(
    source: VideoRepository,
    private val bookmarkManager: BookmarkManagerProvider,
    private val navController: NavControllerProvider,
) :
    IEditViewModel() {
    /**
     * Combining and mapping run on IO. Collection starts at the first subscriber and then stays
     * active, showing an empty EditUiState until the first emission. For selections {0, 2} over
     * three videos, items 0 and 2 are checked and selected is 2.
     */
    override val uiState: StateFlow<EditUiState> =
        combine(dialogUiState, source.filteredList(), selections) { it, list, set ->
            EditUiState(dialogUiState = it,
                selected = selections.value.size,
                list = list.mapIndexed { i, item ->
                    // selections hold the indexes of the checked items
                    CheckedVideoListItemUiState(
                        checked = set.contains(i), item = VideoListItemUiState(
                            id = item.id,
                            thumbnail = item.thumbnail,
                            title = item.title,
                            subtitle = item.artistName,
                            explicit = item.isExplicit,
                            offair = item.isOffair)
                    )
                })
        }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope,
                SharingStarted.Lazily,
                EditUiState())

    override fun next() {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                // Works from the last emitted state, so before the first emission the list is
                // empty.
                uiState.value.list
                    .filter { it.selected }
                    .map { it.key.id }
                    .toTypedArray()
                    .let {
                        // An empty selection throws here and is caught below, so favourites and
                        // navigation stay untouched.
                        require(it.isNotEmpty())
                        bookmarkManager.unFavourite("VDO", it)
                    }
                // The back stack is changed on the main thread, after the unfavourite call
                // returns.
                withContext(Dispatchers.Main) {
                    navController.run { it.popBackStack() }
                }
            } catch (e: Exception) {
                // Failures are only logged, and the screen stays open.
                e.printStackTrace()
            }
        }
    }
}
