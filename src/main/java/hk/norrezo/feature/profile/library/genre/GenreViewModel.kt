/*
 * Turns the repository stream for one genre profile into the state of a genre screen. The profile
 * flow, keyed by the saved "id", feeds a hook that reacts to a "24bit" tag and a combine with the
 * language, offline, bookmark, download and playback flows. Each combined snapshot becomes
 * Loading, Success or Error and is held in a lazily started StateFlow, whose title the analytics
 * hook reads.
 */
package hk.norrezo.feature.profile.library.genre

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.api.model.MoovData
import hk.norrezo.core.api.model.ProfileResponse
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.IDownloadManager
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.collection.BookmarkManagerProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.data.profile.ProfileRepository
import hk.norrezo.core.model.DownloadDescription
import hk.norrezo.core.model.ImageStyle
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Language
import hk.norrezo.core.model.Profile
import hk.norrezo.feature.analytics.logScreenView
import hk.norrezo.feature.profile.library.ProfileViewModel
import hk.norrezo.feature.profile.library.component.BackgroundUiState
import hk.norrezo.feature.profile.library.component.ErrorUiState
import hk.norrezo.feature.profile.library.ext.toUiState
import java.util.HashMap
import java.util.HashSet
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class GenreViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    actionDispatcher: ActionDispatcher,
    profileRepository: ProfileRepository,
    languageManager: LanguageManager,
    offlineProvider: INetworkManager,
    bookmarkManager: BookmarkManagerProvider,
    downloadManager: IDownloadManager,
    private val navController: NavControllerProvider
) : ProfileViewModel(applicationContext, actionDispatcher, offlineProvider) {

    /**
     * The navigation argument must be present; a missing "id" throws NullPointerException while
     * the view model is built.
     */
    private val id: String = savedStateHandle.get<String>("id")!!
    override val key: Key
        get() = Key(type = "PG", id = id)

    /**
     * Declared before uiState because property initialisers run in order and the combine below
     * reads this field.
     */
    private val source = profileRepository.flow(key)
        .onEach {
            // Runs on every Cached or Success emission, so a cached result followed by a fresh one
            // can call upsell24bit twice.
            if (it is MoovData.Cached || it is MoovData.Success) {
                val response = it.data as ProfileResponse
                // Tags are nullable; with no tags the safe call skips the check entirely.
                response.data.tags?.apply {
                    if (contains("24bit")) {
                        upsell24bit()
                    }
                }
            }
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, MoovData.Loading)

    override fun onNavigation() {
        navController.run { popBackStack() }
    }

    override fun ga() {
        // Until uiState has a subscriber its value is the initial Loading, whose title is the
        // inherited empty string, so nothing is logged; the same holds for Error states.
        val title = uiState.value.title
        if (title.isNotBlank()) {
            logScreenView(
                screenName = "genre",
                contentType = key.type,
                contentId = key.id,
                contentTitle = title
            )
        }
    }

    /**
     * Combine waits until all seven flows have emitted once, then recomputes on every later
     * emission from any of them, passing the latest values as an array in argument order; the
     * mapping runs on Dispatchers.Default through flowOn.
     */
    val uiState: StateFlow<GenreUiState> = combine(
        source,
        languageManager.flow(),
        offlineProvider.offlineModeFlow(),
        bookmarkManager.flow(),
        downloadManager.map(),
        getMediaItem(),
        getPlaying()
    ) { os: Array<Any?> ->
        val data = os[0] as MoovData
        val language = os[1] as Language
        val offline = os[2] as Boolean
        val likes = os[3] as HashSet<String>
        val downloads = os[4] as HashMap<String, DownloadDescription>
        val mediaItem = os[5] as MediaItem
        val playing = os[6] as Boolean

        try {
            // Cached and Success payloads build the same state; any other non-Loading variant
            // becomes Error, shown as Offline only when offline mode is on.
            when (data) {
                is MoovData.Cached, is MoovData.Success -> {
                    val response = data.data as ProfileResponse
                    val profile = response.data.profile
                    // A profile of another kind throws IllegalArgumentException here, which the
                    // catch turns into ContentNotAvailable.
                    require(profile is Profile.Genre)
                    // Any emission of a combined flow rebuilds the whole Success state, the module
                    // list included.
                    GenreUiState.Success(
                        title = profile.title.value(language),
                        backgroundUiState = BackgroundUiState(
                            thumbnail = profile.thumbnail,
                            imageStyle = ImageStyle.Rectangle
                        ),
                        moduleUiStates = response.data.toUiState(
                            mediaId = mediaItem.mediaId,
                            playing = playing,
                            language = language,
                            offline = offline,
                            likes = likes,
                            downloads = downloads
                        )
                    )
                }

                is MoovData.Loading -> GenreUiState.Loading
                else -> GenreUiState.Error(if (offline) ErrorUiState.Offline else ErrorUiState.ContentNotAvailable)
            }
        } catch (ex: Exception) {
            // Any exception thrown while mapping, such as a failed cast or require, yields
            // ContentNotAvailable, even in offline mode.
            GenreUiState.Error(ErrorUiState.ContentNotAvailable)
        }
    }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, GenreUiState.Loading)
}
