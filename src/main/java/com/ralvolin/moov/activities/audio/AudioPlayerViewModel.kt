/*
 * Builds the audio player screen's state by merging media session flows, audio preferences,
 * bookmarks, product detail and vote data into one PlayerScreenUiState, and turns UI events into
 * scene changes or controller commands. A single PlayerScene value drives many derived states:
 * background, scrolling, button enablement and body content all map from it. Timeline callbacks
 * rebuild the queue list and a mediaId-to-position map, which the queue state reads together.
 * Playback position, duration and buffer only change when the UI calls updatePosition, apart from
 * the reset to zero on each item transition. Most derived flows use stateIn with
 * SharingStarted.Lazily, so they start on the first collector and then run for the life of
 * viewModelScope.
 */
package com.ralvolin.moov.activities.audio

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.edit
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.session.MediaController
import androidx.palette.graphics.Palette
import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import com.ralvolin.moov.audio.cast.ChromeCastWrapper
import com.ralvolin.moov.audio.connector.MediaSessionViewModel
import com.ralvolin.moov.audio.ext.toMediaItems
import com.ralvolin.moov.audio.utils.albumId
import com.ralvolin.moov.audio.utils.artists
import com.ralvolin.moov.audio.utils.artworkUri
import com.ralvolin.moov.audio.utils.subtitle
import com.ralvolin.moov.audio.utils.title
import com.ralvolin.moov.base.utils.LanguageConfig
import com.ralvolin.moov.feature.collection.manager.BookmarkManager
import com.ralvolin.moov.network.NetworkManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.PlaybackStateProvider
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.core.data.vote.VoteRepository
import hk.norrezo.core.model.AudioConfig
import hk.norrezo.core.model.AudioPlayerConfig
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Language
import hk.norrezo.core.model.Person
import hk.norrezo.feature.audioplayer.component.BackgroundUiState
import hk.norrezo.feature.audioplayer.component.ToolbarUiState
import hk.norrezo.feature.audioplayer.model.AlbumCoverUiState
import hk.norrezo.feature.audioplayer.model.BodyUiState
import hk.norrezo.feature.audioplayer.model.BottomFunctionBarUiState
import hk.norrezo.feature.audioplayer.model.ButtonBarUiState
import hk.norrezo.feature.audioplayer.model.DetailScreenUiState
import hk.norrezo.feature.audioplayer.model.InfoBarUiState
import hk.norrezo.feature.audioplayer.model.LoopButtonUiState
import hk.norrezo.feature.audioplayer.model.LyricsButtonUiState
import hk.norrezo.feature.audioplayer.model.LyricsUiState
import hk.norrezo.feature.audioplayer.model.PlayerScene
import hk.norrezo.feature.audioplayer.model.PlayerScreenUiState
import hk.norrezo.feature.audioplayer.model.PlayerUiState
import hk.norrezo.feature.audioplayer.model.ProgressBarUiState
import hk.norrezo.feature.audioplayer.model.QualityBarUiState
import hk.norrezo.feature.audioplayer.model.QueueUiState
import hk.norrezo.feature.audioplayer.model.TopFunctionBarUiState
import hk.norrezo.feature.audioplayer.ui.BottomSheetVoteInput
import hk.norrezo.feature.awards.model.VoteUiState
import hk.norrezo.feature.share.ShareManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

/**
 * Hilt-injected view model over MediaSessionViewModel; the two SharedPreferences are told apart by
 * the AudioConfig and AudioPlayerConfig qualifiers.
 */
@HiltViewModel
class AudioPlayerViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    @AudioConfig private val audioConfig: SharedPreferences,
    @AudioPlayerConfig private val audioPlayerConfig: SharedPreferences,
    private val actionDispatcher: ActionDispatcher,
    languageConfig: LanguageConfig,
    private val bookmarkManager: BookmarkManager,
    private val productRepository: ProductRepository,
    private val voteRepository: VoteRepository,
    private val shareManager: ShareManager,
    networkManager: NetworkManager,
) : MediaSessionViewModel(applicationContext) {

    /**
     * Flow wrapper over the audio preferences; enableSleep watches the sleep timer key through it.
     */
    private val audioConfigFlowSharedPreferences = FlowSharedPreferences(audioConfig)

    /**
     * Created here rather than injected; its state feeds qualityBarUiState.
     */
    private val cast = ChromeCastWrapper()

    /**
     * Written once the controller is ready, from hasNextMediaItem; no flow in this class reads it.
     */
    private val enableNext = MutableStateFlow(false)
    /**
     * Raw playback numbers in milliseconds; only updatePosition fills them and
     * onMediaItemTransition zeroes them, so they stay stale unless the UI polls.
     */
    private val positionMs = MutableStateFlow(0L)
    private val durationMs = MutableStateFlow(0L)
    private val bufferedMs = MutableStateFlow(0L)

    /**
     * Public and mutable so the caller can push playback info in; playerParams is derived from its
     * extra field.
     */
    val playbackInfo = MutableStateFlow<PlaybackStateProvider.PlaybackInfo?>(null)

    /**
     * Pager positions start at -1, meaning no page has been reported yet; scrollDown and scrollUp
     * set the portrait index to 1 and 0.
     */
    private val portraitPageIndex = MutableStateFlow(-1)
    private val landscapePageIndex = MutableStateFlow(-1)

    /**
     * flatMapLatest cancels the previous item's detail request when the item changes, and
     * mapNotNull drops resources whose data is null. The try only catches exceptions thrown while
     * the flow is being built, not errors raised later during collection.
     */
    private val productDetail = getMediaItem().flatMapLatest { item ->
        try {
            productRepository.detail("ADO", item.mediaId).mapNotNull { resource ->
                resource.data
            }
        } catch (e: Exception) {
            flowOf(null)
        }
    }

    /**
     * Null when no playback info has been pushed or its extra carries no player params.
     */
    private val playerParams = playbackInfo.map { playbackInfo ->
        playbackInfo?.extra?.playerParams
    }

    /**
     * Starts as false until the combined sources emit; onFavourite reads this cached value to
     * decide which way to toggle.
     */
    private val favourite = combine(
        getMediaItem(),
        bookmarkManager.flow(),
        favouriteFn(),
    ).flowOn(Dispatchers.Default).stateIn(viewModelScope, SharingStarted.Lazily, false)

    // region ToolbarUiState

    private val enableSleep = audioConfigFlowSharedPreferences.getLong(
        "timer_count_down",
        -1L
    ).asFlow().map { it != -1L }


    // endregion

    // region TopFunctionBarUiState

    private val playerConfigFlowSharedPreferences = FlowSharedPreferences(audioPlayerConfig)
    /**
     * Lyrics text size step, cycled 0 to 1 to 2 and back by onTextSize; 0 is also the default when
     * the key is missing.
     */
    private val fontSize = playerConfigFlowSharedPreferences.getInt("text_size", 0)

    // endregion

    // region BackgroundUiState

    private val _playerScene = MutableStateFlow<PlayerScene>(PlayerScene.Player)
    /**
     * Read-only view of the scene; only switchScene writes _playerScene, so every scene change
     * passes through its autoScroll rule.
     */
    private val playerScene: StateFlow<PlayerScene>
        get() = _playerScene

    /**
     * Only the two full-screen scenes turn scrolling off; the initial value true matches the
     * starting Player scene.
     */
    val scrollable = playerScene.map {
        when (it) {
            // always scrollable
            PlayerScene.Player -> true
            // scroll if not fullscreen
            PlayerScene.Lyrics,
            PlayerScene.Queue,
                -> true

            PlayerScene.LyricsFullScreen -> false

            PlayerScene.QueueFullScreen -> false
        }
    }.flowOn(Dispatchers.Default).stateIn(viewModelScope, SharingStarted.Lazily, true)

    /**
     * The theme colour is taken from the current item through getColorInt, off the main thread,
     * with a fixed grey as the value before the first result.
     */
    private val color = getMediaItem().map(this::getColorInt)
        .flowOn(Dispatchers.Default).stateIn(
            viewModelScope, SharingStarted.Lazily, Color(0xFF555555).toArgb()
        )

    // endregion

    // region InfoBarUiState

    private val voteUiState = getMediaItem().flatMapConcat(voteUiStateFn())
        .stateIn(viewModelScope, SharingStarted.Lazily, VoteUiState.None)

    // endregion

    // region ToolbarUiState

    private val toolbarUiState = combine(
        getMediaItem(),
        getPlaying(),
        networkManager.getOfflineMode(),
        toolbarUiStateFn(),
    ).flowOn(Dispatchers.Default).stateIn(viewModelScope, SharingStarted.Lazily, ToolbarUiState())

    // endregion

    // region QualityBarUiState

    private val qualityBarUiState = combine(
        playerParams,
        cast.getState(),
        qualityBarUiStateFn(),
    ).flowOn(Dispatchers.Default).stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        QualityBarUiState.None,
    )

    // endregion

    // region BackgroundUiState

    private val backgroundUiState = combine(playerScene, color) { playerScene, color ->
        when (playerScene) {
            // Each scene sets how strong the gradient is; the lyrics scenes use a darkened colour,
            // and full-screen lyrics fills the whole background instead of using a gradient.
            PlayerScene.Player -> BackgroundUiState.Gradient(color, 0.4f)
            PlayerScene.Lyrics -> BackgroundUiState.Gradient(darkColor(color), 0.7f)
            PlayerScene.LyricsFullScreen -> BackgroundUiState.Fill(darkColor(color))
            PlayerScene.Queue -> BackgroundUiState.Gradient(color, 0.3f)
            PlayerScene.QueueFullScreen -> BackgroundUiState.Gradient(color, 0.3f)
        }
    }.flowOn(Dispatchers.Default).stateIn(
        viewModelScope, SharingStarted.Lazily, BackgroundUiState.Gradient(
            Color(0xFF555555).toArgb(), 0.4f
        )
    )

    // endregion

    // region TopFunctionBarUiState

    private val topFunctionBarUiState = combine(
        playerScene,
        getMediaItem(),
        topFunctionBarUiStateFn(),
    ).flowOn(Dispatchers.Default).stateIn(
        viewModelScope, SharingStarted.Lazily, TopFunctionBarUiState()
    )

    // endregion

    // region AlbumCoverUiState

    private val albumCoverUiState = combine(playerScene, getMediaItem(), albumCoverUiStateFn())
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, AlbumCoverUiState())

    // endregion

    // region InfoBarUiState

    private val infoBarUiState = combine(
        playerScene,
        getMediaItem(),
        voteUiState,
        infoBarUiStateFn(),
    ).flowOn(Dispatchers.Default).stateIn(viewModelScope, SharingStarted.Lazily, InfoBarUiState.None)

    // endregion

    // region ButtonBarUiState

    private val lyricsButtonUiState = combine(
        playerScene,
        languageConfig.langFlow(),
        lyricsButtonUiStateFn(),
    )

    /**
     * Shared by buttonBarUiState and playerUiState; queueUiState also subscribes to getShuffleMode
     * on its own.
     */
    private val enableShuffle = getShuffleMode()

    /**
     * Maps the Media3 repeat constants; REPEAT_MODE_OFF and any other value both show as Off.
     */
    private val loopButtonUiState = getRepeatMode().map { repeatMode ->
        when (repeatMode) {
            Player.REPEAT_MODE_ALL -> LoopButtonUiState.Loop
            Player.REPEAT_MODE_ONE -> LoopButtonUiState.RepeatOne
            else -> LoopButtonUiState.Off
        }
    }

    /**
     * The queue button is on only where it would open the queue; in the queue scenes and
     * full-screen lyrics it is off.
     */
    private val enableQueue = playerScene.map {
        when (it) {
            PlayerScene.Player,
            PlayerScene.Lyrics,
                -> true

            PlayerScene.Queue,
            PlayerScene.LyricsFullScreen,
            PlayerScene.QueueFullScreen,
                -> false
        }
    }

    /**
     * The vararg combine passes values as an untyped array, so the casts below depend on the order
     * of the sources above; adding or reordering a source means updating every index.
     */
    private val buttonBarUiState = combine(
        enableQueue,
        lyricsButtonUiState,
        enableSleep,
        enableShuffle,
        loopButtonUiState,
        getPlaying(),
        favourite,
    ) { array ->
        val queue = array[0] as Boolean
        val lyrics = array[1] as LyricsButtonUiState
        val sleep = array[2] as Boolean
        val shuffle = array[3] as Boolean
        val loop = array[4] as LoopButtonUiState
        val play = array[5] as Boolean
        val favourite = array[6] as Boolean
        ButtonBarUiState(
            queue = queue,
            lyrics = lyrics,
            sleep = sleep,
            shuffle = shuffle,
            loop = loop,
            play = play,
            favourite = favourite,
        )
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, ButtonBarUiState())

    // endregion

    // region ProgressBarUiState

    private val progressBarUiState =
        combine(positionMs, durationMs, bufferedMs, progressBarUiStateFn())
            .flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.Lazily, ProgressBarUiState())

    // endregion

    // region BottomFunctionBarUiState

    private val bottomFunctionBarUiState = combine(
        playerScene,
        infoBarUiState,
        progressBarUiState,
        buttonBarUiState,
    ) { array ->
        val scene = array[0] as PlayerScene
        val infoBar = array[1] as InfoBarUiState
        val progressBar = array[2] as ProgressBarUiState
        val buttonBar = array[3] as ButtonBarUiState
        BottomFunctionBarUiState(
            playerScene = scene,
            infoBarUiState = infoBar,
            progressBarUiState = progressBar,
            buttonBarUiState = buttonBar,
        )
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, BottomFunctionBarUiState())

    // endregion

    // region BodyUiState

    private val mediaItems = MutableStateFlow<List<MediaItem>>(emptyList())
    /**
     * A plain field, not a flow: queueUiState only re-reads it when one of its sources emits, so
     * updateTimeline must assign it before mediaItems.
     */
    private var indexMap: Map<String, Int> = HashMap()

    /**
     * Rebuilt when the current item, the queue list or the shuffle mode changes; isPlaying marks
     * the row whose mediaId equals the current item's.
     */
    private val queueUiState = combine(
        getMediaItem(), mediaItems, getShuffleMode()
    ) { currentItem, others, shuffle ->
        val items = others.mapNotNull {
            // A mediaId missing from indexMap makes the !! throw, and the catch then drops just
            // that row instead of failing the whole list.
            try {
                QueueUiState.ItemUiState(
                    index = indexMap[it.mediaId]!!,
                    key = Key("ADO", it.mediaId),
                    image = "${it.mediaMetadata.artworkUri}",
                    title = "${it.mediaMetadata.title}",
                    subtitle = "${it.mediaMetadata.subtitle}",
                    isPlaying = it.mediaId == currentItem.mediaId,
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        // loop is the inverse of shuffle, so with shuffle on the queue is reported as not looping.
        QueueUiState(
            items = items,
            loop = !shuffle,
        )
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, QueueUiState())

    // endregion

    // region LyricsUiState

    private val autoScroll = MutableStateFlow(false)

    /**
     * Left as a cold flow with no stateIn; it only runs while uiState collects it, and each
     * collection rebuilds title and subtitle from the current media item.
     */
    private val playerUiState = combine(
        getMediaItem(),
        getPlaying(),
        progressBarUiState,
        enableShuffle,
        loopButtonUiState,
        lyricsButtonUiState,
        color,
        favourite,
    ) { array ->
        val mediaItem = array[0] as MediaItem
        val isPlaying = array[1] as Boolean
        val progressBarUiState = array[2] as ProgressBarUiState
        val enableShuffle = array[3] as Boolean
        val repeat = array[4] as LoopButtonUiState
        val lyricsButtonUiState = array[5] as LyricsButtonUiState
        val themeColor = array[6] as Int
        val favourite = array[7] as Boolean
        PlayerUiState(
            title = title(mediaItem),
            subtitle = subtitle(mediaItem),
            isPlaying = isPlaying,
            progressBarUiState = progressBarUiState,
            enableShuffle = enableShuffle,
            repeat = repeat,
            lyricsButtonUiState = lyricsButtonUiState,
            themeColor = themeColor,
            favourite = favourite,
        )
    }

    /**
     * Re-emits on every positionMs change, so the lyrics state follows the progress polling driven
     * by updatePosition.
     */
    private val lyricsUiState = combine(
        fontSize.asFlow(),
        autoScroll,
        positionMs,
        productDetail,
        lyricsUiStateFn(),
    ).flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, LyricsUiState())

    // endregion

    private val bodyUiState = combine(
        playerScene, lyricsUiState, queueUiState, bodyUiStateFn(),
    ).flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, BodyUiState())

    // region UiState

    val uiState = combine(
        toolbarUiState,
        backgroundUiState,
        albumCoverUiState,
        topFunctionBarUiState,
        bottomFunctionBarUiState,
        bodyUiState,
        playerUiState,
        qualityBarUiState,
        color,
        voteUiState,
        portraitPageIndex,
        landscapePageIndex,
    ) { array ->
        PlayerScreenUiState(
            toolbarUiState = array[0] as ToolbarUiState,
            backgroundUiState = array[1] as BackgroundUiState,
            albumCoverUiState = array[2] as AlbumCoverUiState,
            topFunctionBarUiState = array[3] as TopFunctionBarUiState,
            bottomFunctionBarUiState = array[4] as BottomFunctionBarUiState,
            bodyUiState = array[5] as BodyUiState,
            playerUiState = array[6] as PlayerUiState,
            qualityBarUiState = array[7] as QualityBarUiState,
            vote = array[9] as VoteUiState,
            themeDarkColor = darkColor(array[8] as Int),
            portraitIndex = array[10] as Int,
            landscapeIndex = array[11] as Int,
        )
    }.flowOn(Dispatchers.Default).stateIn(viewModelScope, SharingStarted.Lazily, PlayerScreenUiState())


    // endregion

    // region Detail

    val detailUiState = combine(
        getMediaItem(),
        productDetail,
        voteUiState,
        detailUiStateFn(),
    ).flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, DetailScreenUiState.None())

    // endregion

    // region Lifecycle

    private val lyricDelayHandler = Handler(Looper.getMainLooper())
    /**
     * Fires once after a delay to turn lyric auto-scroll back on; removing its own callbacks
     * clears any copy that is still queued on the handler.
     */
    private val lyricDelay = object : Runnable {
        override fun run() {
            autoScroll.value = true
            lyricDelayHandler.removeCallbacks(this)
        }
    }

    /**
     * Waits one second before showing the tutorial dialog, and only while the "tutorial" flag is
     * still at its default of true. The flag is then written false even if it was already false.
     * The lyrics mode check runs after the try, so a failure in the tutorial step does not stop
     * it, but the switch still comes after the same delay.
     */
    init {
        viewModelScope.launch {
            try {
                delay(1000)
                if (audioPlayerConfig.getBoolean("tutorial", true)) {
                    actionDispatcher.navigate("dialog/audio-tutorial")
                }
                audioPlayerConfig.edit {
                    putBoolean("tutorial", false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (savedStateHandle.get<String>("mode") == "lyrics") {
                switchScene(PlayerScene.Lyrics)
            }
        }
    }

    /**
     * Builds the queue from the controller's current timeline as soon as the controller exists,
     * because no timeline change callback may arrive for the queue already loaded.
     */
    override fun onMediaControllerReady(mediaController: MediaController) {
        enableNext.value = mediaController.hasNextMediaItem()
        onTimelineChanged(mediaController.currentTimeline, 0)
    }

    /**
     * Zeroes progress so the new item never shows the previous item's position or duration until
     * the next updatePosition call.
     */
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
        positionMs.value = 0L
        durationMs.value = 0L
        bufferedMs.value = 0L
    }

    /**
     * Reads the shuffle flag from the controller instead of trusting the timeline alone, so the
     * queue order follows the current shuffle setting.
     */
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        mediaController {
            updateTimeline(timeline, it.shuffleModeEnabled)
        }
    }

    // endregion

    private fun darkColor(color: Int, darkFactor: Float = 0.5f): Int {
        // Blends halfway toward opaque black by default: 0xFF808080 gives 128*0.5 = 64 per
        // channel, so 0xFF404040, with alpha kept at 0xFF.
        return ColorUtils.blendARGB(color, Color.Black.toArgb(), darkFactor)
    }

    /**
     * Numbers each period 1-based in playback order, e.g. a three-item timeline maps its three
     * period ids to 1, 2 and 3. The cast to String assumes the period uids are strings. Runs on
     * the Default dispatcher because a long timeline is walked item by item.
     */
    private suspend fun indexMap(timeline: Timeline, shuffle: Boolean): Map<String, Int> =
        withContext(Dispatchers.Default) {
            val map = HashMap<String, Int>()

            val firstWindowIndex = timeline.getFirstWindowIndex(shuffle)
            var window = 1

            map[timeline.getPeriod(firstWindowIndex, Timeline.Period()).id as String] = 1

            var windowIndex = timeline.getNextWindowIndex(firstWindowIndex, 0, shuffle)

            // getNextWindowIndex is called with repeat mode 0 (off), so the walk stops at the last
            // window instead of wrapping, and the loop ends.
            while (windowIndex != C.INDEX_UNSET) {
                map[timeline.getPeriod(windowIndex, Timeline.Period()).id as String] = ++window
                windowIndex = timeline.getNextWindowIndex(windowIndex, 0, shuffle)
            }

            map
        }

    /**
     * Entering either lyrics scene forces auto-scroll back on, so lyrics follow playback even if
     * the user had scrolled them by hand.
     */
    private fun switchScene(scene: PlayerScene) {
        _playerScene.value = scene

        if (scene == PlayerScene.Lyrics || scene == PlayerScene.LyricsFullScreen) {
            autoScroll.value = true
        }
    }

    /**
     * Assigns indexMap before mediaItems so queueUiState sees the matching map when the new list
     * arrives. Any exception leaves both values from the last successful update.
     */
    private fun updateTimeline(timeline: Timeline, shuffle: Boolean) {
        viewModelScope.launch {
            try {
                indexMap = indexMap(timeline, false)
                mediaItems.value = timeline.toMediaItems(shuffle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Full-screen queue can only be entered from the normal queue scene; from any other scene the
     * call does nothing.
     */
    fun enterQueueFullScreen() {
        if (playerScene.value == PlayerScene.Queue) {
            switchScene(PlayerScene.QueueFullScreen)
        }
    }

    fun exitQueueFullScreen() {
        if (playerScene.value == PlayerScene.QueueFullScreen) {
            switchScene(PlayerScene.Queue)
        }
    }

    /**
     * Reads the current item at call time; favourite toggling and vote input both use it.
     */
    val mediaId: String
        get() = getMediaItem().value.mediaId

    /**
     * Synchronized on the view model. Example: with [a, b, c], from 0 to 2 removes a to give [b,
     * c], then inserts at 2 to give [b, c, a]. It changes and returns the same list object, and
     * equal indices return it unchanged.
     */
    @Synchronized
    fun <T> move(list: MutableList<T>, from: Int, to: Int): List<T> {
        if (from == to) return list
        val item = list.removeAt(from) ?: return list
        list.add(to, item)
        return list
    }

    /**
     * The block is skipped when the current item has no album id.
     */
    fun onAlbum(block: (String) -> Unit) {
        block(albumId(getMediaItem().value) ?: return)
    }

    fun onAlbumArtClick() {
        switchScene(PlayerScene.Player)
    }

    /**
     * An empty artist list fails the require and only a stack trace is printed. Several artists
     * are cached as Person entries under "artist/select", with the traditional Chinese title and
     * "" when the thumbnail is missing, before the multi-select callback runs. A single artist
     * goes straight to goTo. Both callbacks run on the main dispatcher.
     */
    fun onArtist(
        multiSelect: () -> Unit,
        goTo: (String) -> Unit,
    ) {
        viewModelScope.launch {
            try {
                val artists = artists(getMediaItem().value)
                require(artists.isNotEmpty())

                when (artists.size > 1) {
                    true -> {
                        SharedCache.get()?.put("artist/select", artists.map {
                            Person(it.title.value(Language.TraditionalChinese), it.id, it.thumbnail ?: "")
                        }.toMutableList())

                        withContext(Dispatchers.Main.immediate) {
                            onArtistMultiSelect(multiSelect)
                        }
                    }

                    false -> withContext(Dispatchers.Main.immediate) {
                        onArtistGoTo(goTo, artists.first())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun onAwardsInfo() {
        actionDispatcher.execute(Action.ExternalBrowser.Url("https://musicapp.example/"))
    }

    /**
     * Moves the share work to the Default dispatcher; the block is called from there, not from the
     * main thread.
     */
    fun onAwardsShare(block: (String) -> Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                onAwardsShareInner(this@AudioPlayerViewModel, block)
            }
        }
    }

    /**
     * Acts only when the vote state is Votable; any other state throws, and the empty catch makes
     * the call a silent no-op. The vote input is cached before navigating, so it is already in
     * place when the route opens.
     */
    fun onAwardsVote() {
        try {
            val voteUiState = (voteUiState.value as? VoteUiState.Votable) ?: throw IllegalStateException()

            SharedCache.get()?.put(
                "music-awards-vote",
                BottomSheetVoteInput(
                    songId = mediaId,
                    artwork = artworkUri(getMediaItem().value),
                    title = title(getMediaItem().value),
                    artist = subtitle(getMediaItem().value),
                    ranking = voteUiState.ranking,
                ),
            )

            actionDispatcher.navigate("music/awards/vote")
        } catch (e: Exception) {
            // nothing
        }
    }

    /**
     * Toggles from the cached favourite value; before that flow first emits the value is false, so
     * an early tap bookmarks.
     */
    fun onFavourite() {
        viewModelScope.launch {
            when (favourite.value) {
                true -> bookmarkManager.unBookmark("ADO", mediaId)
                false -> bookmarkManager.bookmark("ADO", mediaId)
            }
        }
    }

    /**
     * The label is not used; the window index is handed to onItemFn and the result is run against
     * the controller.
     */
    fun onItem(windowIndex: Int, label: String) {
        try {
            mediaController(onItemFn(windowIndex))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Toggles between lyrics and full-screen lyrics; from any other scene this goes back to the
     * Player scene.
     */
    fun onLyricFullScreen() {
        when (playerScene.value) {
            PlayerScene.Lyrics -> switchScene(PlayerScene.LyricsFullScreen)
            PlayerScene.LyricsFullScreen -> switchScene(PlayerScene.Lyrics)
            else -> switchScene(PlayerScene.Player)
        }
    }

    /**
     * Opens lyrics from the player or queue; a second press from either lyrics scene returns to
     * the Player scene.
     */
    fun onLyrics() {
        when (playerScene.value) {
            PlayerScene.Player,
            PlayerScene.Queue,
                -> switchScene(PlayerScene.Lyrics)

            else -> switchScene(PlayerScene.Player)
        }
    }

    /**
     * Pauses auto-scroll while the user touches the lyrics. Removing before posting restarts the
     * 15000 ms timer on each touch, so scrolling resumes 15 seconds after the last one.
     */
    fun onLyricsFocus() {
        autoScroll.value = false
        lyricDelayHandler.removeCallbacks(lyricDelay)
        lyricDelayHandler.postDelayed(lyricDelay, 15000)
    }

    /**
     * Reorders the local list first so the queue UI updates at once, then sends the same move to
     * the controller. A bad index throws inside move before either change is applied.
     */
    fun onMove(from: Int, to: Int) {
        try {
            mediaItems.value = move(mediaItems.value.toMutableList(), from, to)
            mediaController(onMoveFn(from, to))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onNext() = seekToNext()

    /**
     * Does nothing when the queue state has no key.
     */
    fun onNowPlaying() {
        queueUiState.value.key?.let { key ->
            viewModelScope.launch {
                actionDispatcher.navigate(key)
            }
        }
    }

    fun onPlayOrPause() = playOrPause()

    fun onPrevious() = seekToPrevious()

    /**
     * Opens the queue from the player or lyrics; from any queue scene or full-screen lyrics it
     * returns to the Player scene.
     */
    fun onQueue() {
        when (playerScene.value) {
            PlayerScene.Player,
            PlayerScene.Lyrics,
                -> switchScene(PlayerScene.Queue)

            else -> switchScene(PlayerScene.Player)
        }
    }

    /**
     * Removes by value the element at the given position. An out-of-range index throws before the
     * list is assigned, so the controller is not told either.
     */
    fun onRemove(index: Int) {
        try {
            mediaItems.value = mediaItems.value.toMutableList().apply {
                remove(this[index])
            }

            mediaController(onRemoveFn(index))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onRepeat() = repeat()

    /**
     * Turns auto-scroll back on so the lyrics jump to the new position.
     */
    fun onSeekTo(position: Long) {
        autoScroll.value = true
        seekTo(position)
    }

    fun onShuffle() = shuffle()

    /**
     * Values outside 0..2 reset to 0; setAndCommit runs inside a coroutine in viewModelScope.
     */
    fun onTextSize() {
        viewModelScope.launch {
            val next = when (fontSize.get()) {
                0 -> 1
                1 -> 2
                else -> 0
            }
            fontSize.setAndCommit(next)
        }
    }

    fun scrollDown() = updatePortraitPageIndex(1)

    fun scrollUp() = updatePortraitPageIndex(0)

    fun showLyrics() {
        if (playerScene.value != PlayerScene.Lyrics) {
            switchScene(PlayerScene.Lyrics)
        }
    }

    fun updateLandscapePageIndex(page: Int) {
        Log.e("test", "updateLandscapePageIndex=" + page)
        landscapePageIndex.value = page
    }

    fun updatePortraitPageIndex(page: Int) {
        Log.e("test", "updatePortraitPageIndex=" + page)
        portraitPageIndex.value = page
    }

    /**
     * Pulls the values from the controller; Media3 reports duration as C.TIME_UNSET while it is
     * unknown, and that value is passed through unchanged.
     */
    fun updatePosition() {
        mediaController {
            try {
                positionMs.value = it.contentPosition
                durationMs.value = it.duration
                bufferedMs.value = it.bufferedPosition
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only lightness strictly between 0.4 and 0.6 passes. Hue 20 at saturation 0.5 and lightness
     * 0.5 is rejected as red-orange, while hue 200 with the same saturation and lightness is
     * allowed. Saturation above 0.82 lets hues 10 to 37 through.
     */
    class ColorFilter : Palette.Filter {
        override fun isAllowed(rgb: Int, hsl: FloatArray): Boolean {
            val lightness = hsl[2].let { it <= 0.4f || it >= 0.6f }
            val redOrange = 10 <= hsl[0] && hsl[0] <= 37 && hsl[1] <= 0.82f
            // Reject too dark or too light colours and muted red-orange hues
            return !lightness && !redOrange
        }
    }

}
