/*
 * Drives a video player screen on top of a media session. Controller callbacks write the position,
 * duration, buffer, previous/next availability and queue into mutable state flows, which are
 * combined with bookmark and language flows into one VideoPlayerUiState. The queue's media ids go
 * out in a single products request to build the track list, which marks the current, playing and
 * bookmarked entries. Clicks become seeks, or more and star actions sent through the action
 * dispatcher. Position values change only when updatePosition is called or when an item transition
 * resets them.
 */
package hk.norrezo.feature.videoplayer

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Timeline
import androidx.media3.session.MediaController
import com.ralvolin.moov.audio.cast.ChromeCastState
import com.ralvolin.moov.audio.cast.ChromeCastWrapper
import com.ralvolin.moov.audio.connector.MediaSessionViewModel
import com.ralvolin.moov.audio.ext.toMediaItems
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.api.model.products
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.IClick
import hk.norrezo.core.common.base.collection.BookmarkManagerProvider
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Language
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.VideoPlayerConfig
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.click.ListItemClick
import hk.norrezo.core.ui.list.ProductListItemUiState
import hk.norrezo.core.ui.list.productListItemUiState
import hk.norrezo.feature.videoplayer.component.controller.VideoControllerUiState
import hk.norrezo.feature.videoplayer.component.timebar.ProgressBarUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/**
 * Uses getMediaItem, getPlaying and mediaController from MediaSessionViewModel. The lazy state
 * flows start collecting only when they are first read.
 */
@HiltViewModel
class VideoPlayerViewModel @Inject constructor(
    @ApplicationContext
    val applicationContext: Context,
    @VideoPlayerConfig
    private val videoPlayerConfig: SharedPreferences,
    private val actionDispatcher: ActionDispatcher,
    @ApiOkHttpClient
    val okHttpClient: OkHttpClient,
    private val bookmarkManager: BookmarkManagerProvider,
    private val languageManager: LanguageManager,
) : MediaSessionViewModel(applicationContext), IClick {
    /**
     * Its state flow supplies castState in the controller ui state.
     */
    private val cast = ChromeCastWrapper()
    /**
     * Along with duration and buffered, this holds the raw values that updatePosition copies from
     * the controller, and is zeroed on every item transition.
     */
    private val progress = MutableStateFlow(0L)
    private val duration = MutableStateFlow(0L)
    private val buffered = MutableStateFlow(0L)
    private val enablePrevious = MutableStateFlow(false)
    private val enableNext = MutableStateFlow(false)

    val language: Flow<Language> by lazy { languageManager.flow() }

    /**
     * True when the current item's media id is in the bookmark set. It starts as false until both
     * sources have emitted.
     */
    private val bookmark = combine(
        getMediaItem(),
        bookmarkManager.flow()
    ) { mediaItem, bookmarks ->
        bookmarks.contains(mediaItem.mediaId)
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    private val mediaItems = MutableStateFlow<List<MediaItem>>(emptyList())

    /**
     * Reads the current value once, so it reflects the item that is current at the moment of the
     * call.
     */
    private val currentId get() = getMediaItem().value.mediaId

    private fun string(text: CharSequence?) = text?.toString() ?: ""

    /**
     * Any emission from these four flows, including a play/pause toggle, reruns the products
     * request for the whole queue.
     */
    val list = combine(
        mediaItems,
        getMediaItem(),
        getPlaying(),
        bookmarkManager.flow()
    ) { items: List<MediaItem>, currentItem: MediaItem, playing: Boolean, bookmarks: Set<String> ->
        try {
            // The ids are comma-joined, so a queue of a, b and c is sent as "a,b,c". A null
            // response throws here and is handled by the catch below.
            val tracks = requireNotNull(
                products(
                    okHttpClient,
                    items.joinToString(",") { it.mediaId }
                )
            ).list.filterIsInstance<Product.Video>().mapIndexed { index, it ->
                productListItemUiState(it) {
                    // The index counts positions after the filter to Product.Video, not positions
                    // in the queue.
                    setIndex(index)
                    // Marks the entry whose id matches the current media item.
                    target = currentItem.mediaId == it.id
                    setPlaying(playing)
                    setFavourite(bookmarks.contains(it.id))
                }
            }
            tracks
        } catch (e: Exception) {
            // Any failure, network errors included, yields an empty list instead of ending the
            // flow.
            e.printStackTrace()
            emptyList<ProductListItemUiState>()
        }
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * ProgressBarUiState takes its arguments as duration, progress, buffered, which is a different
     * order from the flows listed above.
     */
    private val progressUiState by lazy {
        combine(
            progress,
            duration,
            buffered
        ) { progress, duration, buffered ->
            ProgressBarUiState(duration, progress, buffered)
        }.flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.Lazily, ProgressBarUiState())
    }

    private val videoPlayerUiState by lazy {
        // With seven flows, the values arrive as an untyped array in the order listed. The indexes
        // and casts below depend on that order, so reordering the flows breaks them.
        combine(
            getPlaying(),
            getMediaItem(),
            bookmark,
            progressUiState,
            cast.state,
            enablePrevious,
            enableNext,
        ) { args: Array<Any?> ->
            VideoControllerUiState(
                title = string((args[1] as MediaItem).mediaMetadata.title),
                subTitle = string((args[1] as MediaItem).mediaMetadata.subtitle),
                isPlaying = args[0] as Boolean,
                isCurrentItemFavourite = args[2] as Boolean,
                progressBarUiState = args[3] as ProgressBarUiState,
                castState = args[4] as ChromeCastState,
                enablePrevious = args[5] as Boolean,
                enableNext = args[6] as Boolean,
            )
        }
    }

    /**
     * Merges the track list with the controller state. Reading it starts the chain of lazy flows.
     */
    val uiState: StateFlow<VideoPlayerUiState> by lazy {
        combine(
            list,
            videoPlayerUiState
        ) { list, videoPlayerUiState ->
            VideoPlayerUiState(
                videoControllerUiState = videoPlayerUiState,
                tracks = list,
            )
        }.flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.Lazily, VideoPlayerUiState())
    }

    fun more() {
        more(currentId)
    }

    override fun onClick(click: Click) {
        when(click) {
            is ListItemClick.Video -> when(click) {
                is ListItemClick.Video.Play -> {
                    // A click without an index does nothing. Otherwise playback seeks to the start
                    // of that item.
                    val index = click.index
                    if (index != null) {
                        seekTo(index.toInt(), 0)
                    }
                }
                is ListItemClick.Video.More -> more(click.id)
                is ListItemClick.Video.Favourite -> star(click.id, click.remove)
            }
        }
    }

    /**
     * Seeds the previous/next flags and the queue from the controller's current state. The reason
     * argument is not used by onTimelineChanged.
     */
    override fun onMediaControllerReady(mediaController: MediaController) {
        enablePrevious.value = mediaController.hasPreviousMediaItem()
        enableNext.value = mediaController.hasNextMediaItem()
        onTimelineChanged(mediaController.currentTimeline, 0)
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
        // Clears the previous item's position so the bar does not show it until the next
        // updatePosition.
        progress.value = 0L
        duration.value = 0L
        buffered.value = 0L
        mediaController {
            enablePrevious.value = it.hasPreviousMediaItem()
            enableNext.value = it.hasNextMediaItem()
        }
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        viewModelScope.launch {
            try {
                // If conversion fails, the previous queue is kept.
                mediaItems.value = timeline.toMediaItems()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Passes the bookmarked state as remove, so starring an item that is already bookmarked
     * removes its bookmark, and starring one that is not adds it.
     */
    fun star() = star(currentId, bookmark.value)

    private fun more(id: String) {
        actionDispatcher.execute(Action.More.Video(id))
    }

    private fun star(id: String, remove: Boolean) {
        // Bookmarks are keyed by the type tag "VDO" together with the media id.
        actionDispatcher.star(Key("VDO", id), remove)
    }

    fun autoPlay() {

    }

    /**
     * Shows the tutorial only while the flag is unset or true, since the default is true. The flag
     * is then written as false on every call.
     */
    fun tutorial() {
        try {
            if (videoPlayerConfig.getBoolean("tutorial", true)) {
                actionDispatcher.navigate("dialog/video-tutorial")
            }
            videoPlayerConfig.edit {
                putBoolean("tutorial", false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Should be called repeatedly while playing, because the progress bar updates only through
     * this method.
     */
    fun updatePosition() {
        mediaController {
            try {
                progress.value = it.contentPosition
                duration.value = it.duration
                buffered.value = it.bufferedPosition
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        const val TAG = "VideoPlayerViewModel"
    }
}
