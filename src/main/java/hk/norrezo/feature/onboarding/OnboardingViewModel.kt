/*
 * Drives the onboarding flow: it loads the artist grid at start, tracks the user's artist
 * selections, builds score-picker entries from those selections, ranks them, loads popular songs
 * for the ranked artists, and then either submits them as a playlist or queues them for download.
 * artistList, selections, scorePickerData and popularSongList are shared by the methods, and each
 * step reads what an earlier one wrote. prepareScorePickerArtist must finish before
 * preparePopularSongList, and finish and onDownloadClick use the songs that call stored. Player
 * callbacks feed three state flows that are combined into the overlay button state, and playback
 * requests go out as Action values on sharedFlow.
 */
package hk.norrezo.feature.onboarding

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.model.AddToDownloadQueueParams
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.feature.onboarding.artist.search.SearchArtistUiState
import hk.norrezo.feature.onboarding.artist.select.SelectArtistUiState
import hk.norrezo.feature.onboarding.model.OnboardingUI
import hk.norrezo.feature.onboarding.model.ScorePickerData
import hk.norrezo.feature.onboarding.overlay.button.OverlayButtonUiState
import hk.norrezo.feature.onboarding.playlist.PlaylistUiState
import hk.norrezo.feature.onboarding.source.ArtistsResponse
import hk.norrezo.feature.onboarding.source.PopularSongResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class OnboardingViewModel @Inject internal constructor(
    internal val onboardingRepository: OnboardingRepository,
    private val workManager: WorkManagerProvider,
) : ViewModel(), Player.Listener {

    companion object {
        /**
         * Minimum selection count for `enable` in trigger: with 2 selections enable is false, and
         * with 3 it is true.
         */
        private val CHECK_LIMIT_SEL = 3
        /**
         * selectSearchArtist refuses a new search pick once selections already holds this many
         * ids.
         */
        private val LIMIT_SEL = 10
        /**
         * Used both as the number of neighbours taken in selectSearchArtist and as the top
         * ranking, so rankings run from 0 to 2.
         */
        private val MAX_RANK = 2
    }

    /**
     * Set by the first trigger call so that only the first selection emits a Play action; the code
     * here never resets it.
     */
    var play = false
    /**
     * With no replay and one extra slot that drops the oldest, emit never suspends. An action
     * emitted while nothing collects is lost, and of two quick actions only the newer waits in the
     * buffer.
     */
    private val _sharedFlow =
        MutableSharedFlow<Action>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**  Shared Data */
    val sharedFlow = _sharedFlow.asSharedFlow()

    interface Action {
        class Play(val id: String) : Action
    }

    /**
     * Starts as MediaItem.EMPTY and is replaced only by non-null items from onMediaItemTransition.
     */
    val mediaItem = MutableStateFlow(MediaItem.EMPTY)
    private val playWhenReady = MutableStateFlow(false)
    private val playbackState = MutableStateFlow(Player.STATE_IDLE)

    /**
     * Holds the tutorial click count and the selection enable/count, written by
     * onScorePickerTutorialClick and trigger.
     */
    private val ui = MutableStateFlow(OnboardingUI())
    internal val artistList = MutableStateFlow<List<ArtistsResponse.Item>>(emptyList())

    /**  Select Artist Screen */
    val selections = mutableStateListOf<String>()

    /**  Search Screen */
    val searchWord = MutableStateFlow("")
    /**
     * Lazily starts the upstream at the first subscriber and keeps it running for the life of
     * viewModelScope; flowOn moves searchArtistFlow's work to Dispatchers.Default.
     */
    val searchUiState = searchWord
        .searchArtistFlow()
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, SearchArtistUiState())

    /**  Playlist Screen */
    private val popularSongList = MutableStateFlow<List<PopularSongResponse.Item>>(emptyList())
    /**
     * No flowOn here, so playlistFlow runs on the collector's dispatcher.
     */
    val playlistUiState = popularSongList
        .playlistFlow()
        .stateIn(viewModelScope, SharingStarted.Lazily, PlaylistUiState())

    /**  Score Picker Screen */
    val scorePickerData =
        MutableStateFlow<List<ScorePickerData>?>(null)

    /**
     * Player Button State
     */
    val overlayButtonUiState = combine(
        playWhenReady,
        playbackState,
        mediaItem,
        overlayButtonTransform()
    ).distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Lazily, OverlayButtonUiState())
    /**
     * A null item is ignored, so the last real item stays in the overlay state.
     */
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        if (mediaItem != null) {
            this.mediaItem.value = mediaItem
        }
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        this.playWhenReady.value = playWhenReady
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        this.playbackState.value = playbackState
    }

    /**
     * Select Artist Screen UI State
     */
    val uiState = artistList
        .artistSelectFlow()
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, SelectArtistUiState())

    /**
     * Tutorial
     */
    fun onScorePickerTutorialClick() {
        // Each click adds one to the count, and enableScorePickerTutorial is derived from this
        // state.
        ui.value = ui.value.copy(scorePickerTutorialCount = ui.value.scorePickerTutorialCount + 1)
    }

    val enableScorePickerTutorial: Flow<Boolean> = ui.tutorialFlow()

    /**
     * Initial Play: Click Select Artist Grid Item
     */
    private suspend fun trigger(artistId: String) {
        // Only the first call emits Play; every call then refreshes enable and count from
        // selections. For example, 3 selections give enable true and count 3.
        if (!play) {
            play = true
            mediaId {
                onboarding(artistId)
            }.let {
                _sharedFlow.emit(Action.Play(it.toString()))
            }
        }
        ui.value = ui.value.copy(
            enable = selections.size >= CHECK_LIMIT_SEL,
            count = selections.size
        )
    }

    /**
     * activation is awaited before artistList is requested, so the grid fetch always follows it.
     */
    init {
        viewModelScope.launch {
            // onboarding activation API
            onboardingRepository.activation()
            // Initial Grid Data
            artistList.value = onboardingRepository.artistList()
        }
    }

    /**
     * Select Artist Grid Item
     */
    fun selectArtist(uiState: GridItemUiState.Artist) {
        // Launched so that the item's handle can suspend.
        viewModelScope.launch {
            uiState.handle(this@OnboardingViewModel)
        }
    }

    /**
     * Load the popular songs for the scored artists
     */
    fun preparePopularSongList(failure: () -> Unit) {
        viewModelScope.launch {
            try {
                // Requires scorePickerData to be non-null, so the score picker must be prepared
                // first. A null response or null or empty data throws and ends in
                // popularSongCallback(failure). On success the list is published only after a
                // one-second delay.
                popularSongList.value = requireNotNull(scorePickerData.value).run {
                    requireNotNull(onboardingRepository.popularSong(this))
                }.also {
                    require(!it.data.isNullOrEmpty())
                    delay(1000)
                }.data
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    popularSongCallback(failure)
                }
            }
        }
    }

    /**
     * Prepare Score Picker
     * - Build the score picker data from the selected artists
     */
    fun prepareScorePickerArtist(block: (Int) -> Unit) {
        viewModelScope.launch {
            try {
                // Keyed by id; if two items share an id, the later one wins.
                val cacheList = artistList.value.associateBy {
                    it.id
                }
                // Selected ids that are not in artistList are dropped, and each kept artist starts
                // at ranking 0. For example, selections [a, x] with only a in the grid give one
                // entry.
                val list = selections
                    .mapNotNull { it ->
                        try {
                            requireNotNull(cacheList[it]).run {
                                ScorePickerData(id, name, image, 0)
                            }
                        } catch (e: Exception) {
                            null
                        }

                    }

                // The callback gets the new list as an argument before scorePickerData is updated,
                // so reading the flow inside it still returns the old value.
                withContext(Dispatchers.Main) {
                    scorePickerArtistCallback(block, list)
                }
                scorePickerData.value = list
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Search Navigation
     */
    fun selectSearchArtist(uiState: GridItemUiState.Artist, block: () -> Unit) {
        viewModelScope.launch {
            try {
                // Cleared before the limit check, so the search word is reset even when the pick
                // is rejected.
                searchWord.value = ""
                // With 10 or more selected this throws; the catch only logs it, so no list change
                // or callback follows.
                require(selections.size < LIMIT_SEL) {
                    "over limit"
                }
                /**
                 *  Select Neighbour + New Search Result
                 */
                onboardingRepository.artistNeighbour(uiState.id).take(MAX_RANK).shuffled().let { neighbours ->
                    artistList.value.toMutableList()
                        .apply {
                            addAll(0, neighbours)
                            add(
                                0,
                                ArtistsResponse.Item(
                                    uiState.id, uiState.title, image = uiState.thumbnail.orEmpty()
                                )
                            )
                            // adjust preference
                            if (uiState.id !in selections) {
                                // Adds the id to selections inside the list builder, and only if
                                // it is not already there.
                                selections.add(uiState.id)
                            }
                        }
                }.distinct().let {
                    artistList.emit(it)
                    // Runs after the new grid is emitted, so enable and count match the updated
                    // selections.
                    trigger(uiState.id)
                }
                withContext(Dispatchers.Main) {
                    selectSearchArtistCallback(block)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Score Rank Screen
     * Update Score
     * weight -1 cycles the ranking 0 -> 1 -> 2 -> 0
     */
    fun updateScore(index: Int, weight: Int = 0) {
        // weight -1 cycles the ranking: 2 becomes (2+1) % 3 = 0. Any other weight is stored as
        // given, with no range check. An index outside the list changes nothing, and a null list
        // becomes an empty list.
        scorePickerData.value = scorePickerData.value?.toMutableList()?.mapIndexed { i, data ->
            if (i == index) {
                if (weight == -1) {
                    data.copy(ranking = (data.ranking + 1) % (MAX_RANK + 1))
                } else {
                    data.copy(ranking = weight)
                }

            } else {
                data
            }
        } ?: listOf()
    }

    fun next(current: String, block: ((String) -> Unit)? = null) {
        // Runs on Dispatchers.Default; navigateNext receives this ViewModel and the optional
        // block.
        viewModelScope.launch(Dispatchers.Default) {
            current.navigateNext(this@OnboardingViewModel, block)
        }
    }

    /**
     * 1. submit the popular song playlist
     * 2. Send Audio Play Action
     */
    fun finish(block: () -> Unit) {
        viewModelScope.launch {
            try {
                // An empty song list throws before submission, so nothing is submitted or played.
                popularSongList.value.map {
                    it.productId
                }.apply {
                    require(isNotEmpty())
                }.also {
                    // 1. submit playlist
                    onboardingRepository.submitPlaylist(it)
                    // The ids are joined with commas: [p1, p2] gives "...ids=p1,p2".
                    _sharedFlow.emit(Action.Play("media://play/p?action=ids&ids=${it.joinToString(",")}"))
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs after both success and failure, so the caller always gets control back.
            withContext(Dispatchers.Main) {
                finishCallback(block)
            }

        }
    }

    /**
     * Fetches products for every song id, then enqueues one download action per id, then passes
     * the same id list to downloadCallback on the main thread. An empty list still goes through
     * each step.
     */
    fun onDownloadClick(block: ((ids: List<String>) -> Unit)) {
        viewModelScope.launch(Dispatchers.Default) {
            popularSongList.value.map {
                it.productId
            }.apply {
                workManager.fetchProducts(this)
            }.also {
                // addToDownloadQueue
                it.map {
                    AddToDownloadQueueParams.Action(it)
                }.also {
                    workManager.addToDownloadQueue(it)
                }
            }.also {
                withContext(Dispatchers.Main) {
                    downloadCallback(it, block)
                }
            }
        }
    }

}
