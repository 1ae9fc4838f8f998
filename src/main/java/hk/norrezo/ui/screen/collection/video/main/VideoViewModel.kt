/*
 * Builds the state for a favourite-videos collection screen and handles its actions. The
 * repository's filtered list is shared as a lazily started StateFlow and mapped on IO into list
 * item states, and each item gets a media id built from the video's id and the filter's sort
 * value. That list is then combined with the sort-filter state into Loading, Success or Error. The
 * actions read the cached list to add its ids to a playlist and pass sort changes to the
 * repository. Edit and reorder log an analytics event before they navigate.
 */
package hk.norrezo.ui.screen.collection.video.main

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.data.collection.VideoRepository
import hk.norrezo.core.model.ui.list.VideoListItemUiState
import hk.norrezo.domain.collection.AddToPlaylistUseCase
import hk.norrezo.feature.analytics.logEvent
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.collection.CollectionViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class VideoViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    private val videoRepository: VideoRepository,
    private val addToPlaylistUseCase: AddToPlaylistUseCase,
) : CollectionViewModel(applicationContext) {
    /**
     * Kept as a StateFlow so that onAddToPlaylist can read the latest list synchronously; it
     * starts only when something first collects it and holds null until then.
     */
    private val source = videoRepository.filteredList()
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    private val list = source.map { filter ->
        filter?.list?.map {
            VideoListItemUiState(it).copy(
                mediaId = mediaId {
                    favouriteVideo()
                    target = it.id
                    sortBy = filter.sortBy.value
                }
            )
        }
    }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    private val filterUiState = videoRepository.sortBy.flow.map {
        VideoUiState.FilterUiState(it)
    }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, VideoUiState.FilterUiState())

    val uiState: StateFlow<VideoUiState> = combine(
        list,
        filterUiState,
    ) { list, filterUiState ->
        when {
            // A null list means no emission yet or a null filter list, so the screen shows
            // loading; an empty list is treated as Error, not as an empty Success.
            list == null -> VideoUiState.Loading
            list.isNotEmpty() -> VideoUiState.Success(list, filterUiState)
            else -> VideoUiState.Error(filterUiState)
        }
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, VideoUiState.Loading)

    override fun onAddToPlaylist() {
        viewModelScope.launch {
            // If source has not emitted, an empty id list is passed to the use case.
            val videoIds = source.value?.list?.map { it.id } ?: emptyList()
            addToPlaylistUseCase.invoke(videoIds)
        }
    }

    override fun onEdit() {
        logEvent(
            name = "button_click", map = hashMapOf(
                "custom_action" to "edit"
            )
        )
        navigate(Route.Collections.FavouriteVideo.Edit)
    }

    override fun onReorder() {
        logEvent(
            name = "button_click", map = hashMapOf(
                "custom_action" to "reorder"
            )
        )
        navigate(Route.Collections.FavouriteVideo.Reorder)
    }

    override fun onSort(sortBy: SortBy) {
        viewModelScope.launch {
            videoRepository.sortBy(sortBy)
        }
    }
}
