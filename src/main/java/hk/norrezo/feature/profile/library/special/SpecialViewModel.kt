/*
 * Turns one profile entry into a single screen-state stream for a special profile page. The
 * entry's type and id come from saved navigation arguments and select the repository flow. That
 * data is joined with the current language, offline mode, bookmarks, downloads and the inherited
 * media item and playing flows, then mapped to loading, error or success states. Screen-view
 * logging reads the latest state and sends an event only once a non-blank title is known, and back
 * navigation pops the back stack.
 */
package hk.norrezo.feature.profile.library.special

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
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class SpecialViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    dispatcher: ActionDispatcher,
    profileRepository: ProfileRepository,
    languageManager: LanguageManager,
    offlineProvider: INetworkManager,
    bookmarkManager: BookmarkManagerProvider,
    downloadManager: IDownloadManager,
    private val navController: NavControllerProvider,
) : ProfileViewModel(applicationContext, dispatcher, offlineProvider) {

    /**
     * Both "type" and "id" must be in the saved state; the `!!` throws during construction if
     * either is missing.
     */
    override val key =
        Key(savedStateHandle.get<String>("type")!!, savedStateHandle.get<String>("id")!!)
    /**
     * Starts collecting on the first subscriber and keeps running, and starts from
     * MoovData.Loading so the combined state can show Loading before the repository emits.
     */
    private val source: StateFlow<MoovData> =
        profileRepository.flow(key).stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            MoovData.Loading
        )

    /**
     * With seven flows, combine passes the latest values as one array, so each cast below depends
     * on its position matching the order of the flows listed here. Nothing is emitted until every
     * flow has emitted at least once.
     */
    val uiState: StateFlow<SpecialUiState> = combine(
        source,
        languageManager.flow(),
        offlineProvider.offlineModeFlow(),
        bookmarkManager.flow(),
        downloadManager.map(),
        getMediaItem(),
        getPlaying(),
    ) { args ->
        val data = args[0] as MoovData
        val language = args[1] as Language
        val isOffline = args[2] as Boolean
        val bookmarks = args[3] as HashSet<String>
        val downloads = args[4] as HashMap<String, DownloadDescription>
        val mediaItem = args[5] as MediaItem
        val playing = args[6] as Boolean
        // Any exception thrown while building the state, including a failed cast or require,
        // becomes a ContentNotAvailable error instead of ending the flow.
        try {
            when (data) {
                is MoovData.Success, is MoovData.Cached -> {
                    val profileResponse: ProfileResponse = data.getData() as ProfileResponse
                    val profile = profileResponse.data.profile
                    // Throws IllegalArgumentException for any other profile kind, which the catch
                    // below turns into an error state.
                    require(profile is Profile.Special)
                    SpecialUiState.Success(
                        title = profile.title.value(language),
                        backgroundUiState = BackgroundUiState(
                            thumbnail = profile.thumbnail,
                            style = ImageStyle.Rectangle,
                        ),
                        moduleUiStates = profileResponse.data.toUiState(
                            mediaId = mediaItem.mediaId,
                            isPlaying = playing,
                            language = language,
                            isOffline = isOffline,
                            bookmarks = bookmarks,
                            downloads = downloads,
                        )
                    )
                }
                is MoovData.Loading -> {
                    SpecialUiState.Loading
                }
                else -> {
                    SpecialUiState.Error(
                        errorUiState = if (isOffline) ErrorUiState.Offline
                        else ErrorUiState.ContentNotAvailable
                    )
                }
            }
        } catch (ex: Exception) {
            SpecialUiState.Error(
                errorUiState = ErrorUiState.ContentNotAvailable
            )
        }
    }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, SpecialUiState.Loading)

    /**
     * Loading and Error keep the default empty title, so isNotBlank skips logging until a Success
     * state with a non-blank title is the current value.
     */
    override fun ga() {
        uiState.value.title.takeIf { it.isNotBlank() }?.let {
            logScreenView(
                name = "special",
                type = key.type,
                id = key.id,
                title = it
            )
        }
    }

    override fun onNavigation() {
        navController.run { popBackStack() }
    }
}
