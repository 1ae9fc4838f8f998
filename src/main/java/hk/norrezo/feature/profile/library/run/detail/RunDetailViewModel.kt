/*
 * Builds the state of a run detail screen by combining the repository data for the route's id with
 * language, offline mode, bookmarks, download entries, the current media item and the playing
 * flag. The combined state is computed on Dispatchers.Default and kept in a lazily started
 * StateFlow that begins as Loading. Button and click handlers read the latest loaded detail from
 * the source flow to send a run action to the dispatcher, or they navigate to settings or back
 * through the nav controller provider.
 */
package hk.norrezo.feature.profile.library.run.detail

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.api.model.MoovData
import hk.norrezo.core.api.model.ProfileResponse
import hk.norrezo.core.common.base.Action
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
import hk.norrezo.core.model.ProfileDetail
import hk.norrezo.core.model.click.Click
import hk.norrezo.feature.profile.library.ProfileViewModel
import hk.norrezo.feature.profile.library.component.BackgroundUiState
import hk.norrezo.feature.profile.library.component.ErrorUiState
import hk.norrezo.feature.profile.library.ext.toUiState
import hk.norrezo.feature.profile.library.run.RunClick
import hk.norrezo.feature.profile.library.run.RunUiState
import hk.norrezo.running.model.RunProgram
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class RunDetailViewModel @Inject constructor(
    @param:ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    dispatcher: ActionDispatcher,
    profileRepository: ProfileRepository,
    private val languageManager: LanguageManager,
    offlineProvider: INetworkManager,
    bookmarkManager: BookmarkManagerProvider,
    downloadManager: IDownloadManager,
    private val navController: NavControllerProvider,
) : ProfileViewModel(applicationContext, dispatcher, offlineProvider) {

    /**
     * The route must supply "id". The `!!` throws while the view model is being constructed if it
     * is missing.
     */
    private val id: String = savedStateHandle["id"]!!
    /**
     * The same key drives the repository lookup and the content type and id sent with the
     * screen-view log.
     */
    override val key = Key("PRUP", id)

    /**
     * Collection starts with the first subscriber. Until the first emission the value is Loading,
     * so data() runs nothing.
     */
    private val source: StateFlow<MoovData> = profileRepository
        .flow(key)
        .stateIn(viewModelScope, SharingStarted.Lazily, MoovData.Loading)

    // Values arrive in the order of the flows passed to combine.
    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<RunUiState> = combine(
        source,
        languageManager.flow(),
        offlineProvider.offlineModeFlow(),
        bookmarkManager.flow(),
        downloadManager.map(),
        mediaItem,
        playing,
    ) { values ->
        val data = values[0] as MoovData
        val language = values[1] as Language
        val isOffline = values[2] as Boolean
        val bookmarks = values[3] as HashSet<String>
        val downloadManager = values[4] as HashMap<String, DownloadDescription>
        val mediaItem = values[5] as MediaItem
        val isPlaying = values[6] as Boolean
        try {
            // Cached data is rendered the same way as fresh data, so stale content shows instead
            // of a loading state.
            if (data is MoovData.Cached || data is MoovData.Success) {
                val response = data.data as ProfileResponse
                val profile = response.data.profile
                // Any other profile kind fails here with IllegalArgumentException, which the catch
                // below turns into a generic error.
                require(profile is Profile.Run)

                val title = profile.title.value(language)
                val background = BackgroundUiState(profile.thumbnail, ImageStyle.Rectangle)

                // The current media id and playing flag go into the built state, so a change in
                // playback rebuilds the whole screen state.
                val uiState = response.data.toUiState(
                    mediaId = mediaItem.mediaId,
                    isPlaying = isPlaying,
                    language = language,
                    isOffline = isOffline,
                    bookmarks = bookmarks,
                    downloadCache = downloadManager,
                )
                RunUiState.Success(
                    title = title,
                    background = background,
                    data = uiState,
                )
            } else if (data is MoovData.Loading) {
                RunUiState.Loading
            } else {
                // Any state other than loaded or Loading ends here. The error is Offline only when
                // offline mode is on; otherwise it is ContentNotAvailable.
                RunUiState.Error(if (isOffline) ErrorUiState.Offline else ErrorUiState.ContentNotAvailable)
            }
        } catch (e: Exception) {
            // A bad cast of the response or a failed require gives the default error state instead
            // of ending the flow.
            RunUiState.Error()
        }
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, RunUiState.Loading)

    /**
     * Reads the current snapshot without waiting. If no ProfileResponse with non-null data has
     * arrived, such as while loading, the block is skipped with no feedback.
     */
    private fun data(block: (ProfileDetail) -> Unit) {
        val data = source.value.data
        if (data is ProfileResponse) {
            data.data?.let(block)
        }
    }

    override fun logScreenView() {
        val title = uiState.value.title
        // A state with a blank title is not logged.
        if (title.isNotBlank()) {
            hk.norrezo.feature.analytics.logScreenView("beat_runner_detail", contentType = key.type, contentId = key.id, spotName = title)
        }
    }

    override fun onButtonItem(key: Key) {
        // Only "RUN" keys start a run here; every other key goes to the base handler.
        if (key.type == "RUN") {
            data { data ->
                viewModelScope.launch {
                    // The title is resolved in the language active at tap time, and the key's type
                    // and id are each passed twice.
                    val program = RunProgram(
                        data.title.value(languageManager.language()),
                        key.type,
                        key.id,
                        key.type,
                        key.id,
                        data.runInterval,
                        false,
                    )
                    // The action is sent inside viewModelScope, so it is cancelled if the view
                    // model is cleared first.
                    actionDispatcher.execute(Action.Running(program))
                }
            }
        } else {
            super.onButtonItem(key)
        }
    }

    override fun onClick(click: Click) {
        when (click) {
            is RunClick -> when (click) {
                RunClick.Setting -> onSetting()
            }

            else -> super.onClick(click)
        }
    }

    private fun onSetting() {
        // Settings are opened by route, so it must match a destination registered in the nav
        // graph.
        navController.run { navigate("setting/run") }
    }

    override fun onNavigation() {
        // Back navigation pops one entry from the shared back stack and does not finish the screen
        // directly.
        navController.run { popBackStack() }
    }
}
