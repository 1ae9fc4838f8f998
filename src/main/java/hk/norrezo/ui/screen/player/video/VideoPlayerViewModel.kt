/*
 * Builds the state of a video player screen and routes the screen's actions. The play queue,
 * reloaded for the current shuffle mode, becomes list rows. Bookmark state, playback progress,
 * cast state and previous/next availability are merged with the current media item into a
 * controller state. That state and the list are then combined into the single uiState flow. Player
 * callbacks from the base view model keep the previous/next flags current. The action methods wrap
 * the current media id in a ListItemClick, which onClick either handles by seeking or passes to
 * the click-video use case.
 */
package hk.norrezo.ui.screen.player.video

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaController
import com.ralvolin.moov.audio.cast.ChromeCastState
import com.ralvolin.moov.audio.cast.ChromeCastWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.IClick
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.constant.MediaId
import hk.norrezo.core.data.collection.manager.BookmarkManager
import hk.norrezo.core.data.player.PlayQueueRepository
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.VideoPlayerConfig
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.click.ListItemClick
import hk.norrezo.core.model.ui.list.VideoListItemUiState
import hk.norrezo.domain.click.ClickVideoUseCase
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import hk.norrezo.ui.screen.player.video.component.controller.VideoControllerUiState
import hk.norrezo.ui.screen.player.video.component.timebar.ProgressBarUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

@HiltViewModel
class VideoPlayerViewModel @Inject constructor(
    @param:ApplicationContext val applicationContext: Context,
    @VideoPlayerConfig private val videoPlayerConfig: SharedPreferences,
    @param:ApiOkHttpClient val okHttpClient: OkHttpClient,
    bookmarkManager: BookmarkManager,
    private val playQueueRepository: PlayQueueRepository,
    private val clickVideoUseCase: ClickVideoUseCase,
) : BaseViewModel(applicationContext), IClick {

    /**
     * Only this wrapper's state flow is read here, and it feeds the castState field of the
     * controller state.
     */
    private val cast = ChromeCastWrapper()

    /**
     * Both flags stay false until onMediaControllerReady or an item transition reads them from the
     * controller.
     */
    private val enablePrevious = MutableStateFlow(false)
    private val enableNext = MutableStateFlow(false)

    /**
     * flatMapLatest drops the previous queue flow whenever shuffle mode changes, so the rows
     * always follow the latest ordering. With SharingStarted.Lazily, collection starts at the
     * first subscriber and runs for the life of viewModelScope.
     */
    val list = shuffleMode.flatMapLatest { shuffleMode ->
        playQueueRepository.flow(shuffleMode)
    }.map { list ->
        try {
            // Each row's index is the item's position in the whole queue, not among the kept rows.
            // For example, if the queue item at 1 is not a video, the rows get indices 0 and 2.
            list.mapIndexedNotNull { index, item ->
                try {
                    // The cast throws for any product that is not Product.Video, and the catch
                    // below turns that into null, so the item is skipped.
                    VideoListItemUiState(item.product as Product.Video).copy(
                        mediaId = MediaId.Builder(item.mediaId).build(), index = index
                    )
                } catch (e: Exception) {
                    null
                }
            }
        } catch (e: Exception) {
            // If mapping the list fails as a whole, an empty list is emitted and the flow keeps
            // running.
            e.printStackTrace()
            emptyList()
        }
    }.flowOn(Dispatchers.Default).stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * True while the current media id is in the bookmark set. star reads this value to decide
     * whether the click adds or removes the bookmark.
     */
    private val bookmark = combine(
        mediaId,
        bookmarkManager.flow(),
    ) { mediaId, bookmark ->
        bookmark.contains(mediaId)
    }.flowOn(Dispatchers.Default).stateIn(viewModelScope, SharingStarted.Lazily, false)


    private val progressUiState: StateFlow<ProgressBarUiState> by lazy {
        // Any change to position, duration or buffered time emits a new progress-bar state. Until
        // then, the default ProgressBarUiState is held.
        combine(positionMs, durationMs, bufferedMs) { position, duration, buffered ->
            ProgressBarUiState(
                durationMs = duration, positionMs = position, bufferedMs = buffered,
            )
        }.flowOn(Dispatchers.Default).stateIn(viewModelScope, SharingStarted.Lazily, ProgressBarUiState())
    }

    private val videoPlayerUiState: Flow<VideoControllerUiState> by lazy {
        // The seven-flow combine passes its values as an array in argument order. The casts below
        // rely on indices 0 to 6 matching that order, so reordering the arguments breaks them.
        combine(
            playing,
            this@VideoPlayerViewModel.mediaItem,
            bookmark,
            progressUiState,
            cast.state,
            enablePrevious,
            enableNext,
        ) { values ->
            val playing = values[0] as Boolean
            val mediaItem = values[1] as MediaItem
            val bookmark = values[2] as Boolean
            val progressUiState = values[3] as ProgressBarUiState
            val castState = values[4] as ChromeCastState
            val enablePrevious = values[5] as Boolean
            val enableNext = values[6] as Boolean
            VideoControllerUiState(
                title = mediaItem.mediaMetadata.title.string(),
                subtitle = mediaItem.mediaMetadata.subtitle.string(),
                thumbnail = mediaItem.mediaMetadata.artworkUri.toString(),
                playing = playing,
                isFavourite = bookmark,
                progressBarUiState = progressUiState,
                castState = castState,
                enablePrevious = enablePrevious,
                enableNext = enableNext,
            )
        }
    }

    /**
     * combine waits until both the list and the controller state have emitted once. Until then,
     * stateIn holds the default VideoPlayerUiState.
     */
    val uiState by lazy {
        combine(
            list,
            videoPlayerUiState,
        ) { list, videoPlayerUiState ->
            VideoPlayerUiState(
                videoViewUiState = videoPlayerUiState,
                list = list,
            )
        }.flowOn(Dispatchers.Default).stateIn(viewModelScope, SharingStarted.Lazily, VideoPlayerUiState())
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
        // After each transition, the controller is asked again whether neighbours exist, so the
        // previous/next buttons match the new position.
        mediaController {
            enablePrevious.value = it.hasPreviousMediaItem()
            enableNext.value = it.hasNextMediaItem()
        }
    }

    override fun onMediaControllerReady(mediaController: MediaController) {
        enablePrevious.value = mediaController.hasPreviousMediaItem()
        enableNext.value = mediaController.hasNextMediaItem()
        // Seeds the flags and runs onTimelineChanged with reason 0, so state is built for the
        // current timeline without waiting for a change event.
        onTimelineChanged(mediaController.currentTimeline, 0)
    }

    override fun onClick(click: Click) {
        // Only ListItemClick.Video clicks are handled; every other click is ignored.
        when (click) {
            is ListItemClick.Video -> {
                when (click) {
                    is ListItemClick.Video.Play -> {
                        val index = click.index
                        // A Play click with a null index does nothing. Otherwise playback seeks to
                        // the start of the queue item at that index.
                        index?.let {
                            seekTo(index.toInt(), 0L)
                        }
                    }

                    else -> viewModelScope.launch {
                        // Every video click other than Play, such as share, favourite or
                        // navigation, is run by the use case in viewModelScope.
                        clickVideoUseCase(click)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Each of these actions builds a click from the id that currentMediaId supplies and sends it
     * through onClick, so all of them end in clickVideoUseCase.
     */
    fun onShare() = currentMediaId { mediaId -> onClick(ListItemClick.Video.Share(id = mediaId)) }

    fun onConcert() = currentMediaId { mediaId -> onClick(ListItemClick.Video.GoToConcert(id = mediaId)) }

    fun onArtist() = currentMediaId { mediaId -> onClick(ListItemClick.Video.GoToArtist(id = mediaId)) }

    /**
     * The bookmark flag decides the direction. An already bookmarked video sends Favourite with
     * remove = true, and an unbookmarked one sends remove = false.
     */
    fun star() =
        currentMediaId { mediaId -> onClick(ListItemClick.Video.Favourite(id = mediaId, remove = bookmark.value)) }

    fun onAddToPlaylist() = currentMediaId { mediaId -> onClick(ListItemClick.Video.AddToPlaylist(id = mediaId)) }

    fun onShareInstagram() = currentMediaId { mediaId -> onClick(ListItemClick.Video.ShareInstagram(id = mediaId)) }

    fun autoPlay() {
    }

    fun tutorial() {
        viewModelScope.launch {
            try {
                // The flag defaults to true, so the first call navigates to the tutorial and the
                // next line stores false. Later calls skip it. If navigate throws, the catch skips
                // the write, and the tutorial shows again next time.
                if (videoPlayerConfig.getBoolean("tutorial", true)) {
                    navigate(Route.Dialog.VideoTutorial)
                }
                videoPlayerConfig.edit { putBoolean("tutorial", false) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Null or empty text becomes an empty string
    private fun CharSequence?.string(): String = this.takeUnless { it.isNullOrEmpty() }?.toString().orEmpty()

    companion object {
        const val TAG = "VideoPlayerViewModel"
    }
}
