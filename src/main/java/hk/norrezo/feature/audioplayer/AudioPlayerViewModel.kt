/*
 * Drives the audio player screen by turning the media controller's current item, timeline and play
 * state, along with bookmarks, ratings, streaming-quality settings and stored preferences, into
 * one AudioPlayerUiState flow. Each part of the screen has its own flow, built with combine and
 * stateIn(Lazily), so it starts on first collection and then stays live for the view model's
 * scope; uiState recombines them all. AudioPlayerClick events arrive through onClick and are
 * routed to private handlers. Those handlers change local MutableStateFlows, call the media
 * controller, write preferences or dispatch actions. A sleep timer counts down on the main looper,
 * stores its end time, and is restored in init when the view model is created again.
 */
package hk.norrezo.feature.audioplayer

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.session.MediaController
import androidx.palette.graphics.Palette
import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.ralvolin.moov.audio.connector.MediaSessionViewModel
import com.ralvolin.moov.audio.ext.toMediaItems
import com.ralvolin.moov.audio.utils.albumId
import com.ralvolin.moov.audio.utils.artists
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.IClick
import hk.norrezo.core.common.base.IDownloadManager
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.PlaybackStateProvider
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.common.base.collection.BookmarkManagerProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.data.player.BadgeRepository
import hk.norrezo.core.data.player.ContentStreamRepository
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.player.AudioPlayerTutorial
import hk.norrezo.core.data.preferences.model.player.TimerCountDown
import hk.norrezo.core.data.preferences.model.rating.RatingPreference
import hk.norrezo.core.data.preferences.model.rating.RatingTutorial
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.core.data.rating.RatingRepository
import hk.norrezo.core.data.rating.RatingTutorialConfig
import hk.norrezo.core.model.AddToDownloadQueueParams
import hk.norrezo.core.model.AudioPlayerConfig
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Nav
import hk.norrezo.core.model.PlayerParams
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.audio.AudioQualityPickerUiState
import hk.norrezo.core.ui.component.BadgeUiState
import hk.norrezo.feature.analytics.logEvent
import hk.norrezo.feature.audioplayer.AudioPlayerUiState.AlbumCoverUiState
import hk.norrezo.feature.audioplayer.AudioPlayerUiState.BodyUiState
import hk.norrezo.feature.audioplayer.AudioPlayerUiState.BottomFunctionBarUiState
import hk.norrezo.feature.audioplayer.AudioPlayerUiState.ContentStreamsUiState
import hk.norrezo.feature.audioplayer.AudioPlayerUiState.DetailUiState
import hk.norrezo.feature.audioplayer.AudioPlayerUiState.LyricsUiState
import hk.norrezo.feature.audioplayer.AudioPlayerUiState.MetadataUiState
import hk.norrezo.feature.audioplayer.AudioPlayerUiState.MoreUiState
import hk.norrezo.feature.audioplayer.AudioPlayerUiState.PlayControlUiState
import hk.norrezo.feature.audioplayer.AudioPlayerUiState.ProgressBarUiState
import hk.norrezo.feature.audioplayer.AudioPlayerUiState.QueueUiState
import hk.norrezo.feature.audioplayer.AudioPlayerUiState.QueueUiState.ItemUiState
import hk.norrezo.feature.audioplayer.AudioPlayerUiState.TimerUiState
import hk.norrezo.feature.audioplayer.AudioPlayerUiState.ToolbarUiState
import hk.norrezo.feature.audioplayer.model.InfoBarUiState
import hk.norrezo.feature.audioplayer.model.PlayerScene
import hk.norrezo.feature.audioplayer.model.QualityBarUiState
import hk.norrezo.feature.audioplayer.model.RatingButtonUiState
import hk.norrezo.feature.audioplayer.model.TopFunctionBarUiState
import hk.norrezo.feature.audioplayer.model.button.LyricsButton
import hk.norrezo.feature.audioplayer.portrait.component.BackgroundUiState.Gradient
import hk.norrezo.feature.rating.RatingSheetState
import hk.norrezo.feature.rating.RatingUiState
import hk.norrezo.feature.setting.audio.MobileStreamingPreferencesManager
import hk.norrezo.feature.setting.audio.WifiStreamingPreferencesManager
import hk.norrezo.feature.share.ShareManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Hilt view model that extends MediaSessionViewModel and implements IClick. The media item,
 * playing, shuffle and repeat flows, the controller callbacks and the playback calls (seekTo,
 * shuffle, repeat, playOrPause, changeQuality, capture) come from that base class.
 */
@HiltViewModel
class AudioPlayerViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    @AudioPlayerConfig private val audioPlayerConfig: SharedPreferences,
    private val actionDispatcher: ActionDispatcher,
    private val languageManager: LanguageManager,
    private val bookmarkManager: BookmarkManagerProvider,
    private val productRepository: ProductRepository,
    networkManager: INetworkManager,
    preferencesRepository: PreferencesRepository,
    private val navController: NavControllerProvider,
    private val sessionManager: SessionManagerProvider,
    private val badgeRepository: BadgeRepository,
    private val wifiStreamingPreferencesManager: WifiStreamingPreferencesManager,
    private val mobileStreamingPreferencesManager: MobileStreamingPreferencesManager,
    private val workManager: WorkManagerProvider,
    private val shareManager: ShareManager,
    downloadManager: IDownloadManager,
    contentStreamRepository: ContentStreamRepository,
    private val ratingRepository: RatingRepository,
) : MediaSessionViewModel(applicationContext), IClick {
    companion object {
        /**
         * Default sleep-timer length in seconds: 60 * 60 = 3600, one hour.
         */
        const val DEFAULT_VALUE = 60 * 60
        /**
         * Full range of the timer slider in seconds, 2 * 3600 = 7200. onTimerChange scales a
         * slider value against it.
         */
        const val TOTAL_SECONDS = 2 * DEFAULT_VALUE
    }

    /**
     * Set to true after a rating is submitted successfully and read from outside; nothing in this
     * class resets it.
     */
    var fromConfirm = false

    private val remoteConfig = Firebase.remoteConfig
    /**
     * Lazy, so the system service is looked up only on the first network check in
     * notifyPlayerIfWifi or notifyPlayerIfMobile.
     */
    private val connectivityManager: ConnectivityManager by lazy {
        applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * Stores the wall-clock end time of the sleep timer, so init can resume a countdown that
     * outlives this view model.
     */
    val timerCountDown = TimerCountDown(preferencesRepository)

    /**
     * True while the countdown runnable is scheduled. Both startTimer and the runnable read it to
     * decide whether to keep ticking.
     */
    private val running = MutableStateFlow(false)
    /**
     * Seconds left on the sleep timer, starting at DEFAULT_VALUE. The slider writes it while the
     * timer is stopped, and each countdown tick decrements it.
     */
    private val second = MutableStateFlow(DEFAULT_VALUE)

    /**
     * Main-looper handler, so each tick runs on the main thread and the StateFlow writes are not
     * raced by other ticks.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * One tick per second. It decrements the remaining seconds, then reschedules itself only while
     * running and the value before the decrement was above 1. For example, second = 2 gives 1 and
     * a repost; the next tick gives 0 and sets running false, which ends the countdown.
     */
    private val countDown = object : Runnable {
        override fun run() {
            val current = second.value
            second.value = current - 1
            if (running.value && current > 1) {
                handler.postDelayed(this, 1000)
            } else {
                running.value = false
            }
        }
    }

    /**
     * Whether the controller reported a next item when it became ready; set in
     * onMediaControllerReady.
     */
    private val enableNext = MutableStateFlow(false)

    /**
     * Position, duration and buffered position in milliseconds. updatePosition fills them from the
     * controller, and each media item transition resets them to 0.
     */
    private val positionMs = MutableStateFlow(0L)
    private val durationMs = MutableStateFlow(0L)
    private val bufferedMs = MutableStateFlow(0L)

    /**
     * Playback details for the current stream, exposed so code outside can push values into it.
     * The quality bar and metadata sheet are derived from it.
     */
    val playbackInfo =
        MutableStateFlow<PlaybackStateProvider.PlaybackInfo?>(null)

    /**
     * Opens on page 1 when the navigation argument "mode" equals "lyrics", and on page 0
     * otherwise. scrollUp and scrollDown later switch between these two pages.
     */
    private val portraitPageIndex =
        MutableStateFlow(if (savedStateHandle.get<String>("mode") == "lyrics") 1 else 0)
    /**
     * Starts at -1 and is updated only through updateLandscapePageIndex.
     */
    private val landscapePageIndex = MutableStateFlow(-1)

    /**
     * Catalogue detail for the current media id. flatMapConcat waits for one item's detail flow to
     * complete before it collects the next item's. The value is null until the first detail
     * arrives.
     */
    private val productDetail = getMediaItem()
        .flatMapConcat { productRepository.itemDetail(it.mediaId) }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    private val mediaMetadataUiState = getMediaItem().map {
        AudioPlayerUiState.MediaMetadataUiState.Loading
    }.stateIn(
        viewModelScope, SharingStarted.Lazily, AudioPlayerUiState.MediaMetadataUiState.Loading
    )

    /**
     * Converts each playback-info update, including null, into PlayerParams.
     */
    private val playerParams = playbackInfo.map { PlayerParams.from(it) }

    /**
     * Re-queries the bookmark state whenever the current item changes or the bookmark flow emits;
     * the emitted bookmark value itself is ignored. A failed lookup (Result failure) counts as not
     * bookmarked.
     */
    private val favourite =
        combine(getMediaItem(), bookmarkManager.flow()) { mediaItem, _ ->
            bookmarkManager.isBookmarked("ADO", mediaItem.mediaId).getOrNull() ?: false
        }
            .flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * Wraps the player-config SharedPreferences so the stored lyrics text size can be read as a
     * flow and written through the same preference.
     */
    private val playerConfigFlowSharedPreferences = FlowSharedPreferences(audioPlayerConfig)
    /**
     * Lyrics text-size step, 0 when nothing has been stored yet; onTextSize cycles it.
     */
    private val fontSize = playerConfigFlowSharedPreferences.getInt("text_size", 0)

    /**
     * Current scene (Player, Queue or QueueFullScreen), written only through switchScene. Many of
     * the section flows below combine it.
     */
    private val _playerScene = MutableStateFlow<PlayerScene>(PlayerScene.Player)
    /**
     * Returns the mutable flow typed as a read-only StateFlow, so combine sites cannot write the
     * scene.
     */
    private fun getPlayerScene(): StateFlow<PlayerScene> {
        return _playerScene
    }

    // Artwork colour of the current item, falling back to dark grey
    private val color = getMediaItem()
        .map {
            // capture returns null when no colour is produced, and then the fallback is used.
            capture(it) ?: Color(0xFF555555).toArgb()
        }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, Color(0xFF555555).toArgb())

    private val toolbarUiState =
        combine(getPlaying(), networkManager.offlineModeFlow()) { _, _ ->
            ToolbarUiState(
                false,
                false
            )
        }
            .flowOn(Dispatchers.Default)
            .stateIn(
                viewModelScope,
                SharingStarted.Lazily,
                ToolbarUiState()
            )

    private val qualityBarUiState =
        playerParams
            .map {
                QualityBarUiState.None
            }
            .flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.Lazily, QualityBarUiState.None)

    /**
     * Rebuilds the gradient whenever the scene or artwork colour changes. The gradient always uses
     * the artwork colour with a 0.4 factor, and its initial value uses the fallback colour.
     */
    private val backgroundUiState =
        combine(
            getPlayerScene(),
            color
        ) { _, artworkColor -> Gradient(artworkColor, 0.4f) }
            .flowOn(Dispatchers.Default)
            .stateIn(
                viewModelScope,
                SharingStarted.Lazily,
                Gradient(Color(0xFF555555).toArgb(), 0.4f)
            )

    private val topFunctionBarUiState =
        combine(
            getPlayerScene(),
            getMediaItem(),
        ) { _, _ ->
            TopFunctionBarUiState.None
        }
            .flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.Lazily, TopFunctionBarUiState.None)

    private val albumCoverUiState =
        combine(
            getPlayerScene(),
            getMediaItem(),
        ) { _, _ ->
            AlbumCoverUiState(null, false)
        }
            .flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.Lazily, AlbumCoverUiState())

    private val infoBarUiState =
        combine(
            getPlayerScene(),
            getMediaItem(),
        ) { _, _ ->
            InfoBarUiState(null, null, false)
        }
            .flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.Lazily, InfoBarUiState())

    /**
     * Bundles the three millisecond values into one state, so any one of them changing redraws the
     * progress bar.
     */
    private val progressBarUiState =
        combine(positionMs, durationMs, bufferedMs) { position, duration, buffered ->
            ProgressBarUiState(position, duration, buffered)
        }
            .flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.Lazily, ProgressBarUiState())

    private val bottomFunctionBarUiState =
        combine(
            getPlayerScene(),
            infoBarUiState
        ) { _, _ ->
            BottomFunctionBarUiState(false, null)
        }
            .flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.Lazily, BottomFunctionBarUiState())

    /**
     * Queue items in the order the player shows them (shuffled or not), replaced by updateTimeline
     * and edited in place by onMove and onRemove.
     */
    private val mediaItems = MutableStateFlow(listOf<MediaItem>())
    /**
     * Media id to window index in unshuffled timeline order. It is a plain var, not a flow, so
     * changing it alone does not recompute the queue.
     */
    private var indexMap: Map<String, Int> = hashMapOf()
    /**
     * Rebuilds the queue rows whenever the current item, the item list or the shuffle mode
     * changes. The last QueueUiState argument is true only while shuffle is off.
     */
    private val queueUiState = combine(
        getMediaItem(),
        mediaItems,
        getShuffleMode(),
    ) { mediaItem, mediaItems, shuffled ->
        val itemUiState = mediaItems.mapNotNull {
            try {
                // An id that is missing from indexMap makes !! throw. The catch below then drops
                // that row instead of failing the whole queue.
                val index = indexMap[it.mediaId]!!
                val key = Key("ADO", it.mediaId)
                val imageUrl = it.mediaMetadata.artworkUri.toString()
                val title = it.mediaMetadata.title.toString()
                val subtitle = it.mediaMetadata.subtitle.toString()
                // The row is marked playing when its media id matches the current item's, so every
                // copy of a repeated id is marked.
                val playing = it.mediaId == mediaItem.mediaId
                ItemUiState(index, key, imageUrl, title, subtitle, playing)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        QueueUiState(null, null, itemUiState, !shuffled)
    }
        .flowOn(Dispatchers.Default)
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            QueueUiState()
        )

    private val download = combine(
        getMediaItem(),
        downloadManager.map(),
    ) { mediaItem, map ->
        false
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * Whether lyrics follow playback. onSeekTo and the lyricDelay runnable set it to true;
     * disableAutoScroll sets it to false.
     */
    private val autoScroll = MutableStateFlow(false)
    private val lyricsButton = combine(
        getPlayerScene(),
        languageManager.flow()
    ) { _, _ ->
        LyricsButton.None
    }

    /**
     * ISRC of the current product, or an empty string when there is no detail.
     * distinctUntilChanged keeps product re-emissions with the same ISRC from restarting the
     * rating queries below.
     */
    private val isrc = productDetail.map { it?.isrc ?: "" }
        .flowOn(Dispatchers.Default)
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Lazily, "")

    private val audioPlayerTutorial = AudioPlayerTutorial(preferencesRepository)
    private val _ratingTutorial = RatingTutorial(preferencesRepository)
    private val ratingEnabled = RatingPreference(preferencesRepository)

    /**
     * True only while onRatingConfirm waits for addRating to return.
     */
    private val submitRating = MutableStateFlow(false)
    /**
     * A bump counter. Each increment re-emits the unchanged ISRC, so flatMapLatest cancels the old
     * repository flow and subscribes again, which forces a fresh average.
     */
    private val ratingAverageCounter = MutableStateFlow(0)
    private val ratingAverage = isrc.combine(ratingAverageCounter) { isrc, _ -> isrc }
        .flatMapLatest { isrc -> ratingRepository.ratingAverage(isrc) }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Score picked in the rating sheet. It is null when the ISRC changes and 0f after the sheet is
     * hidden.
     */
    val currentRating = MutableStateFlow<Float?>(null)
    /**
     * A bump counter that works like ratingAverageCounter, but for the user's own rating, which
     * decides whether the sheet shows Rated.
     */
    private val ratingCounter = MutableStateFlow(0)
    private val ratingState = isrc.combine(ratingCounter) { isrc, _ -> isrc }
        .flatMapLatest { isrc -> ratingRepository.rating(isrc) }
        .map { rating -> if (rating != null) RatingSheetState.Rated else RatingSheetState.None }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, RatingSheetState.None)

    /**
     * The remote-config flag is read once, when this property is built, and stays fixed for the
     * view model's lifetime. A null offline state counts as online, a null preference counts as
     * disabled, and the value is true until the first combination.
     */
    private val enableRating = combine(
        flowOf(remoteConfig.getBoolean("support_rating")),
        networkManager.offlineModeFlow(),
        ratingEnabled.flow
    ) { supported, offline, enabled -> supported && offline != true && enabled == true }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, true)

    private val tutorialUiState = combine(
        audioPlayerTutorial.flow,
        enableRating,
        RatingTutorialConfig.showOnce,
        _ratingTutorial.flow,
    ) { _, _, _, _ -> AudioPlayerUiState.TutorialUiState.None }
        .flowOn(Dispatchers.IO)
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            AudioPlayerUiState.TutorialUiState.None
        )

    /**
     * Builds the rating button from the average and the rated flag, but only when the product
     * detail's ISRC matches the current isrc value. For example, product null and isrc "" gives
     * null == "", so require throws and the default button state is used.
     */
    private val ratingButtonUiState = combine(
        productDetail,
        ratingAverage,
        ratingState,
        isrc
    ) { product, rating, state, isrc ->
        try {
            require(product?.isrc == isrc)
            RatingButtonUiState(
                rating = rating?.averageRating ?: 0f,
                label = rating?.label(languageManager.language()) ?: "",
                rated = state == RatingSheetState.Rated
            )
        } catch (e: Exception) {
            RatingButtonUiState()
        }
    }
        .flowOn(Dispatchers.Default)
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            RatingButtonUiState()
        )

    /**
     * Fills the rating sheet from the product, the average, the picked score and the submit flag,
     * with empty strings and 0f as fallbacks. The value is Loading until the first combination.
     */
    private val ratingUiState = combine(
        ratingState,
        ratingAverage,
        currentRating,
        productDetail,
        submitRating
    ) { state, average, rating, product, submit ->
        RatingUiState.Success(
            sheetState = state,
            song = product?.title ?: "",
            artist = product?.artistName ?: "",
            thumbnail = product?.thumbnail ?: "",
            currentSore = rating ?: 0f,
            avgScore = average?.averageRating ?: 0f,
            label = average?.label(languageManager.language()) ?: "",
            submitRating = submit
        )
    }
        .flowOn(Dispatchers.IO)
        .stateIn(
            viewModelScope, SharingStarted.Lazily,
            RatingUiState.Loading
        )

    /**
     * Seven flows exceed the typed combine overloads, so the array form is used. The casts depend
     * on argument order: 0 playing, 1 shuffle, 2 repeat, 3 lyrics button, 4 favourite. Indices 5
     * and 6 only trigger recomputation, so reordering the arguments breaks the casts.
     */
    private val playControlUiState = combine(
        getPlaying(),
        getShuffleMode(),
        getRepeatMode(),
        lyricsButton,
        favourite,
        enableRating,
        running
    ) { values ->
        PlayControlUiState(
            playing = values[0] as Boolean,
            lyricsFocused = false,
            lyricsButton = values[3] as LyricsButton,
            favourite = values[4] as Boolean,
            shuffleMode = values[1] as Boolean,
            repeatMode = values[2] as Int,
            rating = null,
            timerFocused = false
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        PlayControlUiState()
    )

    private val lyricsUiState = combine(
        fontSize.asFlow(),
        autoScroll,
        positionMs,
        productDetail
    ) { _, _, _, _ -> LyricsUiState.None }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, LyricsUiState.None)

    private val bodyUiState = getPlayerScene()
        .map { BodyUiState(null) }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, BodyUiState())

    private val wifiStreamingQualityPickerUiState = combine(
        wifiStreamingPreferencesManager.qualityFlow,
        wifiStreamingPreferencesManager.preferStudioMasterFlow,
        wifiStreamingPreferencesManager.preferUpSampleFlow
    ) { quality, preferStudioMaster, preferUpSample ->
        AudioQualityPickerUiState.None
    }

    private val mobileStreamingQualityPickerUiState = combine(
        mobileStreamingPreferencesManager.qualityFlow,
        mobileStreamingPreferencesManager.preferStudioMasterFlow,
        mobileStreamingPreferencesManager.preferUpSampleFlow
    ) { quality, preferStudioMaster, preferUpSample ->
        AudioQualityPickerUiState.None
    }


    /**
     * transformLatest cancels the previous item's emission when a new item arrives and emits an
     * empty id list for each item.
     */
    private val badges: Flow<List<String>> = getMediaItem()
        .transformLatest { emit(emptyList()) }

    private val moreUiState = combine(
        getMediaItem(),
        productDetail,
        favourite,
        download,
        ratingEnabled.flow
    ) { _, _, _, _, _ ->
        MoreUiState.Loading
    }.flowOn(Dispatchers.IO)
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            MoreUiState.Loading
        )

    private val contentStreamUiState = combine(
        getMediaItem().flatMapLatest {
            contentStreamRepository.streams(it)
        },
        networkManager.isConnectedToWifi()
    ) { _, _ -> ContentStreamsUiState.Loading }
        .flowOn(Dispatchers.IO)
        .stateIn(
            viewModelScope, SharingStarted.Lazily,
            ContentStreamsUiState.Loading
        )

    /**
     * Builds the metadata sheet from playback info, with 0 defaults for the numeric fields. The
     * version text is localised with the current language.
     */
    private val metadataUiState = combine(
        getPlaying(),
        badges,
        playbackInfo,
        wifiStreamingQualityPickerUiState,
        mobileStreamingQualityPickerUiState
    ) { isPlaying, badgeIds, playbackInfo, wifiPicker, mobilePicker ->
        MetadataUiState(
            playing = isPlaying,
            badgeUiState = BadgeUiState(
                items = try {
                    // A badge lookup that throws leaves the badge list null, and the rest of the
                    // metadata is still shown.
                    badgeRepository.badges(badgeIds)?.map { badge ->
                        BadgeUiState.Item(badge.second, badge.first)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            ),
            bitDepth = playbackInfo?.bitDepth ?: 0,
            sampleRate = playbackInfo?.sampleRate,
            videoFormat = playbackInfo?.fileFormat,
            version = playbackInfo?.version?.value(languageManager.language()),
            bitrate = playbackInfo?.bitrate ?: 0,
            fileSize = playbackInfo?.fileSize ?: 0,
            wifiStreamingQualityPickerUiState = wifiPicker,
            mobileStreamingQualityPickerUiState = mobilePicker
        )
    }.flowOn(Dispatchers.IO).stateIn(
        viewModelScope, SharingStarted.Lazily,
        MetadataUiState()
    )

    /**
     * Pairs the running flag with the remaining seconds, so the timer UI updates on every tick.
     */
    private val timerUiState = combine(running, second) { running, second ->
        TimerUiState(running, second)
    }.stateIn(viewModelScope, SharingStarted.Lazily, TimerUiState())

    private val detailUiState = combine(getMediaItem(), productDetail) { _, _ ->
        DetailUiState.None(null)
    }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, DetailUiState.None())

    /**
     * Any emission from the listed section flows produces a new AudioPlayerUiState, which reads
     * portraitPageIndex at that moment.
     */
    val uiState: StateFlow<AudioPlayerUiState> = combine(
        toolbarUiState,
        backgroundUiState,
        albumCoverUiState,
        topFunctionBarUiState,
        bottomFunctionBarUiState,
        bodyUiState,
        qualityBarUiState,
        color,
        portraitPageIndex,
        landscapePageIndex,
        moreUiState,
        metadataUiState,
        timerUiState,
        detailUiState,
        playControlUiState,
        progressBarUiState,
        lyricsUiState,
        queueUiState,
        mediaMetadataUiState,
        contentStreamUiState,
        ratingUiState,
        tutorialUiState,
        ratingButtonUiState
    ) {
        AudioPlayerUiState(
            portraitPageIndex = portraitPageIndex.value
        )
    }
        .flowOn(Dispatchers.Default)
        .stateIn(
            viewModelScope, SharingStarted.Lazily,
            AudioPlayerUiState(portraitPageIndex = portraitPageIndex.value)
        )

    /**
     * A separate handler, so cancelling the lyrics delay never touches the timer's callbacks.
     */
    private val lyricDelayHandler = Handler(Looper.getMainLooper())
    /**
     * Runs 15 s after the last disableAutoScroll call and turns auto-scroll back on. Removing its
     * own pending callbacks clears any copies still queued.
     */
    private val lyricDelay = object : Runnable {
        override fun run() {
            autoScroll.value = true
            lyricDelayHandler.removeCallbacks(this)
        }
    }

    init {
        // Forwards every globally dispatched action to the local handler for the life of
        // viewModelScope.
        actionDispatcher.sharedFlow.onEach { actionDispatcher(it) }.launchIn(viewModelScope)
        // Each new isrc clears the picked rating; collected apart, as it never completes, so the
        // timer restore below is not held up.
        isrc.onEach { currentRating.value = null }.launchIn(viewModelScope)
        // Resumes a sleep timer stored by an earlier instance. For example, an end time 90 500 ms
        // from now gives 90 seconds, which startTimer schedules; an end time in the past leaves
        // the timer idle.
        viewModelScope.launch {
            try {
                val time = timerCountDown.flow.first()
                val currentTime = System.currentTimeMillis()
                if (time > currentTime) {
                    // Zeroing first means a remaining time of 1 s or less, which startTimer
                    // ignores, shows 0 instead of the one-hour default.
                    second.value = 0
                    startTimer(((time - currentTime) / 1000).toInt())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only an audio-player action with the lyrics flag has an effect here: it switches the
     * portrait pager to the lyrics page.
     */
    private fun actionDispatcher(action: Action) {
        if (action is Action.Player.Audio && action.lyrics) scrollDown()
    }

    /**
     * Turns auto-scroll off. Removing the pending callback before posting again means repeated
     * calls restart the 15-second window instead of stacking runnables.
     */
    private fun disableAutoScroll() {
        autoScroll.value = false
        lyricDelayHandler.removeCallbacks(lyricDelay)
        lyricDelayHandler.postDelayed(lyricDelay, 15000)
    }


    /**
     * A tap on the album art always returns to the Player scene, whether from Queue or
     * QueueFullScreen.
     */
    private fun onAlbumArtClick() {
        switchScene(PlayerScene.Player)
    }

    /**
     * Cycles the stored text size 0 → 1 → 2 → 0. Any other stored value resets to 0, and the new
     * value is committed to the preferences.
     */
    private fun onTextSize() {
        viewModelScope.launch {
            fontSize.setAndCommit(
                when (fontSize.get()) {
                    0 -> 1
                    1 -> 2
                    else -> 0
                }
            )
        }
    }

    /**
     * Only records the picked score; nothing is sent until the user confirms.
     */
    private fun onRating(ratings: Float) {
        currentRating.value = ratings
    }

    /**
     * Logs the confirm tap, then submits the picked score for the current ISRC, with an empty
     * string when there is no product detail.
     */
    private fun onRatingConfirm() {
        logEvent(
            "button_click",
            hashMapOf("custom_tag" to "rating_confirm_button")
        )
        // submitRating stays true while addRating suspends. A non-null result marks fromConfirm
        // and bumps both counters, so the average and the rated state are fetched again.
        viewModelScope.launch {
            submitRating.value = true
            val isrc = productDetail.value?.isrc ?: ""
            val ratingScore = (ratingUiState.value as RatingUiState.Success).currentSore
            val result = ratingRepository.addRating(
                isrc,
                ratingScore
            )
            submitRating.value = false
            if (result != null) {
                fromConfirm = true
                fetchRatings()
            }
        }
    }

    /**
     * Persists the rating preference. enableRating and moreUiState pick up the change through its
     * flow.
     */
    private fun onRatingEnabled(enable: Boolean) {
        viewModelScope.launch {
            ratingEnabled.edit(enable)
        }
    }

    private fun onRatingShow() {
        logEvent(
            "button_click",
            hashMapOf("custom_tag" to "rating_button")
        )
    }

    /**
     * Opens the album page for the current item and does nothing when the item has no album id.
     */
    private fun onAlbum() {
        val id = albumId(getMediaItem().value) ?: return
        navController.run {
            navigate(Nav.album(id)) {
                // Removing the player route, inclusive, means pressing back from the album page
                // does not return to the player.
                popUpTo("audio-player/{mode}") { inclusive = true }
            }
        }
    }

    /**
     * Dispatches the artist action for the current item's artists. An empty list fails require and
     * is only printed, so nothing is dispatched.
     */
    private fun onArtist() {
        viewModelScope.launch {
            try {
                val artists = artists(getMediaItem().value)
                require(artists.isNotEmpty())
                actionDispatcher.execute(Action.Artists(artists))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun onLyricSnap() {
        actionDispatcher.execute(Action.LyricSnap(getMediaItem().value.mediaId))
    }

    /**
     * Queues only the current item for download, through a one-element AddToDownloadQueueParams
     * list.
     */
    private fun onDownload() {
        val params = AddToDownloadQueueParams(
            listOf(
                AddToDownloadQueueParams.Action(getMediaItem().value.mediaId)
            )
        )
        actionDispatcher.execute(Action.AddToDownloadQueue(params, false))
    }

    /**
     * The selected media id is placed in the shared cache under "selected-item" before SelectMedia
     * is dispatched on the main thread. If the cache is null, the put is skipped but the action is
     * still sent.
     */
    private fun onAddToPlaylist() {
        viewModelScope.launch {
            SharedCache.get()?.put(
                "selected-item",
                arrayOf(getMediaItem().value.mediaId)
            )
            withContext(Dispatchers.Main.immediate) {
                actionDispatcher.execute(Action.SelectMedia())
            }
        }
    }

    /**
     * Toggles the bookmark from the cached favourite value, which is false until that flow has
     * first been collected.
     */
    private fun onFavourite() {
        viewModelScope.launch {
            if (favourite.value) {
                bookmarkManager.unBookmark("ADO", getMediaItem().value.mediaId)
            } else {
                bookmarkManager.bookmark("ADO", getMediaItem().value.mediaId)
            }
        }
    }

    /**
     * Hands this view model to the share manager on the default dispatcher; onShareIG below does
     * the same for the IG variant.
     */
    private fun onShare() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                shareManager.share(this@AudioPlayerViewModel)
            }
        }
    }

    private fun onShareIG() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                shareManager.shareIG(this@AudioPlayerViewModel)
            }
        }
    }

    /**
     * Calls changeQuality only when the active network has Wi-Fi or Ethernet transport. With no
     * active network, the capabilities are null and nothing happens.
     */
    fun notifyPlayerIfWifi() {
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?.let { networkCapabilities ->
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                ) changeQuality()
            }
    }

    /**
     * Counterpart for cellular. A settings change for one network type therefore leaves playback
     * alone while the device is on the other.
     */
    fun notifyPlayerIfMobile() {
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?.let { networkCapabilities ->
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                    changeQuality()
            }
    }

    /**
     * Moves one element inside a mutable list, locked on this view model. For example, [A, B,
     * C].move(0, 2) removes A to get [B, C], then inserts at 2 to get [B, C, A]. An out-of-range
     * index throws.
     */
    @Synchronized
    fun <T> MutableList<T>.move(from: Int, to: Int): MutableList<T> {
        if (from == to) return this
        val item = removeAt(from) ?: return this
        add(to, item)
        return this
    }

    // Maps each media id in the timeline to its window index
    private suspend fun indexMap(timeline: Timeline, shuffled: Boolean): Map<String, Int> =
        withContext(Dispatchers.Default) {
            // Walks the windows in the requested shuffle order, starting from the first.
            // REPEAT_MODE_OFF makes getNextWindowIndex return INDEX_UNSET after the last window,
            // so the loop ends. With a repeated id, the last window visited wins: ids a, b, a give
            // a → 2, b → 1.
            val indexMap = hashMapOf<String, Int>()
            val window = Timeline.Window()
            var index = timeline.getFirstWindowIndex(shuffled)
            while (index != C.INDEX_UNSET) {
                indexMap[timeline.getWindow(index, window).mediaItem.mediaId] = index
                index = timeline.getNextWindowIndex(index, Player.REPEAT_MODE_OFF, shuffled)
            }
            indexMap
        }

    private fun scrollUp() {
        updatePortraitPageIndex(0)
    }

    private fun scrollDown() {
        updatePortraitPageIndex(1)
    }

    /**
     * Toggles between Player and Queue; from QueueFullScreen it goes back to Player.
     */
    private fun onQueue() {
        when (getPlayerScene().value) {
            PlayerScene.Player ->
                switchScene(PlayerScene.Queue)

            else -> switchScene(PlayerScene.Player)
        }
    }

    private fun onLyrics() {
        scrollDown()
    }

    /**
     * Bumps both counters, so the average and the user's rating are fetched again for the same
     * ISRC.
     */
    fun fetchRatings() {
        ratingAverageCounter.value++
        ratingCounter.value++
    }

    /**
     * Saves the Wi-Fi quality first and only then asks the player to switch, so changeQuality runs
     * after the new value is stored.
     */
    private fun onWifiStreamingSelect(quality: AudioQuality) {
        viewModelScope.launch {
            wifiStreamingPreferencesManager.updateQuality(quality)
            notifyPlayerIfWifi()
        }
    }

    private fun onMobileStreamingSelect(quality: AudioQuality) {
        viewModelScope.launch {
            mobileStreamingPreferencesManager.updateQuality(quality)
            notifyPlayerIfMobile()
        }
    }

    private fun onWifiStreamingStudioMasterCheckedChange(checked: Boolean) {
        viewModelScope.launch { wifiStreamingPreferencesManager.updateStudioMaster(checked) }
    }

    private fun onMobileStreamingStudioMasterCheckedChange(checked: Boolean) {
        viewModelScope.launch { mobileStreamingPreferencesManager.updateStudioMaster(checked) }
    }

    private fun onWifiStreamingUpSampleCheckedChange(checked: Boolean) {
        viewModelScope.launch { wifiStreamingPreferencesManager.updateUpSample(checked) }
    }

    private fun onMobileStreamingUpSampleCheckedChange(checked: Boolean) {
        viewModelScope.launch { mobileStreamingPreferencesManager.updateUpSample(checked) }
    }

    /**
     * Start button entry point. It passes the slider's current seconds with fromUser true, so a
     * second press while the timer runs stops it and clears the stored end time.
     */
    private fun startTimer() {
        startTimer(second.value, true)
    }

    /**
     * Converts a slider value into whole minutes, and only while the user drags and the timer is
     * stopped. For example, 0.25 * 7200 / 60 = 30 gives 1800 s. A value of 0.0001 gives about
     * 0.012, which rounds to 0 and is ignored.
     */
    private fun onTimerChange(value: Float, fromUser: Boolean) {
        if (fromUser && value > 0F && !running.value)
            (((value * TOTAL_SECONDS) / 60).roundToInt()).takeIf { it > 0 }?.let {
                second.value = it * 60
            }
    }

    /**
     * Copies the controller's content position, duration and buffered position. The caller has to
     * invoke this repeatedly for the progress bar to advance.
     */
    fun updatePosition() {
        mediaController {
            try {
                positionMs.value = it.contentPosition
                durationMs.value = it.duration
                bufferedMs.value = it.bufferedPosition
            } catch (cause: Exception) {
                cause.printStackTrace()
            }
        }
    }

    /**
     * indexMap is assigned before mediaItems, so the queue combine already sees the new map when
     * the new list emits. The map always uses unshuffled order, while the list follows the shuffle
     * flag.
     */
    private fun updateTimeline(timeline: Timeline, shuffled: Boolean) {
        viewModelScope.launch {
            try {
                indexMap = indexMap(timeline, false)
                mediaItems.value = timeline.toMediaItems(shuffled)
            } catch (cause: Exception) {
                cause.printStackTrace()
            }
        }
    }

    private fun switchScene(playerScene: PlayerScene) {
        _playerScene.value = playerScene
    }

    /**
     * Jumps to the start of the chosen window and resumes playback if paused.
     */
    fun onItem(windowIndex: Int, label: String) {
        try {
            mediaController {
                it.seekTo(windowIndex, 0L)
                if (!it.isPlaying) it.play()
            }
        } catch (cause: Exception) {
            cause.printStackTrace()
        }
    }

    /**
     * Re-enables lyrics auto-scroll straight away, so the lyrics follow the new position.
     */
    fun onSeekTo(position: Long) {
        autoScroll.value = true
        seekTo(position)
    }

    /**
     * Reorders the local list first, so the queue redraws at once, and then applies the same move
     * to the controller. Out-of-range indices throw and are caught here.
     */
    fun onMove(from: Int, to: Int) {
        try {
            mediaItems.value = mediaItems.value.toMutableList().move(from, to)
            mediaController {
                it.moveMediaItem(from, to)
            }
        } catch (cause: Exception) {
            cause.printStackTrace()
        }
    }

    /**
     * Drops the row locally and then removes the same index from the controller's playlist. An
     * index out of range throws, is printed, and leaves both unchanged.
     */
    fun onRemove(index: Int) {
        try {
            mediaItems.value = mediaItems.value.toMutableList().apply {
                remove(elementAt(index))
            }
            mediaController {
                it.removeMediaItem(index)
            }
        } catch (cause: Exception) {
            cause.printStackTrace()
        }
    }

    fun updatePortraitPageIndex(page: Int) {
        portraitPageIndex.value = page
    }

    fun updateLandscapePageIndex(page: Int) {
        landscapePageIndex.value = page
    }

    /**
     * Rebuilds the queue from each new timeline, using the controller's current shuffle setting.
     */
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        mediaController {
            updateTimeline(timeline, it.shuffleModeEnabled)
        }
    }

    /**
     * Resets the progress values, so the bar does not show the previous item's position until
     * updatePosition next runs.
     */
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
        positionMs.value = 0L
        durationMs.value = 0L
        bufferedMs.value = 0L
    }

    /**
     * Records whether there is a next item and seeds the queue from the current timeline, as if
     * the timeline had just changed.
     */
    override fun onMediaControllerReady(mediaController: MediaController) {
        enableNext.value = mediaController.hasNextMediaItem()
        onTimelineChanged(mediaController.currentTimeline, 0)
    }

    /**
     * Routes each AudioPlayerClick subtype to its handler. Several routes share a handler: the
     * More and Detail album and artist taps, and both favourite taps.
     */
    override fun onClick(click: Click) {
        when (click) {
            is AudioPlayerClick -> when (click) {
                is AudioPlayerClick.Metadata -> when (click) {
                    is AudioPlayerClick.Metadata.Mobile -> when (click) {
                        is AudioPlayerClick.Metadata.Mobile.Quality -> onMobileStreamingSelect(click.quality)
                        is AudioPlayerClick.Metadata.Mobile.StudioMaster -> onMobileStreamingStudioMasterCheckedChange(click.checked)
                        is AudioPlayerClick.Metadata.Mobile.UpSample -> onMobileStreamingUpSampleCheckedChange(click.checked)
                    }

                    is AudioPlayerClick.Metadata.Wifi -> when (click) {
                        is AudioPlayerClick.Metadata.Wifi.Quality -> onWifiStreamingSelect(click.quality)
                        is AudioPlayerClick.Metadata.Wifi.StudioMaster -> onWifiStreamingStudioMasterCheckedChange(click.checked)
                        is AudioPlayerClick.Metadata.Wifi.UpSample -> onWifiStreamingUpSampleCheckedChange(click.checked)
                    }
                }

                is AudioPlayerClick.Timer -> when (click) {
                    is AudioPlayerClick.Timer.Change -> onTimerChange(click.value, click.fromUser)
                    // Start acts as a toggle, because startTimer stops a running timer.
                    AudioPlayerClick.Timer.Start -> startTimer()
                }


                is AudioPlayerClick.More -> when (click) {
                    AudioPlayerClick.More.Album -> onAlbum()
                    AudioPlayerClick.More.Artist -> onArtist()
                    AudioPlayerClick.More.AddToPlaylist -> onAddToPlaylist()
                    AudioPlayerClick.More.Favourite -> onFavourite()
                    AudioPlayerClick.More.Download -> onDownload()
                    AudioPlayerClick.More.Share -> onShare()
                    AudioPlayerClick.More.ShareIG -> onShareIG()
                    AudioPlayerClick.More.LyricSnap -> onLyricSnap()
                    is AudioPlayerClick.More.Rating -> onRatingEnabled(click.checked)
                }

                AudioPlayerClick.RatingBottomSheet.Show -> onRatingShow()
                is AudioPlayerClick.RatingBottomSheet.Hide -> {
                    // Hiding the sheet leaves the picked score at 0f. With reload set, the ratings
                    // are also fetched again.
                    currentRating.value = 0f
                    if (click.reload) fetchRatings()
                }

                is AudioPlayerClick.RatingBottomSheet.Rating -> onRating(click.value)
                AudioPlayerClick.RatingBottomSheet.Confirm -> onRatingConfirm()

                AudioPlayerClick.AlbumArt -> onAlbumArtClick()
                AudioPlayerClick.ScrollDown -> scrollDown()
                AudioPlayerClick.ChangeLyricsTextSize -> onTextSize()
                AudioPlayerClick.Detail.Album -> onAlbum()
                AudioPlayerClick.Detail.Artist -> onArtist()
                AudioPlayerClick.Detail.ScrollUp -> scrollUp()
                AudioPlayerClick.Favourite -> onFavourite()
                AudioPlayerClick.Loop -> repeat()
                AudioPlayerClick.Lyrics -> onLyrics()
                AudioPlayerClick.Next -> seekToNext()
                AudioPlayerClick.PlayOrPause -> playOrPause()
                AudioPlayerClick.Previous -> seekToPrevious()
                AudioPlayerClick.Queue -> onQueue()
                AudioPlayerClick.Shuffle -> shuffle()

                is AudioPlayerClick.RatingTutorial.Dismiss -> {
                    // A checked box stores that the rating tutorial is done. showOnce is set
                    // either way, so the tutorial is hidden for now even without the checkbox.
                    if (click.checked) viewModelScope.launch {
                        _ratingTutorial.inactive()
                    }
                    RatingTutorialConfig.showOnce.value = true
                }


                is AudioPlayerClick.SeekTo -> onSeekTo(click.position)
                // Stores that the audio player tutorial was dismissed; tutorialUiState observes
                // this through its flow.
                AudioPlayerClick.HideAudioTutorial -> viewModelScope.launch {
                    audioPlayerTutorial.inactive()
                }

                // Suspends auto-scroll for 15 seconds, for example while the user browses the
                // lyrics.
                AudioPlayerClick.DisableAutoScroll -> disableAutoScroll()
            }
        }

    }

    /**
     * Allowed only from Queue, and exitQueueFullScreen below only from QueueFullScreen, so the
     * Player scene cannot be skipped.
     */
    fun enterQueueFullScreen() {
        if (getPlayerScene().value == PlayerScene.Queue) switchScene(PlayerScene.QueueFullScreen)
    }

    fun exitQueueFullScreen() {
        if (getPlayerScene().value == PlayerScene.QueueFullScreen) switchScene(PlayerScene.Queue)
    }

    /**
     * Palette filter on the HSL array (hue, saturation, lightness). It allows only lightness
     * strictly between 0.4 and 0.6, and within that band rejects hues from 10 to 37 that have
     * saturation of 0.82 or less. For example, lightness 0.5, hue 20 and saturation 0.5 are
     * rejected, while hue 200 is allowed.
     */
    class ColorFilter : Palette.Filter {
        override fun isAllowed(rgb: Int, hsl: FloatArray): Boolean {
            return ((hsl[2] <= .4f) || (hsl[2] >= .6f) || (10f <= hsl[0]
                    && hsl[0] <= 37f
                    && hsl[1] <= .82f))
                .not()
        }
    }

    /**
     * Leaves the player by popping the navigation back stack once.
     */
    fun onNavigation() {
        navController.run { popBackStack() }
    }

    /**
     * Navigates only when the queue state carries a key; a null key does nothing.
     */
    fun onNowPlaying() {
        queueUiState.value.key?.let { key ->
            viewModelScope.launch {
                actionDispatcher.navigate(key)
            }
        }
    }

    /**
     * Stops the ticking but keeps the stored end time and the worker, so a later instance's init
     * can resume the countdown.
     */
    override fun onCleared() {
        super.onCleared()
        stopTimer()
        lyricDelayHandler.removeCallbacks(lyricDelay)
    }

    /**
     * With remove set, the stored end time is also cleared and the worker is stopped; without it,
     * only the in-memory countdown halts.
     */
    private fun stopTimer(remove: Boolean = false) {
        running.value = false
        handler.removeCallbacks(countDown)
        if (remove) {
            viewModelScope.launch {
                timerCountDown.remove()
                workManager.stopTimer()
            }
        }
    }

    /**
     * Calls with 1 second or less do nothing. On a running timer the call stops it instead, and
     * clears the stored state only when the call came from the user.
     */
    private fun startTimer(second: Int, fromUser: Boolean = false) {
        if (second > 1) {
            if (running.value) stopTimer(fromUser) else {
                this.second.value = second
                running.value = true
                // Drops any pending tick before posting, so only one countdown runnable is ever
                // queued.
                handler.removeCallbacks(countDown)
                handler.postDelayed(countDown, 1000)
                // End time is now plus the given seconds. It is stored for restoring later, and
                // the same duration is handed to the worker.
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.SECOND, second)
                updateCurrentTime(calendar.timeInMillis)
                workManager.startTimer(second)
            }
        }
    }

    /**
     * Stores the end time asynchronously; init reads it back with first().
     */
    private fun updateCurrentTime(timeInMillis: Long) {
        viewModelScope.launch {
            timerCountDown.set(timeInMillis)
        }
    }
}
