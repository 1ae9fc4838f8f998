/*
 * Turns the repository's filtered videos into an editable list state in which each video becomes a
 * checkable item, combined with the dialog state and a set of selected positions. Any change to
 * these three sources produces a new state. Only changed states are kept, and the mapping runs on
 * a background dispatcher. next() reads the checked ids from the latest emitted state,
 * unfavourites them, and then runs the caller's callback on the main thread, so it only sees
 * selections that uiState has already emitted.
 */
package hk.norrezo.feature.collection.video.edit

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.IFavouriteProvider
import hk.norrezo.core.data.collection.VideoRepository
import hk.norrezo.core.ui.list.video.CheckedVideoListItemUiState
import hk.norrezo.core.ui.list.video.VideoListItemUiState
import hk.norrezo.feature.collection.impl.IEditViewModel
import hk.norrezo.feature.collection.model.CollectionEditUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CollectionVideoEditViewModel @Inject constructor(
    source: VideoRepository,
    private val favouriteProvider: IFavouriteProvider,
) : IEditViewModel() {

    /**
     * An item is checked when its list index is in selections, so selections hold positions rather
     * than ids; for example, {0, 2} over three videos checks the first and third. With Lazily,
     * collection starts at the first subscriber, and until then value is the empty default.
     */
    override val uiState: StateFlow<CollectionEditUiState> =
        combine(
            getDialogUiState(),
            source.filter(),
            getSelections(),
        ) { dialog, result, selections ->
            CollectionEditUiState(
                dialog = dialog,
                size = result.list.size,
                selections = getSelections().value.size,
                list = result.list.mapIndexed { index, video ->
                    CheckedVideoListItemUiState(
                        key = VideoListItemUiState(
                            key = video.id,
                            cover = video.thumbnail,
                            title = video.title,
                            artistText = video.artistName,
                            isExplicit = video.isExplicit,
                            isOffair = video.isOffair,
                        ),
                        selected = index in selections
                    )
                }
            )
        }.distinctUntilChanged()
            .flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.Lazily, CollectionEditUiState())

    override fun next(block: () -> Unit) {
        // Runs on a background dispatcher, so the caller returns before the unfavourite finishes.
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val checkedIds =
                    uiState.value.list.filter { it.selected }.map { it.key.id }.toTypedArray()
                // An empty selection throws IllegalArgumentException, which is caught below, so
                // block never runs.
                require(checkedIds.isNotEmpty())
                favouriteProvider.unFavourite("VDO", checkedIds)
                // The callback runs only after unFavourite has returned without throwing.
                withContext(Dispatchers.Main) {
                    block.invoke()
                }
            } catch (e: Exception) {
                // Every exception is printed and swallowed, and the callback is skipped.
                e.printStackTrace()
            }
        }
    }
}
