/*
 * Feeds a video player screen from a media session: the controller's queue, current item, playing
 * flag and positions are mirrored into state flows and merged into one VideoPlayerUiState. When
 * the controller becomes ready or its timeline changes, the queued items are stored in mediaItems,
 * and their ids are sent in one products request to build the list shown with the player.
 * Progress, duration and buffered position change only through updatePosition, and each item
 * transition resets them to zero. Bookmark, more and tutorial actions are passed to the action
 * dispatcher.
 */
package com.ralvolin.moov.activities.video

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED
import androidx.media3.common.Timeline
import androidx.media3.session.MediaController
import com.ralvolin.moov.audio.cast.ChromeCastWrapper
import com.ralvolin.moov.audio.connector.MediaSessionViewModel
import com.ralvolin.moov.audio.ext.toMediaItems
import com.ralvolin.moov.feature.collection.manager.BookmarkManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.api.model.products
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.ILanguageProvider
import hk.norrezo.core.common.base.IOkHttpProvider
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.VideoPlayerConfig
import hk.norrezo.core.ui.list.video.toUiState
import hk.norrezo.feature.videoplayer.VideoPlayerUiState
import hk.norrezo.feature.videoplayer.component.controller.VideoControllerUiState
import hk.norrezo.feature.videoplayer.component.timebar.ProgressBarUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

@HiltViewModel
class VideoPlayerViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    @param:VideoPlayerConfig private val videoPlayerConfig: SharedPreferences,
    private val actionDispatcher: ActionDispatcher,
    internal val okHttpProvider: IOkHttpProvider,
    private val bookmarkManager: BookmarkManager,
    private val languageProvider: ILanguageProvider
) : MediaSessionViewModel(applicationContext) {
    companion object {
        const val TAG = "VideoPlayerViewModel"
    }

    private val cast = ChromeCastWrapper()

    //controller
    private val progress = MutableStateFlow(0L)
    private val duration = MutableStateFlow(0L)
    private val buffered = MutableStateFlow(0L)
    /**
     * Previous and next flags are read from the controller when it becomes ready and again after
     * every item transition.
     */
    private val enablePrevious = MutableStateFlow(false)
    private val enableNext = MutableStateFlow(false)

    // language
    val language by lazy {
        languageProvider.langFlow()
    }

    // bookmark
    private val bookmark = mediaItem.combine(bookmarkManager.flow()) { mediaItem, bookmarks ->
        bookmarks.contains(mediaItem.mediaId)
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    //play list
    private val mediaItems = MutableStateFlow<List<MediaItem>>(listOf())

    // fetches the video details of the queued items
    val list by lazy {
        // Runs again for each new queue, e.g. ids "a" and "b" become the request "a,b"; non-video
        // products are dropped, and any failure, including a null response rejected by
        // requireNotNull, gives an empty list.
        mediaItems.map {
            try {
                val ids = it.joinToString(",") { it.mediaId }
                val response = requireNotNull(okHttpProvider.apiOkHttpClient().products(ids))
                response.list.filterIsInstance<Product.Video>().map { it.toUiState() }
            } catch (e: Exception) {
                e.printStackTrace()
                listOf()
            }
        }
            .flowOn(Dispatchers.Default)
            .stateIn(
                viewModelScope,
                SharingStarted.Lazily,
                listOf()
            )
    }

    //controller status
    private val progressUiState by lazy {
        // Until all three flows have a value, the default ProgressBarUiState() is held; note the
        // constructor takes duration before progress, positionally.
        combine(
            progress,
            duration,
            buffered
        ) { progress, duration, buffered ->
            ProgressBarUiState(
                duration,
                progress,
                buffered
            )
        }
            .flowOn(Dispatchers.Default)
            .stateIn(
                viewModelScope,
                SharingStarted.Lazily,
                ProgressBarUiState()
            )
    }

    /**
     * Not turned into a StateFlow itself; it is only collected through uiState, which also moves
     * the mapping onto the default dispatcher.
     */
    private val videoPlayerUiState by lazy {
        combine(
            playing,
            mediaItem,
            bookmark,
            progressUiState,
            cast.state,
            enablePrevious,
            enableNext
        ) { playing, mediaItem, bookmark, progressBarUiState, cast, enablePrevious, enableNext ->
            VideoControllerUiState(
                playing = playing,
                title = mediaItem.mediaMetadata.title.string(),
                desc = mediaItem.mediaMetadata.subtitle.string(),
                isBookmarked = bookmark,
                progress = progressBarUiState,
                cast = cast,
                enablePrevious = enablePrevious,
                enableNext = enableNext
            )
        }
    }

    /**
     * Emits nothing new until both the queue list and the controller state have produced a value,
     * so the default VideoPlayerUiState() shows first.
     */
    val uiState by lazy {
        combine(
            list,
            videoPlayerUiState
        ) { list, videoPlayerUiState ->
            VideoPlayerUiState(
                videoPlayerUiState = videoPlayerUiState,
                list = list
            )
        }
            .flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.Lazily, VideoPlayerUiState())
    }

    /**
     * Null and empty both become "", so missing title or subtitle metadata never reaches the UI as
     * null.
     */
    private fun CharSequence?.string(): String =
        if (!this.isNullOrEmpty()) this.toString() else ""

    fun star() {
        // The current bookmark state is passed as the remove flag, so a bookmarked video is
        // removed and an unbookmarked one is added.
        actionDispatcher.star(Key("VDO", currentId), bookmark.value)
    }

    fun star(id: String, remove: Boolean) {
        actionDispatcher.star(Key("VDO", id), remove)
    }

    fun autoPlay() {
    }

    fun more() {
        actionDispatcher.execute(
            Action.More(Key("VDO", currentId))
        )
    }

    private val currentId: String
        get() = mediaItem.value.mediaId

    /**
     * The current timeline is handled as a playlist change so the list is filled at once, without
     * waiting for a timeline callback.
     */
    override fun onMediaControllerReady(mediaController: MediaController) {
        enablePrevious.value = mediaController.hasPreviousMediaItem()
        enableNext.value = mediaController.hasNextMediaItem()

        onTimelineChanged(mediaController.currentTimeline, TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED)
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
        // Zeroing keeps the bar from showing the previous item's position until updatePosition
        // next runs.
        this.progress.value = 0
        this.duration.value = 0
        this.buffered.value = 0

        mediaController {
            enablePrevious.value = it.hasPreviousMediaItem()
            enableNext.value = it.hasNextMediaItem()
        }
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        // On a conversion failure the error is printed and mediaItems keeps its previous queue, so
        // the list is not cleared.
        viewModelScope.launch {
            try {
                mediaItems.value = timeline.toMediaItems()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun tutorial() {
        try {
            // The flag defaults to true when absent, and every call writes false, so the tutorial
            // dialog opens at most once per stored preferences.
            if (videoPlayerConfig.getBoolean("tutorial", true)) {
                actionDispatcher.navigate("dialog/video-tutorial")
            }
            videoPlayerConfig.edit { putBoolean("tutorial", false) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Must be called repeatedly by the screen to move the bar; the controller's values are copied
     * as they are, including any unknown duration it reports.
     */
    fun updatePosition() {
        mediaController {
            try {
                this.progress.value = it.contentPosition
                this.duration.value = it.duration
                this.buffered.value = it.bufferedPosition
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
