/*
 * Turns the repository's video stream into a reorderable list and saves the order the user picks.
 * Each emission is mapped to list items on the default dispatcher and kept as state for the
 * screen. The done action saves the new order, asks for a sync, and then calls onBack.
 */
package hk.norrezo.ui.screen.collection.video.reorder

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.data.collection.VideoRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.ui.list.VideoListItemUiState
import hk.norrezo.feature.sync.SyncManager
import hk.norrezo.ui.screen.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class VideoReorderViewModel @Inject constructor(
    @ApplicationContext
    val applicationContext: Context,
    private val source: VideoRepository,
    private val syncManager: SyncManager,
) : BaseViewModel(applicationContext) {

    /**
     * Updates whenever the repository stream emits, so a saved order shows up here too.
     */
    val uiState: StateFlow<VideoReorderUiState> =
        source.all()
            .map {
                VideoReorderUiState(
                    list = it.map { VideoListItemUiState(it) },
                )
            }
            .flowOn(Dispatchers.Default)
            .stateInViewModelScope(
                initialValue = VideoReorderUiState()
            )

    fun onDone(list: List<VideoListItemUiState>) {
        viewModelScope.launch {
            // The position of each id in the list is its new order, and the sync request waits
            // until this update returns.
            source.update(list.map { it.id })
            syncManager.reorder(Key("VDO"))
            onBack()
        }
    }
}
