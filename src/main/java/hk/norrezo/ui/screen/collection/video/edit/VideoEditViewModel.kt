/*
 * Drives the video edit screen by merging the dialog state, the repository's filtered video list
 * and the selected positions into one EditUiState. When the user proceeds, it removes the checked
 * videos from favourites. Selections are matched to videos by list index, so the checked flags
 * follow list position.
 */
package hk.norrezo.ui.screen.collection.video.edit

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.data.collection.VideoRepository
import hk.norrezo.core.data.collection.manager.BookmarkManager
import hk.norrezo.core.model.ui.list.VideoListItemUiState
import hk.norrezo.ui.screen.collection.IEditViewModel
import hk.norrezo.ui.screen.collection.model.EditUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class VideoEditViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    source: VideoRepository,
    internal val bookmarkManager: BookmarkManager,
) : IEditViewModel(applicationContext) {

    /**
     * Each video becomes a checkbox-style item, checked when its index is in the selection set; a
     * selection of {0, 2} checks the first and third videos. The combine runs on the IO dispatcher
     * and starts on first collection, holding a default EditUiState until then.
     */
    override val uiState: StateFlow<EditUiState> = combine(
        dialogUiState,
        source.filteredList(),
        selections
    ) { state, list, checked ->
        EditUiState(
            dialogUiState = state,
            selectedCount = selections.value.size,
            list = list.list.mapIndexed { index, video ->
                VideoListItemUiState(video).copy(
                    checked = checked.contains(index),
                    style = VideoListItemUiState.Style.CheckBox
                )
            }
        )
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, EditUiState())

    // Removes the checked videos from favourites, then leaves edit mode.
    override fun next() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {
                    // The checked items come from the latest combined state, not from the
                    // selections directly.
                    val checkedList = uiState.value.list.filter { it.checked }
                    val ids = checkedList.map { it.key.id }.toTypedArray()
                    // An empty selection throws here, is caught below, and skips the unfavourite
                    // call.
                    require(ids.isNotEmpty())
                    bookmarkManager.unFavourite("VDO", ids)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Runs whether or not the removal succeeded, so edit mode is left even on
                    // failure.
                    onBack()
                }
            }
        }
    }
}
