/*
 * Builds the artist profile screen's state by joining seven flows into one ProfileUiState: the
 * profile data from the repository, the favourite flag, the language, offline mode, the download
 * map, and the current media item and playing flag inherited from ProfileViewModel. The repository
 * data decides whether the screen shows loading, success or error. On success the other values
 * fill the header, the toolbar, the function bar and the item rows. The user actions favourite,
 * shuffle and more all go through the ActionDispatcher using the same key, and ga reads the title
 * from the latest uiState.
 */
package hk.norrezo.feature.profile.library.artist

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.api.model.MoovData
import hk.norrezo.core.api.model.ProfileResponse
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.IDownloadManager
import hk.norrezo.core.common.base.ILanguageProvider
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.data.profile.ProfileRepository
import hk.norrezo.core.model.DownloadDescription
import hk.norrezo.core.model.ImageStyle
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Language
import hk.norrezo.core.model.Profile
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.feature.analytics.logScreenView
import hk.norrezo.feature.profile.library.ProfileViewModel
import hk.norrezo.feature.profile.library.component.BackgroundUiState
import hk.norrezo.feature.profile.library.component.ErrorUiState
import hk.norrezo.feature.profile.library.component.FunctionBarUiState
import hk.norrezo.feature.profile.library.component.ProfileUiState
import hk.norrezo.feature.profile.library.component.ToolbarUiState
import hk.norrezo.feature.profile.library.component.header.HeaderUiState
import hk.norrezo.feature.profile.library.ext.toUiState
import androidx.media3.common.MediaItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class ArtistViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    dispatcher: ActionDispatcher,
    profileRepository: ProfileRepository,
    languageProvider: ILanguageProvider,
    private val offlineProvider: INetworkManager,
    downloadManager: IDownloadManager,
) : ProfileViewModel(applicationContext, dispatcher, offlineProvider) {
    /**
     * The navigation arguments must contain "id", or the !! throws while the ViewModel is being
     * built. It must also be declared above source and favourite, because key reads it while they
     * initialize.
     */
    private val id: String = savedStateHandle["id"]!!
    /**
     * Only a stored true enables auto-play; a missing value or false gives false.
     */
    override val autoPlay: Boolean = savedStateHandle.get<Boolean>("autoPlay") == true

    /**
     * The flow starts as Loading, so uiState shows the loading state until the repository emits
     * something for this key.
     */
    private val source = profileRepository
        .flow(key)
        .stateIn(
            initialValue = MoovData.Loading,
            scope = viewModelScope,
            started = SharingStarted.Lazily,
        )
    /**
     * The flow is read on the IO dispatcher and counts as not favourite until the repository
     * emits.
     */
    private val favourite = profileRepository
        .favouriteFlow(key)
        .flowOn(Dispatchers.IO)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = false,
        )

    /**
     * With seven flows, the array form of combine is used, so each args index below must match the
     * order of the flows listed here.
     */
    val uiState: StateFlow<ProfileUiState> = combine(
        source,
        languageProvider.langFlow(),
        favourite,
        offlineProvider.offlineModeFlow(),
        downloadManager.map(),
        mediaItem,
        playing,
    ) { args ->
        val data = args[0] as MoovData
        val language = args[1] as Language
        val isFavourite = args[2] as Boolean
        val offlineMode = args[3] as Boolean
        @Suppress("UNCHECKED_CAST")
        val downloadMap = args[4] as HashMap<String, DownloadDescription>
        val currentItem = args[5] as MediaItem
        val isPlaying = args[6] as Boolean
        try {
            when (data) {
                is MoovData.Cached, is MoovData.Success -> {
                    val response = data.data as ProfileResponse
                    val profile = response.data.profile
                    // Any other profile type throws an IllegalArgumentException here, and the
                    // catch block below turns it into the error state.
                    require(profile is Profile.Artist)
                    // therapy artists cannot be shuffled
                    val therapy = response.data.tags?.any { it == "therapy" } ?: false
                    // Shuffle is enabled only when online and the artist has no therapy tag; for
                    // example, offline false with tags ["therapy"] gives false. Null tags count as
                    // no therapy.
                    ProfileUiState(
                        LoadUiState.Success,
                        backgroundUiState = BackgroundUiState(profile.thumbnail, ImageStyle.Square),
                        toolbarUiState = ToolbarUiState(profile.title.value(language), true),
                        headerUiState = HeaderUiState.ArtistHeaderUiState(profile.title.value(language)),
                        functionBarUiState = FunctionBarUiState.ArtistFunctionBarUiState(
                            isFavourite,
                            !offlineMode && !therapy
                        ),
                        items = response.data.toUiState(
                            currentItem.mediaId,
                            isPlaying,
                            language,
                            offlineMode,
                            downloadMap
                        ),
                    )
                }
                is MoovData.Loading -> ProfileUiState(LoadUiState.Loading)
                else -> ProfileUiState(
                    LoadUiState.Error,
                    if (offlineMode) ErrorUiState.Offline else ErrorUiState.ContentNotAvailable
                )
            }
        } catch (e: Exception) {
            // Any exception thrown while mapping the data, including a non-Artist profile failing
            // require or a failed cast, shows the error state instead of crashing the combine
            // flow.
            e.printStackTrace()
            ProfileUiState(LoadUiState.Error, ErrorUiState.ContentNotAvailable)
        }
    }.flowOn(Dispatchers.Default).stateIn(
        initialValue = ProfileUiState(),
        scope = viewModelScope,
        started = SharingStarted.Lazily
    )

    /**
     * The same key serves the repository flows, the favourite action, the more action and the
     * analytics event.
     */
    override val key: Key
        get() = Key("PAT", id)

    /**
     * Auto-play only starts a shuffle, so it is also skipped in offline mode.
     */
    override fun autoPlay() {
        if (autoPlay) {
            shuffle()
        }
    }

    override fun favourite() {
        // The dispatcher receives the favourite value as currently held; it stays false until the
        // favourite flow emits.
        actionDispatcher.star(key, favourite.value)
    }

    override fun ga() {
        // The title is null or blank until the profile has loaded, so no screen view is logged
        // before then.
        val title = uiState.value.title
        if (title.isNullOrBlank()) return
        logScreenView("artist", type = key.type, id = key.id, title = title)
    }

    override fun shuffle() {
        // Playback is not requested while offline, which matches the disabled shuffle button in
        // the function bar.
        if (offlineProvider.offlineMode()) return
        actionDispatcher.play {
            action = "radio"
            // Inside the play builder, a bare id refers to the builder's own property, so the
            // label picks this ViewModel's id to assign to it.
            this@ArtistViewModel.id.let { id = it }
        }
    }

    override fun more() {
        // The More action carries only the key; whatever reacts to it is outside this class.
        actionDispatcher.execute(Action.More(key))
    }
}
