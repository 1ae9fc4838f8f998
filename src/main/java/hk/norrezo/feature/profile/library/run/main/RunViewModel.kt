/*
 * Builds the screen state for one run profile and turns its clicks into navigation or a running
 * action. The profile id from saved state forms a key whose repository flow is held in source.
 * uiState combines source with language, offline mode, bookmarks, downloads, the current media
 * item and the playing flag into a RunUiState, computed on the default dispatcher. The button
 * handler reads the latest source value through data, so it acts only once a profile response has
 * loaded.
 */
package hk.norrezo.feature.profile.library.run.main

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
import hk.norrezo.feature.analytics.logScreenView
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
class RunViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    dispatcher: ActionDispatcher,
    profileRepository: ProfileRepository,
    private val languageManager: LanguageManager,
    offlineProvider: INetworkManager,
    bookmarkManager: BookmarkManagerProvider,
    downloadManager: IDownloadManager,
    private val navController: NavControllerProvider,
) : ProfileViewModel(
    applicationContext,
    dispatcher,
    offlineProvider
) {
    /**
     * The `!!` throws if saved state has no "id" argument, so this screen must always be opened
     * with one.
     */
    private val id = savedStateHandle.get<String>("id")!!

    /**
     * The same key drives the repository lookup and the item type and id reported by ga.
     */
    private val key = Key("PRU", id)

    /**
     * Collection starts with the first subscriber and keeps the last value, so data can read
     * source.value synchronously; until data arrives it holds Loading.
     */
    private val source = profileRepository.flow(key)
        .stateIn(viewModelScope, SharingStarted.Lazily, MoovData.Loading)

    /**
     * combine over seven flows gives an untyped array, so each value is cast back by position;
     * reordering the flows here means changing the indexes below.
     */
    val uiState: StateFlow<RunUiState> = combine(
        source,
        languageManager.flow(),
        offlineProvider.offlineModeFlow(),
        bookmarkManager.flow(),
        downloadManager.map(),
        mediaItem,
        playing
    ) { args: Array<Any> ->
        val data = args[0] as MoovData
        val language = args[1] as Language
        val offlineMode = args[2] as Boolean
        val bookmarkedIds = args[3] as HashSet<String>
        val downloadMap = args[4] as HashMap<String, DownloadDescription>
        val mediaItem = args[5] as MediaItem
        val playing = args[6] as Boolean

        // Any exception inside becomes a generic Error state instead of ending the flow, including
        // a failed cast of the payload or the require check.
        try {
            when (data) {
                is MoovData.Cached<*>,
                is MoovData.Success<*> -> {
                    // Cached and Success data render the same way, so stored content still shows
                    // when offline.
                    val data = data.data as ProfileResponse
                    val profile = data.data.profile
                    // If the key resolves to another profile kind, require throws
                    // IllegalArgumentException, which the catch turns into an Error state.
                    require(profile is Profile.Run)
                    RunUiState.Success(
                        topBarTitle = profile.title.value(language),
                        background = profile.thumbnail.run {
                            BackgroundUiState(image = this, style = ImageStyle.Rectangle)
                        },
                        items = data.data.toUiState(
                            mediaId = mediaItem.mediaId,
                            playing = playing,
                            language = language,
                            disableDownload = offlineMode,
                            bookmarkedIds = bookmarkedIds,
                            downloadMap = downloadMap
                        )
                    )
                }

                is MoovData.Loading -> {
                    RunUiState.Loading
                }

                else -> {
                    // Any other state is shown as Offline when offline mode is on and as content
                    // not available otherwise.
                    RunUiState.Error(
                        error =
                        if (offlineMode) ErrorUiState.Offline
                        else ErrorUiState.ContentNotAvailable
                    )
                }
            }
        } catch (ex: Exception) {
            RunUiState.Error()
        }
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, RunUiState.Loading)

    /**
     * Runs block only when the current value carries a ProfileResponse; while loading or on error
     * the call does nothing.
     */
    private fun data(block: (ProfileDetail) -> Unit) {
        ((source.value.data as? ProfileResponse)?.data)?.let { data ->
            block(data)
        }
    }

    override fun getKey() = key

    /**
     * Back navigation only pops the back stack.
     */
    override fun onNavigation() {
        navController.run { popBackStack() }
    }

    /**
     * Only "RUN" keys are handled here; every other key type falls through to the base class.
     */
    override fun onButtonItem(key: Key) {
        when (key.type) {
            "RUN" -> {
                data { data ->
                    viewModelScope.launch {
                        // The title is resolved in the language current at click time, the key's
                        // type and id are each passed twice, and the interval comes from the
                        // loaded profile detail.
                        val program = RunProgram(
                            data.title.value(languageManager.language()),
                            key.type,
                            key.id,
                            key.type,
                            key.id,
                            data.runInterval,
                            false
                        )
                        actionDispatcher.execute(Action.Running(program))
                    }
                }
            }

            else -> super.onButtonItem(key)
        }
    }

    private fun onSetting() {
        navController.run { navigate("setting/run") }
    }

    /**
     * Nothing is logged until the state carries a non-blank title.
     */
    override fun ga() {
        val title = uiState.value.title
        if (title.isNotBlank()) {
            logScreenView(
                screenClass = "beat_runner",
                itemType = key.type,
                itemId = key.id,
                itemName = title
            )
        }
    }

    /**
     * RunClick.Setting opens the run settings route; any click that is not a RunClick goes to the
     * base class.
     */
    override fun onClick(click: Click) {
        when (click) {
            is RunClick -> when (click) {
                RunClick.Setting -> onSetting()
            }

            else -> super.onClick(click)
        }
    }
}
