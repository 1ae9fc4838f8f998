/*
 * Runs a step-by-step onboarding: the user picks artists, optionally through search, rates them on
 * a score picker, and then gets a playlist of popular songs to submit, download or skip. Each step
 * keeps its input in a MutableStateFlow. Those inputs are turned into per-scene StateFlows and
 * merged with the scene, next-button, player-button and overlay states into one uiState. onNext
 * moves forward from whatever the current scene is, and onBack moves backward or hands over to the
 * base class. trigger starts a preview playback once, for the first artist id it receives.
 */
package hk.norrezo.ui.screen.onboarding

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.api.mobile.onboarding.ArtistsResponse
import hk.norrezo.core.api.mobile.onboarding.PopularSongResponse
import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.data.onboarding.OnboardingRepository
import hk.norrezo.core.model.onboarding.ScorePickerData
import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState
import hk.norrezo.domain.account.LoginSuccessUseCase
import hk.norrezo.domain.download.AddToDownloadQueueUseCase
import hk.norrezo.ui.screen.BaseViewModel
import hk.norrezo.ui.screen.onboarding.OnboardingUiState.NextButtonUiState
import hk.norrezo.ui.screen.onboarding.OnboardingUiState.OverlayUiState
import hk.norrezo.ui.screen.onboarding.OnboardingUiState.PlayerButtonUiState
import hk.norrezo.ui.screen.onboarding.OnboardingUiState.Scene
import hk.norrezo.ui.screen.onboarding.OnboardingUiState.UiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted.Companion.Lazily
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    @param:ApplicationContext
    val applicationContext: Context,
    internal val repository: OnboardingRepository,
    private val loginSuccessUseCase: LoginSuccessUseCase,
    private val addToDownloadQueueUseCase: AddToDownloadQueueUseCase,
) : BaseViewModel(applicationContext),
    Player.Listener {
    /**
     * Selects which step the screen shows; every transition below works by writing this value.
     */
    private val scene = MutableStateFlow<Scene>(Scene.SelectArtist)
    internal val artists = MutableStateFlow<List<ArtistsResponse.Item>>(emptyList())
    private val keyword = MutableStateFlow("")
    /**
     * Mirrors selections.count(), because selections is a Compose snapshot list rather than a
     * flow; the next button is derived from it.
     */
    private val selectedArtistCount = MutableStateFlow(0)
    /**
     * Stays null until onNext leaves SelectArtist; the ScorePicker branch of onNext requires it to
     * be non-null.
     */
    private val scorePickerData = MutableStateFlow<List<ScorePickerData>?>(null)
    internal val popularSongList = MutableStateFlow(emptyList<PopularSongResponse.Item>())
    private val overlayUiState = MutableStateFlow<OverlayUiState>(OverlayUiState.None)
    /**
     * With Lazily, each upstream starts at its first subscriber and then stays active for the
     * lifetime of viewModelScope.
     */
    private val selectArtistUiState =
        SelectArtistFlow(artists)
            .stateIn(viewModelScope, Lazily, UiState.SelectArtistUiState())
    private val searchArtistUiState =
        SearchArtistFlow(keyword, this)
            .stateIn(viewModelScope, Lazily, UiState.SearchArtistUiState())
    private val scorePickerUiState =
        ScorePickerFlow(scorePickerData)
            .stateIn(viewModelScope, Lazily, UiState.ScorePickerUiState())
    val playlistUiState =
        PlaylistFlow(popularSongList)
            .stateIn(viewModelScope, Lazily, UiState.PlaylistUiState())
    val nextButtonUiState =
        combine(
            scene,
            selectedArtistCount,
            NextButtonUiStateLambda(),
        ).stateIn(viewModelScope, Lazily, NextButtonUiState.None)
    private val playerButtonUiState =
        combine(
            mediaItem,
            playing,
            PlayerButtonUiStateLambda(),
        ).stateIn(viewModelScope, Lazily, PlayerButtonUiState.None)
    /**
     * flowOn moves the merging of all eight sources onto Dispatchers.Default, off the main thread.
     */
    val uiState: StateFlow<OnboardingUiState> =
        CombinedOnboardingFlow(arrayOf(
            scene,
            nextButtonUiState,
            selectArtistUiState,
            searchArtistUiState,
            scorePickerUiState,
            playlistUiState,
            playerButtonUiState,
            overlayUiState,
        )).flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, Lazily, OnboardingUiState())

    /**
     * Holds the selected artist ids; onSearchItem refuses to add more once ten are held.
     */
    val selections = mutableStateListOf<String>()

    init {
        // activation completes before artists are requested, because both run one after the other
        // in the same coroutine.
        viewModelScope.launch {
            repository.activation()
            artists.value = repository.artists()
        }
    }

    /**
     * Once set it is never cleared, so later selections do not restart the preview.
     */
    private var play = false

    // Starts the onboarding preview playback only on the first selection.
    internal fun trigger(artistId: String) {
        if (!play) {
            play = true
            play(mediaId { onboarding(artistId) }.toString())
        }
        // The count is refreshed on every call, even when playback is not started.
        selectedArtistCount.value = selections.count()
    }

    /**
     * Back is ignored on Playlist, returns to SelectArtist from ScorePicker and SearchArtist, and
     * falls through to the base handler on Loading and SelectArtist.
     */
    override fun onBack() {
        when (scene.value) {
            is Scene.Loading -> super.onBack()
            is Scene.Playlist -> Unit
            is Scene.ScorePicker -> scene.value = Scene.SelectArtist
            is Scene.SearchArtist -> scene.value = Scene.SelectArtist
            is Scene.SelectArtist -> super.onBack()
        }
    }

    fun onNext() {
        viewModelScope.launch {
            when (scene.value) {
                is Scene.Loading -> Unit
                is Scene.Playlist -> viewModelScope.launch { SubmitPlaylistLambda(this@OnboardingViewModel)() }
                is Scene.ScorePicker -> {
                    try {
                        // Loading is shown first so onNext and onBack do nothing while the request
                        // runs. If any step fails, the exception is caught and the scene returns
                        // to ScorePicker.
                        scene.value = Scene.Loading
                        val items = requireNotNull(scorePickerData.value)
                        val response = requireNotNull(repository.popularSong(items))
                        require(response.data.isNotEmpty())
                        // Keeps the Loading scene on screen for one more second after the response
                        // arrives.
                        delay(1000)
                        popularSongList.value = response.data
                        scene.value = Scene.Playlist
                        // The overlay shown with the playlist stays up until onOverlay clears it.
                        overlayUiState.value = OverlayUiState.Playlist
                    } catch (e: Exception) {
                        e.printStackTrace()
                        scene.value = Scene.ScorePicker
                    }
                }
                is Scene.SearchArtist -> Unit
                is Scene.SelectArtist -> {
                    // The score data is built on Dispatchers.Default and assigned before the scene
                    // switches, so ScorePicker never opens with null data.
                    scorePickerData.value = withContext(Dispatchers.Default) { SelectedScorePickerDataLambda(this@OnboardingViewModel)() }
                    scene.value = Scene.ScorePicker
                    overlayUiState.value = OverlayUiState.ScorePicker
                }
            }
        }
    }

    /**
     * Skipping ends onboarding through the same login-success step that onComplete uses.
     */
    fun onSkip() {
        viewModelScope.launch {
            loginSuccessUseCase()
        }
    }

    fun onComplete() {
        viewModelScope.launch {
            loginSuccessUseCase()
        }
    }

    fun onSelect(uiState: ArtistGridItemUiState) {
        viewModelScope.launch {
            SelectArtistLambda(uiState, this@OnboardingViewModel)()
        }
    }

    fun onDownload() {
        viewModelScope.launch {
            addToDownloadQueueUseCase(popularSongList.value.map { it.productId })
        }
    }

    fun onSearch() {
        scene.value = Scene.SearchArtist
    }

    fun onSearchTextChange(text: String) {
        keyword.value = text
    }

    fun onSearchItem(uiState: ArtistGridItemUiState) {
        viewModelScope.launch {
            try {
                // If ten artists are already selected, this throws, and the catch below leaves the
                // list, the selections and the scene unchanged.
                require(selections.count() < 10) { "over limit" }
                // At most two neighbouring artists are prepended.
                val relatedArtists = repository.artistNeighbour(uiState.id).take(2).toList()
                val itemList = artists.value.toMutableList()
                itemList.addAll(0, relatedArtists)
                // The resulting order is the searched artist, then its neighbours, then the old
                // list. For example, with [A, B], a search for X and neighbours N1 and N2, the
                // list becomes [X, N1, N2, A, B].
                itemList.add(0, ArtistsResponse.Item(uiState.id, uiState.title.zh_HK, uiState.thumbnail ?: ""))

                if (!selections.contains(uiState.id)) {
                    selections.add(uiState.id)
                }

                // distinct keeps the first occurrence of each equal item, so entries placed at the
                // front win over later duplicates.
                val entityList = itemList.distinct()
                artists.emit(entityList)

                trigger(uiState.id)

                // The scene returns to SelectArtist only on success; a failure leaves the user on
                // SearchArtist.
                scene.value = Scene.SelectArtist
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun onScorePicker(index: Int) {
        // A tap cycles the ranking 0→1→2→0. For example, ranking 2 becomes (2 + 1) % 3 = 0. When
        // the data is still null, it becomes an empty list.
        scorePickerData.value = scorePickerData.value?.mapIndexed { i, item ->
            if (i == index) {
                item.copy(ranking = (item.ranking + 1) % 3)
            } else {
                item
            }
        } ?: emptyList()
    }

    fun onScorePickerDrag(
        index: Int,
        weight: Int,
    ) {
        // A drag sets the ranking to weight directly, without the modulo wrap that a tap applies.
        scorePickerData.value = scorePickerData.value?.mapIndexed { i, item ->
            if (i == index) {
                item.copy(ranking = weight)
            } else {
                item
            }
        } ?: emptyList()
    }

    fun onOverlay() {
        // Dismisses whichever overlay onNext last showed.
        overlayUiState.value = OverlayUiState.None
    }
}
