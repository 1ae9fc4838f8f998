/*
 * Builds the state for an album's "more" actions sheet and carries out its actions: add to
 * playlist, toggle auto-download, share, and share to Instagram. The album id comes from saved
 * state. It forms the key that both repository flows use. Those flows are combined with the
 * language and offline-mode flows into one UI state. The action methods read the latest loaded
 * album through the data helper, so they do nothing until a ProfileResponse has arrived.
 */
package hk.norrezo.feature.profile.library.album.more

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.api.model.MoovData
import hk.norrezo.core.api.model.ProfileResponse
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.ILanguageProvider
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.common.base.IWorkManagerProvider
import hk.norrezo.core.data.profile.ProfileRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.ProfileDetail
import hk.norrezo.core.ui.icon.toQualitiesIconUiState
import hk.norrezo.feature.profile.library.ext.toShareIG
import hk.norrezo.feature.profile.library.model.AlbumMoreUiState
import hk.norrezo.feature.share.ShareManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class AlbumMoreViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val dispatcher: ActionDispatcher,
    profileRepository: ProfileRepository,
    private val languageProvider: ILanguageProvider,
    networkManager: INetworkManager,
    private val shareManager: ShareManager,
    private val workManager: IWorkManagerProvider,
) : ViewModel() {

    /**
     * This must stay above source and autoDownload, because the key getter reads it while they are
     * being initialized; a missing "id" throws at construction.
     */
    private val id: String = savedStateHandle["id"]!!

    /**
     * The flow starts Lazily, on its first subscriber (uiState or a direct read), and holds
     * Loading until the repository emits.
     */
    private val source = profileRepository.flow(key)
        .stateIn(viewModelScope, SharingStarted.Lazily, MoovData.Loading)

    private val autoDownload = profileRepository.autoDownloadFlow(key)
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * The combine emits only after all four flows have emitted at least once; any failure in the
     * block falls back to the default state.
     */
    val uiState: StateFlow<AlbumMoreUiState> = combine(
        source,
        autoDownload,
        languageProvider.langFlow(),
        networkManager.offlineModeFlow()
    ) { data, auto, lang, offlineMode ->
        try {
            // While source is still Loading, this cast or the null check fails, so the catch
            // returns the default state instead of crashing.
            val detail = (data.data as ProfileResponse).data!!
            val album = detail.profile
            require(album is Profile.Album)
            AlbumMoreUiState(
                title = album.title.value(lang),
                subtitle = album.subtitle?.value(lang) ?: "",
                imageUrl = album.thumbnail,
                badges = album.qualities.toQualitiesIconUiState(),
                enabled = detail.playable,
                downloadEnabled = false,
                autoDownload = auto,
                onlineOnly = !offlineMode,
                saveEnabled = !offlineMode,
            )
        } catch (e: Exception) {
            AlbumMoreUiState()
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, AlbumMoreUiState())

    /**
     * Runs block only when the current source value is a ProfileResponse with non-null data;
     * otherwise the call is silently skipped.
     */
    private fun data(block: (profile: ProfileDetail) -> Unit) {
        (source.value.data as? ProfileResponse)?.data?.let(block)
    }

    // Profile album key
    private val key get() = Key("PAB", id)

    /**
     * The playlist takes the album's audio ids, its title in the current language, and its
     * thumbnail as the cover.
     */
    fun addToPlaylist() = data {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val profile = it.profile
                require(profile is Profile.Album)
                val audioIds = it.audioIds
                val plTitle = profile.title.value(languageProvider.lang())
                val plImage = profile.thumbnail
                dispatcher.execute(Action.AddToPlaylist(
                    audioIds,
                    plTitle,
                    plImage,
                ))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The toast receives whatever title uiState currently holds, which is the default state's
     * title if nothing has loaded.
     */
    fun disableAutoDownload(toast: (String) -> Unit) {
        workManager.autoDownload(key, false)
        toast(uiState.value.title)
    }

    /**
     * Auto-download is switched on even before data loads; the toast, with the track count (for
     * example 12 audio ids gives 12), fires only if the album is loaded.
     */
    fun enableAutoDownload(toast: (Int) -> Unit) {
        workManager.autoDownload(key, true)
        data { data ->
            toast(data.audioIds.size)
        }
    }

    fun share() = data {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {
                    val album = it.profile
                    require(album is Profile.Album)
                    // The share intent is built on the Default dispatcher, keeping this work off
                    // the main thread.
                    val intent = shareManager.toIntent(album)
                    dispatcher.execute(Action.Share(intent))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun shareIG(block: (path: String?) -> Unit) = data {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {
                    val album = it.profile
                    require(album is Profile.Album)
                    val shareIG = album.toShareIG(languageProvider.lang())
                    // The share call and the caller's block run back on the main thread.
                    withContext(Dispatchers.Main.immediate) {
                        shareIG.share(block)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
