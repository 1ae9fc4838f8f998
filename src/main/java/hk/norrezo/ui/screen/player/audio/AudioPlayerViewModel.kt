/*
 * Drives the audio player screen by turning playback, product details, preferences, ratings,
 * downloads and network state into one AudioPlayerUiState and by handling the screen's clicks.
 * Each part of the screen has its own StateFlow, started lazily in viewModelScope and mostly
 * computed off the main thread; the parts are then combined by position into uiState. Clicks
 * arrive through onClick and mostly write to small MutableStateFlows such as _playerScene,
 * autoScroll, currentRating and the counters, or they call a use case or the media controller. Two
 * main-thread Handlers run the sleep-timer countdown and the lyrics auto-scroll delay, and
 * onCleared cancels both.
 */
package hk.norrezo.ui.screen.player.audio

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.navigation.toRoute
import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.ralvolin.moov.audio.utils.albumId
import com.ralvolin.moov.audio.utils.artists
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.IClick
import hk.norrezo.core.common.base.IDownloadManager
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.common.base.PlaybackStateProvider
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.data.collection.manager.BookmarkManager
import hk.norrezo.core.data.player.BadgeRepository
import hk.norrezo.core.data.player.ContentStreamRepository
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.player.AudioPlayerTutorial
import hk.norrezo.core.data.preferences.model.player.TimerCountDown
import hk.norrezo.core.data.preferences.model.rating.RatingPreference
import hk.norrezo.core.data.preferences.model.rating.RatingTutorial
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.core.data.rating.RatingRepository
import hk.norrezo.core.model.AudioPlayerConfig
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.PlayerParams
import hk.norrezo.core.model.ProductDetail
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.player.ContentStream
import hk.norrezo.core.ui.audio.AudioQualityPickerUiState
import hk.norrezo.core.ui.component.BadgeUiState
import hk.norrezo.domain.ColorPaletteUseCase
import hk.norrezo.domain.ShareInstagramUseCase
import hk.norrezo.domain.account.upgrade.Upgrade24bitUseCase
import hk.norrezo.domain.collection.AddToPlaylistUseCase
import hk.norrezo.domain.collection.FavouriteUseCase
import hk.norrezo.domain.download.AddToDownloadQueueUseCase
import hk.norrezo.domain.navigation.GoToArtistsUseCase
import hk.norrezo.domain.player.ContentStreamAnalyticsUseCase
import hk.norrezo.domain.player.PlayQueueUiStateUseCase
import hk.norrezo.domain.player.TimerUseCase
import hk.norrezo.domain.share.ShareUseCase
import hk.norrezo.feature.analytics.logEvent
import hk.norrezo.feature.rating.RatingSheetState
import hk.norrezo.feature.rating.RatingUiState
import hk.norrezo.feature.setting.audio.MobileStreamingPreferencesManager
import hk.norrezo.feature.setting.audio.WifiStreamingPreferencesManager
import hk.norrezo.feature.share.ShareUrl
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.AlbumCoverUiState
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.BodyUiState
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.BottomFunctionBarUiState
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.ContentStreamsUiState
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.DetailUiState
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.LyricsUiState
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.MediaMetadataUiState
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.MetadataUiState
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.MoreUiState
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.PlayControlUiState
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.ProgressBarUiState
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.QueueUiState
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.TimerUiState
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.ToolbarUiState
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.TutorialUiState
import hk.norrezo.ui.screen.player.audio.domain.TotalRatingUseCase
import hk.norrezo.ui.screen.player.audio.model.InfoBarUiState
import hk.norrezo.ui.screen.player.audio.model.PlayerScene
import hk.norrezo.ui.screen.player.audio.model.QualityBarUiState
import hk.norrezo.ui.screen.player.audio.model.RatingButtonUiState
import hk.norrezo.ui.screen.player.audio.model.TopFunctionBarUiState
import hk.norrezo.ui.screen.player.audio.model.button.LyricsButton
import hk.norrezo.ui.screen.player.audio.portrait.component.BackgroundUiState
import hk.norrezo.ui.screen.player.audio.model.albumCoverUiState
import hk.norrezo.ui.screen.player.audio.model.button.LoopButton
import hk.norrezo.ui.screen.player.audio.model.contentStreamsUiState
import hk.norrezo.ui.screen.player.audio.model.detailUiState
import hk.norrezo.ui.screen.player.audio.model.emitBadges
import hk.norrezo.ui.screen.player.audio.model.infoBarUiState
import hk.norrezo.ui.screen.player.audio.model.isDownloadActive
import hk.norrezo.ui.screen.player.audio.model.isFavourite
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Hilt injects every dependency. The route read from savedStateHandle decides whether the screen
 * opens on the lyrics scene. Flows such as mediaId, mediaItem, playing, shuffleMode, repeatMode
 * and positionMs are used here but not declared here.
 */
@HiltViewModel
class AudioPlayerViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    @AudioPlayerConfig private val audioPlayerConfig: SharedPreferences,
    private val actionDispatcher: ActionDispatcher,
    bookmarkManager: BookmarkManager,
    internal val productRepository: ProductRepository,
    networkManager: INetworkManager,
    preferencesRepository: PreferencesRepository,
    internal val sessionManager: SessionManagerProvider,
    private val badgeRepository: BadgeRepository,
    internal val wifiStreamingPreferencesManager: WifiStreamingPreferencesManager,
    internal val mobileStreamingPreferencesManager: MobileStreamingPreferencesManager,
    downloadManager: IDownloadManager,
    contentStreamRepository: ContentStreamRepository,
    internal val ratingRepository: RatingRepository,
    private val favouriteUseCase: FavouriteUseCase,
    private val goToArtistsUseCase: GoToArtistsUseCase,
    private val addToPlaylistUseCase: AddToPlaylistUseCase,
    private val addToDownloadQueueUseCase: AddToDownloadQueueUseCase,
    private val shareUseCase: ShareUseCase,
    private val shareInstagramUseCase: ShareInstagramUseCase,
    internal val upgrade24bitUseCase: Upgrade24bitUseCase,
    internal val colorPaletteUseCase: ColorPaletteUseCase,
    private val timerUseCase: TimerUseCase,
    internal val totalRatingUseCase: TotalRatingUseCase,
    private val contentStreamAnalyticsUseCase: ContentStreamAnalyticsUseCase,
    private val playQueueUiStateUseCase: PlayQueueUiStateUseCase
) : BaseViewModel(applicationContext), IClick {

    companion object {
        /**
         * Full range of the sleep-timer slider in seconds: 60 * 120 = 7200. onTimerChange scales
         * the slider value against it.
         */
        const val TOTAL_SECONDS = 60 * 120
        /**
         * Starting value of the countdown, 3600 seconds, used until the user moves the slider or a
         * stored timer is restored.
         */
        const val DEFAULT_VALUE = 60 * 60
    }

    // Set to true only after a confirmed rating gets a non-null response, and never set back to
    // false here.
    internal var fromConfirm: Boolean = false

    private val route = savedStateHandle.toRoute<Route.Player.Audio>()
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
    // Wraps the stored timer end time. init reads it once to resume a countdown that was still
    // running when the screen was last closed.
    internal val timerCountDown = TimerCountDown(preferencesRepository)
    // True while the countdown Runnable is scheduled. Clearing it makes the next tick stop
    // rescheduling itself.
    private val running = MutableStateFlow(false)
    // Seconds left on the sleep timer. The countdown lowers it by one each tick, and the slider
    // sets it while the timer is idle.
    private val second = MutableStateFlow(DEFAULT_VALUE)

    // The countdown runs on the main looper, so its StateFlow writes happen on the main thread.
    private val handler = Handler(Looper.getMainLooper())
    // Each tick lowers second by one and reschedules itself one second later while running is true
    // and the value before the tick was above 1. Example: from 3, the ticks give 2, then 1, then
    // 0; the tick that sees 1 clears running instead of posting again.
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

    private val enableNext = MutableStateFlow(false)

    // Holds the stream details shown in the metadata panel. The panel shows 0 for bit depth,
    // bitrate and file size while this is null.
    val playbackInfo = MutableStateFlow<PlaybackStateProvider.PlaybackInfo?>(null)
    // Page of the portrait pager. scrollDown sets it to 1, and uiState reads it at index 8.
    private val portraitPageIndex = MutableStateFlow(0)
    // Page of the landscape pager, starting at -1 until the screen reports a page.
    private val landscapePageIndex = MutableStateFlow(-1)
    // flatMapLatest drops the lookup for the previous media id when the track changes. Null ids
    // and null details are filtered out, so the value stays null only until the first detail
    // arrives.
    private val product: StateFlow<ProductDetail?> = mediaId.filterNotNull()
        .flatMapLatest { productRepository.itemDetail(it, false) }
        .filterNotNull()
        .stateIn(viewModelScope, SharingStarted.Lazily, null)
    // Starts as Loading until product yields its first detail.
    private val mediaMetadataUiState: StateFlow<MediaMetadataUiState> = MetadataMapFlow(product)
        .stateIn(viewModelScope, SharingStarted.Lazily, MediaMetadataUiState.Loading)
    private val playerParams = PlayerParamsMapFlow(playbackInfo)
    // A track counts as a favourite when its id is among the bookmarked ids. With no product, it
    // is not a favourite.
    private val favourite = combine(product, bookmarkManager.flow()) { product, ids ->
        isFavourite(product, ids)
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, false)
    // Lets the lyrics text size under the "text_size" key be read as a Flow and written back. The
    // size defaults to 0, the small size.
    private val playerConfigFlowSharedPreferences = FlowSharedPreferences(audioPlayerConfig)
    private val fontSize = playerConfigFlowSharedPreferences.getInt("text_size", 0)
    // Current scene. Only switchScene writes it, and that function also turns on auto-scroll when
    // it enters a lyrics scene.
    private val _playerScene = MutableStateFlow<PlayerScene>(PlayerScene.Player)
    private val playerScene: StateFlow<PlayerScene>
        get() = _playerScene
    // Palette colour taken from the product. It starts as colorPaletteUseCase.defaultColor and
    // feeds both the background and uiState index 7.
    private val color = ColorMapFlow(product, this).flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, colorPaletteUseCase.defaultColor)
    private val toolbarUiState = toolbarUiStateOf(playing, networkManager.offlineModeFlow()).flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, ToolbarUiState())
    // A new QualityBarMapCollector is built for each emission of playerParams, and it emits
    // through this transform's collector.
    private val qualityBarUiState: StateFlow<QualityBarUiState> = playerParams.transform { params ->
        QualityBarMapCollector(this).emit(params)
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, QualityBarUiState.None)
    // Each scene picks a fill or gradient built from the palette colour. The lyrics scenes darken
    // the colour first with darkColor.
    private val backgroundUiState: StateFlow<BackgroundUiState> = combine(playerScene, color) { scene, color ->
        when (scene) {
            PlayerScene.Player -> BackgroundUiState.Gradient(color, 0.4f)
            PlayerScene.Lyrics -> BackgroundUiState.Gradient(darkColor(color), 0.7f)
            PlayerScene.LyricsFullScreen -> BackgroundUiState.Fill(darkColor(color))
            PlayerScene.Queue -> BackgroundUiState.Gradient(color, 0.3f)
        }
    }.flowOn(Dispatchers.Default)
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            BackgroundUiState.Gradient(androidx.compose.ui.graphics.Color(0xFF555555).toArgb(), 0.4f)
        )
    // The top bar depends on the scene and the product, and it starts as None until both flows
    // have emitted.
    private val topFunctionBarUiState: StateFlow<TopFunctionBarUiState> = combine(playerScene, product) { scene, product ->
        topFunctionBarUiStateLambda(scene, product)
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, TopFunctionBarUiState.None)
    private val albumCoverUiState = combine(playerScene, product) { scene, product ->
        albumCoverUiState(scene, product)
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, AlbumCoverUiState())
    private val infoBarUiState = combine(playerScene, product) { scene, product ->
        infoBarUiState(scene, product)
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, InfoBarUiState())
    // combine emits only after position, duration and buffered have each emitted once. Until then
    // the bar shows zeros.
    private val progressBarUiState = combine(
        positionMs,
        durationMs,
        bufferedMs,
    ) { position, duration, buffered ->
        ProgressBarUiState(durationMs = duration, positionMs = position, bufferedMs = buffered)
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, ProgressBarUiState(0, 0, 0))
    // The bar under the cover stays in the player and lyrics scenes only.
    private val bottomFunctionBarUiState = combine(playerScene, infoBarUiState) { scene, infoBar ->
        BottomFunctionBarUiState(scene == PlayerScene.Player || scene == PlayerScene.Lyrics, infoBar)
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, BottomFunctionBarUiState(false))

    // Queue state comes from the use case and is keyed on shuffle mode. onNowPlaying reads its key
    // to navigate.
    private val queueUiState = playQueueUiStateUseCase(shuffleMode)
        .stateIn(viewModelScope, SharingStarted.Lazily, QueueUiState())

    // A track counts as downloaded when the current media id has a download with a status.
    private val download = mediaId.combine(downloadManager.map()) { mediaId, map ->
        isDownloadActive(mediaId, map)
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)
    // Whether the lyrics list follows the playback position. Seeking, entering a lyrics scene or
    // the delayed Runnable turn it on. Focusing the lyrics or scrolling them by hand turns it off.
    private val autoScroll = MutableStateFlow(false)
    private val lyricDelayHandler = Handler(Looper.getMainLooper())
    // Runs 15 seconds after the user touches the lyrics and switches auto-scroll back on.
    // removeCallbacks drops any other pending copy of this Runnable.
    private val lyricDelay = object : Runnable {
        override fun run() {
            autoScroll.value = true
            lyricDelayHandler.removeCallbacks(this)
        }
    }
    private val lyricsButton = playerScene.mapToLyricsButton()
    // A null product maps to an empty string. distinctUntilChanged keeps repeated details of the
    // same track from resetting currentRating in init or restarting the rating queries.
    private val isrc = product.map { it?.isrc ?: "" }
        .flowOn(Dispatchers.Default)
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Lazily, "")
    private val audioPlayerTutorial = AudioPlayerTutorial(preferencesRepository)
    private val _ratingTutorial = RatingTutorial(preferencesRepository)
    private val ratingEnabled = RatingPreference(preferencesRepository)
    // True while onRatingConfirm waits for addRating, so the rating sheet can show that a
    // submission is in progress.
    private val submitRating = MutableStateFlow(false)
    // Bumped by fetchRatings. Because combine re-emits on any change, the same isrc goes through
    // flatMapLatest again and ratingAverage is queried afresh even though isrc itself has not
    // changed.
    private val ratingAverageCounter = MutableStateFlow(0)
    private val ratingAverage = combine(
        isrc,
        ratingAverageCounter
    ) { isrc, _ ->
        isrc
    }.flatMapLatest {
        ratingRepository.ratingAverage(it)
    }.flowOn(Dispatchers.Default).stateIn(viewModelScope, SharingStarted.Lazily, null)
    // The score picked in the rating sheet. It is reset to null whenever the isrc changes and to
    // 0f when the sheet is hidden.
    internal val currentRating = MutableStateFlow<Float?>(null)
    // Bumped together with ratingAverageCounter so that the user's own rating is fetched again for
    // the same isrc.
    private val ratingCounter = MutableStateFlow(0)
    private val ratingState: StateFlow<RatingSheetState> = combine(
        isrc,
        ratingCounter
    ) { isrc, _ ->
        isrc
    }.flatMapLatest {
        ratingRepository.rating(it)
    }.map { rating ->
        ratingSheetStateOf(rating)
    }.flowOn(Dispatchers.Default).stateIn(viewModelScope, SharingStarted.Lazily, RatingSheetState.None)
    // The remote-config flag is read once, when this ViewModel is built, and wrapped in flowOf. A
    // config value that changes later does not reach this flow. Rating is enabled only when that
    // flag and the stored preference are both true.
    private val enableRating = combine(
        flowOf(remoteConfig.getBoolean("support_rating")),
        ratingEnabled.flow,
        playerScene
    ) { firebase, enabled, scene ->
        firebase && enabled
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, true)
    // Whether the rating tutorial may show. init sets it from the stored flag, and the Dismiss
    // click sets it to false.
    private val showRating = MutableStateFlow(false)
    private val tutorialUiState: StateFlow<TutorialUiState> = combine(
        audioPlayerTutorial.flow,
        enableRating,
        showRating
    ) { audioPlayerTutorial, enableRating, showRating ->
        tutorialUiStateLambda(audioPlayerTutorial, enableRating, showRating)
    }.flowOn(Dispatchers.IO).stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        TutorialUiState.None
    )
    // A missing average gives a score of 0f. The button counts as rated only when the sheet state
    // is Rated.
    private val ratingButtonUiState: StateFlow<RatingButtonUiState> = combine(
        ratingAverage,
        ratingState,
        networkManager.hasNetworkFlow()
    ) { ratingAverage, ratingState, hasNetwork ->
        RatingButtonUiState.Data(
            ratingAverage?.averageRating ?: 0f,
            totalRatingUseCase(ratingAverage?.totalRating),
            ratingState == RatingSheetState.Rated,
            hasNetwork
        )
    }.flowOn(Dispatchers.Default).stateIn(viewModelScope, SharingStarted.Lazily, RatingButtonUiState.None)
    // Stays Loading while the sheet state is None. Otherwise a missing product gives empty strings
    // and missing scores give 0f.
    private val ratingUiState: StateFlow<RatingUiState> = combine(
        ratingState,
        ratingAverage,
        currentRating,
        product,
        submitRating
    ) { ratingState, ratingAverage, currentRating, product, submitRating ->
        if (ratingState == RatingSheetState.None) {
            RatingUiState.Loading
        } else {
            RatingUiState.Success(
                sheetState = ratingState,
                song = product?.title.orEmpty(),
                artist = product?.artistName.orEmpty(),
                thumbnail = product?.thumbnail.orEmpty(),
                currentSore = currentRating ?: 0f,
                avgScore = ratingAverage?.averageRating ?: 0f,
                label = totalRatingUseCase(ratingAverage?.totalRating, true),
                submitRating = submitRating
            )
        }
    }.flowOn(Dispatchers.IO).stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        RatingUiState.Loading
    )
    // The value positions must match the order of the flows listed above. The rating button
    // follows enableRating, the sleep button lights while the timer runs, the queue button while
    // the queue shows, and repeat mode 1 loops one item, 2 loops all.
    private val playControlUiState = combine<Any?, PlayControlUiState>(
        playing,
        shuffleMode,
        repeatMode,
        lyricsButton,
        favourite,
        enableRating,
        running,
        playerScene
    ) { values ->
        PlayControlUiState(
            playing = values[0] as Boolean,
            enableShuffle = values[1] as Boolean,
            loopButton = when (values[2] as Int) {
                Player.REPEAT_MODE_ONE -> LoopButton.One
                Player.REPEAT_MODE_ALL -> LoopButton.All
                else -> LoopButton.None
            },
            lyricsButton = values[3] as LyricsButton,
            enableFavourite = values[4] as Boolean,
            enableRating = values[5] as Boolean,
            enableSleep = values[6] as Boolean,
            enableQueue = values[7] == PlayerScene.Queue
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, PlayControlUiState())
    // A new LyricsUiStateLambda is built for each emission and called with the font size,
    // auto-scroll flag, position and product.
    private val lyricsUiState = combine(
        fontSize.asFlow(),
        autoScroll,
        positionMs,
        product
    ) { fontSize, autoScroll, position, product ->
        LyricsUiStateLambda()(fontSize, autoScroll, position, product)
    }.flowOn(Dispatchers.Default).stateIn(
        viewModelScope, SharingStarted.Lazily, LyricsUiState()
    )
    private val bodyUiState: StateFlow<BodyUiState> = playerScene.mapToBodyUiState().flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, BodyUiState.None)
    // The stored integer quality goes through AudioQuality.fromInt. This picker and the mobile one
    // below are cold flows, shared only through metadataUiState.
    private val wifiStreamingQualityPickerUiState = combine(
        wifiStreamingPreferencesManager.qualityFlow,
        wifiStreamingPreferencesManager.preferStudioMasterFlow,
        wifiStreamingPreferencesManager.preferUpSampleFlow
    ) { quality, studioMaster, upSample ->
        AudioQualityPickerUiState(
            quality = AudioQuality.fromInt(quality),
            isStudioMaster = studioMaster,
            isUpSample = upSample
        )
    }
    private val mobileStreamingQualityPickerUiState = combine(
        mobileStreamingPreferencesManager.qualityFlow,
        mobileStreamingPreferencesManager.preferStudioMasterFlow,
        mobileStreamingPreferencesManager.preferUpSampleFlow
    ) { quality, studioMaster, upSample ->
        AudioQualityPickerUiState(
            quality = AudioQuality.fromInt(quality),
            isStudioMaster = studioMaster,
            isUpSample = upSample
        )
    }
    // transformLatest cancels badge emission for the previous item when the media item changes.
    private val badges: Flow<List<String>> = mediaItem.transformLatest {
        emitBadges(this, it)
    }
    private val moreUiState: StateFlow<MoreUiState> = combine(product, favourite, download) { product, favourite, download ->
        MoreUiStateLambda()(product, favourite, download)
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, MoreUiState.Loading)
    // The content streams follow the current media id. flatMapLatest switches the repository flow
    // on each track change, and the Wi-Fi flag goes with the list to contentStreamsUiState.
    private val contentStreamUiState: StateFlow<ContentStreamsUiState> = combine(
        mediaItem.flatMapLatest { contentStreamRepository.flow(it.mediaId) },
        networkManager.isConnectedToWifi()
    ) { contentStreams, isWifi ->
        contentStreamsUiState(contentStreams, isWifi)
    }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, ContentStreamsUiState.Loading)

    private val metadataUiState = combine(
        playing,
        badges,
        playbackInfo,
        wifiStreamingQualityPickerUiState,
        mobileStreamingQualityPickerUiState
    ) { playing, badges, playbackInfo, wifiStreamingQualityPickerUiState, mobileStreamingQualityPickerUiState ->
        val badgeItems = try {
            // Each badge pair is turned around into an item as (second, first). Any exception in
            // the lookup is printed and gives null items, so the panel still builds.
            badgeRepository.badges(badges)?.map { BadgeUiState.Item(it.second, it.first) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        MetadataUiState(
            playing,
            BadgeUiState(badgeItems),
            playbackInfo?.bitDepth ?: 0,
            playbackInfo?.sampleRate,
            playbackInfo?.fileFormat,
            playbackInfo?.version,
            playbackInfo?.bitrate ?: 0,
            playbackInfo?.fileSize ?: 0,
            wifiStreamingQualityPickerUiState,
            mobileStreamingQualityPickerUiState
        )
    }.flowOn(Dispatchers.IO).stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        MetadataUiState()
    )
    // Pairs the running flag with the seconds left. It starts as not running with 0 seconds until
    // both flows emit.
    private val timerUiState = combine(
        running,
        second
    ) { running, second ->
        TimerUiState(
            running,
            second
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        TimerUiState(false, 0)
    )
    private val detailUiState: StateFlow<DetailUiState> = combine(
        mediaItem,
        product
    ) { mediaItem, product ->
        detailUiState(mediaItem, product)
    }.flowOn(Dispatchers.Default).stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        DetailUiState.None(null)
    )
    // The indices in the map below must follow this argument order exactly.
    val uiState: StateFlow<AudioPlayerUiState> = combine<Any?, Array<Any?>>(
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
        ratingButtonUiState,
        fontSize.asFlow()
    ) { flows ->
        flows
    }.map {
        // color comes from slot 7, while the page indices come from slots 8 and 9, so the
        // constructor's argument order does not match the slot order.
        AudioPlayerUiState(
            toolbarUiState = it[0] as ToolbarUiState,
            backgroundUiState = it[1] as BackgroundUiState,
            albumCoverUiState = it[2] as AlbumCoverUiState,
            topFunctionBarUiState = it[3] as TopFunctionBarUiState,
            bottomFunctionBarUiState = it[4] as BottomFunctionBarUiState,
            bodyUiState = it[5] as BodyUiState,
            qualityBarUiState = it[6] as QualityBarUiState,
            portraitPageIndex = it[8] as Int,
            landscapePageIndex = it[9] as Int,
            color = it[7] as Int,
            moreUiState = it[10] as MoreUiState,
            metadataUiState = it[11] as MetadataUiState,
            timerUiState = it[12] as TimerUiState,
            detailUiState = it[13] as DetailUiState,
            playControlUiState = it[14] as PlayControlUiState,
            progressBarUiState = it[15] as ProgressBarUiState,
            lyricsUiState = it[16] as LyricsUiState,
            queueUiState = it[17] as QueueUiState,
            mediaMetadataUiState = it[18] as MediaMetadataUiState,
            contentStreamsUiState = it[19] as ContentStreamsUiState,
            ratingUiState = it[20] as RatingUiState,
            tutorialUiState = it[21] as TutorialUiState,
            ratingButtonUiState = it[22] as RatingButtonUiState,
            // 1 = middle, 2 = large, anything else = small
            fontSize = when (it[23] as Int) {
                1 -> LyricsUiState.FontSize.Middle
                2 -> LyricsUiState.FontSize.Large
                else -> LyricsUiState.FontSize.Small
            }
        )
    }.flowOn(Dispatchers.Default).stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        AudioPlayerUiState(
            portraitPageIndex = portraitPageIndex.value
        )
    )

    init {
        // Shared actions are handled for as long as this ViewModel lives. An audio action that
        // asks for lyrics moves the portrait pager to page 1.
        actionDispatcher.sharedFlow.onEach {
            actionDispatcher(it)
        }.launchIn(viewModelScope)
        // A new track's isrc clears any score picked for the previous track.
        isrc.onEach {
            currentRating.value = null
        }.launchIn(viewModelScope)
        // Restores a sleep timer whose stored end time is still in the future. second is set to 0
        // first, so that if startTimer refuses a short remainder the panel shows 0 and not the
        // default. Example: an end time 90,500 ms ahead gives diff 90, and the countdown restarts
        // from 90 without reporting a user start.
        viewModelScope.launch {
            try {
                timerCountDown.flow.first().let {
                    val current = System.currentTimeMillis()
                    if (it > current) {
                        second.value = 0
                        val diff = ((it - current) / 1000).toInt()
                        startTimer(diff, false)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Reads the tutorial flag once and then calls inactive(), so this screen uses the value
        // from before that call. A true or missing value shows the tutorial, and only a stored
        // false hides it.
        viewModelScope.launch {
            // a missing value counts as not yet shown
            showRating.value = _ratingTutorial.flow.firstOrNull() != false
            _ratingTutorial.inactive()
        }
        // The route's "lyrics" mode opens the lyrics scene one second after creation and not at
        // once.
        viewModelScope.launch {
            delay(1000)
            if (route.mode == "lyrics") {
                switchScene(PlayerScene.Lyrics)
            }
        }
    }

    fun updateLandscapePageIndex(page: Int) {
        landscapePageIndex.value = page
    }

    fun updatePortraitPageIndex(page: Int) {
        portraitPageIndex.value = page
    }

    // Moves an element in place and returns the same list. to is an index in the list after
    // removal. Example: [a, b, c, d].move(0, 2) removes a, leaving [b, c, d], then inserts it at 2
    // to give [b, c, a, d]. The lock is this ViewModel instance.
    @Synchronized
    fun <T> MutableList<T>.move(from: Int, to: Int): List<T> {
        if (from == to) return this

        val item = removeAt(from) ?: return this
        add(to, item)
        return this
    }

    // Stops the countdown without clearing the stored end time, so init can resume it next time.
    // It also drops the pending lyric Runnable so neither Handler runs code after clearing.
    override fun onCleared() {
        super.onCleared()
        stopTimer(false)
        lyricDelayHandler.removeCallbacks(lyricDelay)
    }

    // Clicks that are not AudioPlayerClick, and AudioPlayerClick kinds with no branch, are
    // ignored. Several kinds, such as the Detail and More album and artist clicks, lead to the
    // same handler.
    override fun onClick(click: Click) {
        if (click is AudioPlayerClick) {
            when (click) {
                AudioPlayerClick.Favourite -> onFavourite()
                AudioPlayerClick.Loop -> repeat()
                AudioPlayerClick.Lyrics -> onLyrics()
                AudioPlayerClick.Next -> seekToNext()
                AudioPlayerClick.PlayOrPause -> playOrPause()
                AudioPlayerClick.Previous -> seekToPrevious()
                AudioPlayerClick.Queue -> onQueue()
                AudioPlayerClick.Shuffle -> shuffle()
                AudioPlayerClick.ScrollDown -> scrollDown()
                AudioPlayerClick.Detail.Album -> onAlbum()
                AudioPlayerClick.Detail.Artist -> onArtist()
                AudioPlayerClick.More.AddToPlaylist -> onAddToPlaylist()
                AudioPlayerClick.More.Album -> onAlbum()
                AudioPlayerClick.More.Artist -> onArtist()
                AudioPlayerClick.More.Download -> onDownload()
                AudioPlayerClick.More.Favourite -> onFavourite()
                AudioPlayerClick.More.LyricSnap -> onLyricSnap()
                AudioPlayerClick.More.Share -> onShare()
                AudioPlayerClick.More.ShareIG -> onShareIG()
                is AudioPlayerClick.Metadata.Mobile.Quality -> onMobileStreamingSelect(click.quality)
                is AudioPlayerClick.Metadata.Mobile.StudioMaster -> onMobileStreamingStudioMasterCheckedChange(click.checked)
                is AudioPlayerClick.Metadata.Mobile.UpSample -> onMobileStreamingUpSampleCheckedChange(click.checked)

                is AudioPlayerClick.Metadata.Wifi.Quality -> onWifiStreamingSelect(click.quality)
                is AudioPlayerClick.Metadata.Wifi.StudioMaster -> onWifiStreamingStudioMasterCheckedChange(click.checked)
                is AudioPlayerClick.Metadata.Wifi.UpSample -> onWifiStreamingUpSampleCheckedChange(click.checked)

                is AudioPlayerClick.Timer.Change -> onTimerChange(click.value, click.fromUser)
                // Starts from the seconds the slider last set, or stops the timer if it is already
                // running, because startTimer toggles.
                AudioPlayerClick.Timer.Start -> startTimer()

                is AudioPlayerClick.RatingBottomSheet -> {
                    when (click) {
                        AudioPlayerClick.RatingBottomSheet.Show -> {
                            onRatingShow()
                        }

                        is AudioPlayerClick.RatingBottomSheet.Hide -> {
                            // Hiding resets the picked score to 0f, not to null. The reload flag
                            // also refetches the average and the user's rating.
                            currentRating.value = 0f
                            if (click.reload) {
                                fetchRatings()
                            }
                        }

                        is AudioPlayerClick.RatingBottomSheet.Rating -> {
                            onRating(click.value)
                        }

                        AudioPlayerClick.RatingBottomSheet.Confirm -> {
                            onRatingConfirm()
                        }
                    }
                }

                AudioPlayerClick.AlbumArt -> onAlbumArtClick()

                is AudioPlayerClick.RatingTutorial -> {
                    when (click) {
                        is AudioPlayerClick.RatingTutorial.Dismiss -> {
                            showRating.value = false
                        }
                    }
                }

                AudioPlayerClick.ChangeLyricsTextSize -> {
                    onTextSize()
                }

                AudioPlayerClick.FullScreenLyrics -> onLyricFullScreen()
                AudioPlayerClick.HideAudioTutorial -> {
                    viewModelScope.launch {
                        audioPlayerTutorial.inactive()
                    }
                }

                is AudioPlayerClick.SeekTo -> onSeekTo(click.position)
                AudioPlayerClick.DisableAutoScroll -> disableAutoScroll()
                else -> Unit
            }
        }
    }

    // Records whether a next item exists and replays the controller's current timeline as a
    // playlist change, so timeline-driven state is built from the controller as it stands.
    override fun onMediaControllerReady(mediaController: MediaController) {
        enableNext.value = mediaController.hasNextMediaItem()
        onTimelineChanged(mediaController.currentTimeline, Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED)
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
        // Content-stream analytics start over for every new media item.
        contentStreamAnalyticsUseCase.reset()
    }

    // Does nothing when the item at windowIndex is already current. Otherwise it seeks to the
    // start of that item and starts playback if it was paused. Controller errors are printed, not
    // thrown.
    fun onItem(windowIndex: Int) {
        try {
            mediaController {
                if (it.currentMediaItemIndex != windowIndex) {
                    it.seekTo(windowIndex, 0)
                    if (!it.isPlaying) it.play()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Touching the lyrics stops auto-scroll and restarts the 15-second wait. Removing the pending
    // Runnable first means repeated touches push the resume time back and do not stack callbacks.
    fun onLyricsFocus() {
        autoScroll.value = false
        lyricDelayHandler.removeCallbacks(lyricDelay)
        lyricDelayHandler.postDelayed(lyricDelay, 15000)
    }

    // Both indices go straight to the controller's queue. Failures are printed and swallowed.
    fun onMove(from: Int, to: Int) {
        try {
            mediaController { it.moveMediaItem(from, to) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Navigates only when the queue state carries a key.
    fun onNowPlaying() {
        queueUiState.value.key?.let {
            navigate(it)
        }
    }

    fun onRemove(index: Int) {
        try {
            mediaController { it.removeMediaItem(index) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Turns auto-scroll on before seeking, so the lyrics follow the new position.
    fun onSeekTo(position: Long) {
        autoScroll.value = true
        seekTo(position)
    }

    private fun actionDispatcher(action: Action) {
        when (action) {
            is Action.Player.Audio -> {
                if (action.lyrics) {
                    scrollDown()
                }
            }

            else -> Unit
        }
    }

    fun scrollDown() {
        updatePortraitPageIndex(1)
    }

    private fun onAddToPlaylist() {
        viewModelScope.launch {
            addToPlaylistUseCase(listOf(mediaItem.value.mediaId))
        }
    }

    private fun onAlbum() {
        // Returns without navigating when the item has no album id. The inclusive popUpTo removes
        // this player destination from the back stack, so Back from the album does not return
        // here.
        val albumId = mediaItem.value.albumId() ?: return
        navigate(Route.Profile.Album(albumId)) {
            popUpTo(Route.Player.Audio()) {
                inclusive = true
            }
        }
    }

    private fun onAlbumArtClick() {
        switchScene(PlayerScene.Player)
    }

    private fun onArtist() {
        try {
            val artists = mediaItem.value.artists()
            // An empty artist list throws from require. The catch prints it, and no navigation
            // happens.
            require(artists.isNotEmpty())
            goToArtistsUseCase(artists)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onDownload() {
        viewModelScope.launch {
            addToDownloadQueueUseCase(listOf(mediaItem.value.mediaId), supportMultiSelect = false)
        }
    }

    private fun onFavourite() {
        viewModelScope.launch {
            // Passes the favourite state the screen holds now, so the use case can decide from it
            // what to do.
            favouriteUseCase(Key("ADO", mediaItem.value.mediaId), favourite.value)
        }
    }

    // Toggles between the two lyrics scenes. From any other scene it goes back to the player.
    private fun onLyricFullScreen() {
        when (playerScene.value) {
            PlayerScene.Lyrics -> {
                switchScene(PlayerScene.LyricsFullScreen)
            }

            PlayerScene.LyricsFullScreen -> {
                switchScene(PlayerScene.Lyrics)
            }

            else -> {
                switchScene(PlayerScene.Player)
            }
        }
    }

    private fun onLyricSnap() {
        // A missing product logs empty id and name strings. The editor opens either way.
        logEvent(
            "button_click",
            hashMapOf(
                "custom_tag" to "lyricsnap_button",
                "custom_id" to (product.value?.id ?: ""),
                "custom_name" to (product.value?.title ?: ""),
            )
        )
        navigate(Route.LyricSnap.Editor(mediaItem.value.mediaId))
    }

    // Player and Queue open the lyrics scene. Lyrics and full-screen lyrics go back to the player.
    private fun onLyrics() {
        when (playerScene.value) {
            PlayerScene.Player, PlayerScene.Queue -> {
                switchScene(PlayerScene.Lyrics)
            }

            else -> {
                switchScene(PlayerScene.Player)
            }
        }
    }

    // Streaming changes run in viewModelScope because the preference writes suspend.
    private fun onMobileStreamingSelect(quality: AudioQuality) {
        viewModelScope.launch {
            OnMobileStreamingSelectLambda(this@AudioPlayerViewModel, quality)()
        }
    }

    private fun onMobileStreamingStudioMasterCheckedChange(checked: Boolean) {
        viewModelScope.launch {
            mobileStreamingPreferencesManager.updateStudioMaster(checked)
        }
    }

    private fun onMobileStreamingUpSampleCheckedChange(checked: Boolean) {
        viewModelScope.launch {
            mobileStreamingPreferencesManager.updateUpSample(checked)
        }
    }

    // Player and Lyrics open the queue. Queue and full-screen lyrics go back to the player.
    private fun onQueue() {
        when (playerScene.value) {
            PlayerScene.Player, PlayerScene.Lyrics -> {
                switchScene(PlayerScene.Queue)
            }

            else -> {
                switchScene(PlayerScene.Player)
            }
        }
    }

    private fun onRating(rating: Float) {
        currentRating.value = rating
    }

    // submitRating brackets the request so the sheet can show progress. The cast assumes the sheet
    // is in Success. Only a non-null response marks fromConfirm and refetches the average and the
    // user's rating.
    private fun onRatingConfirm() {
        logEvent("button_click", hashMapOf("custom_tag" to "rating_confirm_button"))
        viewModelScope.launch {
            submitRating.value = true
            val response = ratingRepository.addRating(product.value?.isrc ?: "", (ratingUiState.value as RatingUiState.Success).currentSore)
            submitRating.value = false
            if (response != null) {
                fromConfirm = true
                fetchRatings()
            }
        }
    }

    private fun onRatingShow() {
        logEvent("button_click", hashMapOf("custom_tag" to "rating_button"))
    }

    // The title and subtitle come from the combined uiState, and the link from the current media
    // id.
    private fun onShare() {
        viewModelScope.launch {
            val product = uiState.value
            shareUseCase(
                "${product.title} - ${product.subtitle}",
                ShareUrl("ADO", mediaItem.value.mediaId).link()
            )
        }
    }

    // Shares only when a product and its inner product are present.
    private fun onShareIG() {
        viewModelScope.launch {
            product.value?.product?.let {
                shareInstagramUseCase(it)
            }
        }
    }

    // Cycles the stored size 0 → 1 → 2 → 0. uiState maps these to Small, Middle and Large.
    private fun onTextSize() {
        viewModelScope.launch {
            val next = when (fontSize.get()) {
                0 -> 1
                1 -> 2
                else -> 0
            }
            fontSize.setAndCommit(next)
        }
    }

    // Only user moves above zero count, and only while the timer is idle. The slider value is
    // scaled to whole minutes. Example: 0.5 * 7200 / 60 = 60 minutes, so second becomes 3600. A
    // value that rounds to 0 minutes is ignored.
    private fun onTimerChange(value: Float, fromUser: Boolean) {
        if (fromUser && value > 0 && running.value.not()) {
            val min = (value * TOTAL_SECONDS / 60).roundToInt()
            if (min > 0) {
                second.value = min * 60
            }
        }
    }

    private fun onWifiStreamingSelect(quality: AudioQuality) {
        viewModelScope.launch {
            OnWifiStreamingSelectLambda(this@AudioPlayerViewModel, quality)()
        }
    }

    private fun onWifiStreamingStudioMasterCheckedChange(checked: Boolean) {
        viewModelScope.launch {
            wifiStreamingPreferencesManager.updateStudioMaster(checked)
        }
    }

    private fun onWifiStreamingUpSampleCheckedChange(checked: Boolean) {
        viewModelScope.launch {
            wifiStreamingPreferencesManager.updateUpSample(checked)
        }
    }

    // Starts with the current slider value as a user action, so a second call while running stops
    // the timer.
    private fun startTimer() {
        startTimer(second.value, true)
    }

    // Does nothing for 1 second or less. While running it acts as a stop; otherwise it sets the
    // seconds, schedules the first tick one second later, computes the end time as now plus
    // seconds, hands it to updateCurrentTime and reports "start". Example: 3600 gives an end time
    // one hour ahead.
    private fun startTimer(seconds: Int, fromUser: Boolean = false) {
        if (seconds > 1) {
            if (running.value) {
                stopTimer(fromUser)
            } else {
                second.value = seconds
                running.value = true
                // Removing any queued tick first keeps two tick chains from running at once.
                handler.removeCallbacks(countDown)
                handler.postDelayed(countDown, 1000)
                val endTime = Calendar.getInstance().apply {
                    add(Calendar.SECOND, seconds)
                }.timeInMillis
                updateCurrentTime(endTime)
                timerUseCase("start", seconds.toLong())
            }
        }
    }

    private fun stopTimer(fromUser: Boolean = false) {
        // The tick chain stops at once. Only a user stop clears the stored end time and reports
        // "stop"; a stop from onCleared leaves the stored end time in place.
        running.value = false
        handler.removeCallbacks(countDown)
        if (fromUser) {
            viewModelScope.launch {
                timerCountDown.remove()
                timerUseCase("stop")
            }
        }
    }

    // Returns an empty list unless the content streams have loaded successfully.
    private fun getContentStreams(): List<ContentStream> {
        return (contentStreamUiState.value as? ContentStreamsUiState.Success)?.list ?: emptyList()
    }

    // Every scene change goes through here so that entering Lyrics or LyricsFullScreen always
    // turns auto-scroll back on.
    private fun switchScene(scene: PlayerScene) {
        _playerScene.value = scene
        when (scene) {
            PlayerScene.Lyrics, PlayerScene.LyricsFullScreen -> {
                autoScroll.value = true
            }

            else -> {}
        }
    }

    private fun updateCurrentTime(time: Long) {
        viewModelScope.launch {
            updateCurrentTimeLambda(time, this@AudioPlayerViewModel)
        }
    }

    // Sends the current media id, the ids visible on screen and the loaded content streams to
    // analytics.
    fun updateVisibleItems(list: List<String>) {
        viewModelScope.launch {
            val mediaId = mediaItem.value.mediaId
            contentStreamAnalyticsUseCase(mediaId, list, getContentStreams())
        }
    }

    // Blends the colour toward opaque black. With the default ratio 0.5 each channel is halved.
    // Example: 0xFF8040C0 becomes 0xFF402060.
    private fun darkColor(color: Int, ratio: Float = 0.5f) = ColorUtils.blendARGB(color, Color.BLACK, ratio)

    // Same delay logic as onLyricsFocus. It is reached from the DisableAutoScroll click.
    private fun disableAutoScroll() {
        autoScroll.value = false
        lyricDelayHandler.removeCallbacks(lyricDelay)
        lyricDelayHandler.postDelayed(lyricDelay, 15000)
    }

    // Each counter bump makes its combine re-emit the unchanged isrc, and flatMapLatest then runs
    // a fresh repository query.
    internal fun fetchRatings() {
        ratingAverageCounter.value++
        ratingCounter.value++
    }

    // Fetched from the application context on first use.
    private val connectivityManager by lazy {
        applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    // Calls changeQuality only when the active network reports a cellular transport. With no
    // active network the capabilities are null and nothing happens.
    internal fun notifyPlayerIfMobile() {
        with(connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)) {
            if (this?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true) {
                changeQuality()
            }
        }
    }

    // Wi-Fi and Ethernet both count here, so a wired connection also triggers changeQuality. Null
    // capabilities do nothing.
    internal fun notifyPlayerIfWifi() {
        with(connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)) {
            if (this?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                this?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
            ) {
                changeQuality()
            }
        }
    }

}
