/*
 * Builds the screen state for an annual report profile chosen by the "id" navigation argument, and
 * handles its download, bookmark, shuffle and back actions. A lazily shared repository flow for
 * key type "PUAPL" is combined with language, offline mode, bookmarks, download statuses, the
 * current media item and play state, then mapped into Loading, Success or Error. The data helper
 * reads the latest value of that shared flow, so download and favourite do nothing until a profile
 * response has arrived. Each action logs an analytics event first; download and favourite then
 * dispatch work on Dispatchers.Default and print any failure instead of rethrowing it.
 */
package hk.norrezo.feature.profile.library.annual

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
import hk.norrezo.core.constant.DownloadStatus
import hk.norrezo.core.data.profile.ProfileRepository
import hk.norrezo.core.model.AddToDownloadQueueParams
import hk.norrezo.core.model.DownloadDescription
import hk.norrezo.core.model.ImageStyle
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Language
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.ProfileDetail
import hk.norrezo.core.model.click.Click
import hk.norrezo.feature.analytics.logEvent
import hk.norrezo.feature.analytics.logScreenView
import hk.norrezo.feature.profile.library.ProfileViewModel
import hk.norrezo.feature.profile.library.annual.AnnualUiState.Error
import hk.norrezo.feature.profile.library.annual.AnnualUiState.HeaderUiState
import hk.norrezo.feature.profile.library.annual.AnnualUiState.Loading
import hk.norrezo.feature.profile.library.annual.AnnualUiState.Success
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
import kotlinx.coroutines.launch

@HiltViewModel
class AnnualViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    dispatcher: ActionDispatcher,
    profileRepository: ProfileRepository,
    internal val languageManager: LanguageManager,
    offlineProvider: INetworkManager,
    bookmarkManager: BookmarkManagerProvider,
    downloadManager: IDownloadManager,
    private val navController: NavControllerProvider,
) : ProfileViewModel(applicationContext, dispatcher, offlineProvider) {

    /**
     * The "id" argument is required: the `!!` throws while the view model is built if navigation
     * did not supply it.
     */
    private val id: String = savedStateHandle["id"]!!
    /**
     * A missing argument gives null, and comparing with true turns that into false.
     */
    override val autoPlay: Boolean = savedStateHandle.get<Boolean>("autoPlay") == true

    /**
     * Built from the fixed id on each read, so the repository, analytics and screen view all share
     * one type and id.
     */
    override val key: Key
        get() = Key("PUAPL", id)
    /**
     * Lazily starts the repository flow on the first collector and keeps it for the life of
     * viewModelScope; the Loading start value means data() finds no response until real data
     * arrives.
     */
    private val source = profileRepository.flow(key).stateIn(viewModelScope, SharingStarted.Lazily, MoovData.Loading)

    /**
     * The seven-flow combine passes an untyped array, so the casts below must follow the same
     * order as the flows listed here. Nothing is emitted until every flow has emitted once, and
     * the mapping runs on Dispatchers.Default.
     */
    val uiState: StateFlow<AnnualUiState> = combine(
        source,
        languageManager.flow(),
        offlineProvider.offlineModeFlow(),
        bookmarkManager.flow(),
        downloadManager.map(),
        getMediaItem(),
        getPlaying(),
    ) { args ->
        val details = args[0] as MoovData
        val language = args[1] as Language
        val offline = args[2] as Boolean
        val bookmarks = args[3] as HashSet<String>
        val downloadingMap = args[4] as HashMap<String, DownloadDescription>
        val mediaItem = args[5] as MediaItem
        val playing = args[6] as Boolean
        try {
            when {
                // Cached and fresh data render the same way.
                details is MoovData.Cached || details is MoovData.Success -> {
                    val profileDetail = (details.data as ProfileResponse).data
                    val playable = profileDetail.playable
                    // True if at least one track is downloaded; for ids [a, b] with only b
                    // DOWNLOADED this gives true, and an empty id list gives false.
                    val offlineReady = profileDetail.audioIds.any { downloadingMap[it]?.status == DownloadStatus.DOWNLOADED }
                    // A profile of another kind throws here and ends in the catch below.
                    val profile = profileDetail.profile as Profile.AnnualReport
                    // Shuffle needs a playable profile and either a connection or a downloaded
                    // track, e.g. playable and offline with nothing downloaded leaves it disabled.
                    Success(
                        background = BackgroundUiState(profileDetail.image, ImageStyle.Rectangle),
                        header = HeaderUiState(
                            title = profile.title.value(language),
                            subtitle = profile.author,
                            downloadEnabled = playable,
                            favouriteEnabled = playable,
                            shuffleEnabled = playable && (!offline || offlineReady)
                        ),
                        tracks = (details.data as ProfileResponse).data.toUiState(
                            currentMediaId = mediaItem.mediaId,
                            playing = playing,
                            language = language,
                            offline = offline,
                            loved = bookmarks,
                            downloadingMap = downloadingMap
                        )
                    )
                }

                // Any other state is an error, whose kind depends only on the offline flag.
                details is MoovData.Loading -> Loading
                else -> Error(if (offline) ErrorUiState.Offline else ErrorUiState.ContentNotAvailable)
            }
        } catch (e: Exception) {
            // Every mapping exception, including failed casts, reports missing content, even when
            // offline.
            Error(ErrorUiState.ContentNotAvailable)
        }
    }.flowOn(Dispatchers.Default).stateIn(viewModelScope, SharingStarted.Lazily, Loading)

    // Runs the block with the loaded profile detail, if there is one.
    private fun data(block: (ProfileDetail) -> Unit) {
        (source.value.data as? ProfileResponse)?.data?.let { block(it) }
    }

    override fun download() {
        // A missing title is logged as an empty string.
        logEvent("download", hashMapOf("custom_tag" to "fansreport", "custom_type" to "PUAPL", "custom_name" to (uiState.value.title ?: "")))
        // Skipped entirely when no profile response is loaded yet.
        data { profileDetail ->
            viewModelScope.launch(Dispatchers.Default) {
                try {
                    val list = profileDetail.audioIds.map { AddToDownloadQueueParams.Action(it) }
                    // An empty id list throws here and is caught below, so nothing is queued and
                    // no notification is sent.
                    require(list.isNotEmpty())
                    actionDispatcher.execute(Action.AddToDownloadQueue(AddToDownloadQueueParams(list), notify = true))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun favourite() {
        // Unlike download, the title is passed as is, even when null.
        logEvent("bookmark", hashMapOf("custom_tag" to "fansreport", "custom_type" to "PUAPL", "custom_name" to uiState.value.title))
        data { profileDetail ->
            viewModelScope.launch(Dispatchers.Default) {
                try {
                    val profile = profileDetail.profile as Profile.AnnualReport
                    // The playlist name uses the language active at the moment of the tap.
                    actionDispatcher.execute(Action.AddToPlaylist(profileDetail.audioIds, profile.title.value(languageManager.language()), profile.thumbnail))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun ga() {
        // Logs nothing while the title is null or blank, as it is before loading finishes.
        uiState.value.title.takeIf { !it.isNullOrBlank() }?.let { logScreenView("annual_chart", type = key.type, id = key.id, name = it) }
    }

    /**
     * Only the three annual actions are handled here; every other click goes to the base class.
     */
    override fun onClick(click: Click) {
        when (click) {
            is AnnualClick -> when (click) {
                AnnualClick.Download -> download()
                AnnualClick.Favourite -> favourite()
                AnnualClick.Shuffle -> shuffle()
            }

            else -> super.onClick(click)
        }
    }

    override fun onNavigation() {
        // Back navigation just pops the current destination.
        navController.run { popBackStack() }
    }

    override fun shuffle() {
        logEvent("shuffle_play", hashMapOf("custom_tag" to "fansreport", "custom_type" to "PUAPL", "custom_name" to uiState.value.title))
        // The event is logged before the base class starts playback.
        super.shuffle()
    }

}
