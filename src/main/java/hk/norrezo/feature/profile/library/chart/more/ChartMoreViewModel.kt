/*
 * Backs a screen of extra actions for a playlist-type profile whose id comes from saved state. The
 * profile and its auto-download flag are read from the repository as lazily shared state flows,
 * then combined with language and offline mode into a single UI state. Action methods read the
 * latest loaded profile through the data helper and hand work to the action dispatcher, the work
 * manager or the sharing helpers. Because the flows start lazily, the actions only find data after
 * something has collected uiState.
 */
package hk.norrezo.feature.profile.library.chart.more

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
import hk.norrezo.feature.profile.library.model.ChartMoreUiState
import hk.norrezo.feature.share.ShareManager
import hk.norrezo.feature.share.instagram.ShareIG
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ChartMoreViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val dispatcher: ActionDispatcher,
    profileRepository: ProfileRepository,
    networkManager: INetworkManager,
    val languageProvider: ILanguageProvider,
    val shareManager: ShareManager,
    private val workManager: IWorkManagerProvider,
) : ViewModel() {
    /**
     * Throws at construction if the saved state has no "id". It must stay above source and
     * autoDownload, because their initializers call the key getter, which reads id.
     */
    private val id = savedStateHandle.get<String>("id")!!
    /**
     * Starts collecting only on its first subscriber and holds MoovData.Loading until then.
     */
    private val source = profileRepository.flow(key)
        .stateIn(viewModelScope, SharingStarted.Lazily, MoovData.Loading)

    private val autoDownload = profileRepository.autoDownloadFlow(key)
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * Any failed cast or null payload, such as a non-playlist profile, is caught and replaced by a
     * default ChartMoreUiState, so the flow never fails. Going offline sets downloadable and
     * shareable to false.
     */
    val uiState: StateFlow<ChartMoreUiState> = combine(
        source,
        autoDownload,
        languageProvider.langFlow(),
        networkManager.offlineModeFlow(),
    ) { source, autoDownload, lang, isOffline ->
        try {
            val data = (source.data as ProfileResponse).data
            val playlist = data.profile as Profile.Playlist
            ChartMoreUiState(
                title = playlist.title.value(lang),
                thumbnail = playlist.thumbnail,
                canPlay = data.playable,
                autoDownload = autoDownload,
                downloadable = !isOffline,
                shareable = !isOffline,
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ChartMoreUiState()
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, ChartMoreUiState())

    /**
     * Runs block with the current profile detail only when the latest value holds a
     * ProfileResponse with non-null data. Otherwise every caller's action does nothing and reports
     * nothing.
     */
    private fun data(block: (ProfileDetail) -> Unit) {
        val data = source.value.data as? ProfileResponse
            ?: return
        data.data?.let(block)
    }

    /**
     * Rebuilt on every access from the fixed "PC" prefix and id.
     */
    private val key: Key
        get() = Key("PC", id)

    /**
     * Runs on Dispatchers.Default after a 300 ms delay. The list name is resolved in the language
     * current at that moment.
     */
    fun addToPlaylist() {
        data {
            viewModelScope.launch(Dispatchers.Default) {
                try {
                    delay(300)
                    val playlist = it.profile as Profile.Playlist
                    dispatcher.execute(
                        Action.AddToPlaylist(
                            audioIds = it.audioIds,
                            name = playlist.title.value(languageProvider.lang()),
                            thumbnail = playlist.thumbnail,
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The toast gets the title from the current uiState, which is the default state's title if
     * nothing has been loaded yet.
     */
    fun disableAutoDownload(toast: (String) -> Unit) {
        workManager.autoDownload(key, enabled = false)
        toast(uiState.value.title)
    }

    /**
     * The setting is always sent, but the toast fires only when profile data is loaded. It reports
     * the track count, for example 12 for a 12-track playlist.
     */
    fun enableAutoDownload(toast: (Int) -> Unit) {
        workManager.autoDownload(key, enabled = true)
        data { toast(it.audioIds.size) }
    }

    fun share() {
        data {
            viewModelScope.launch {
                withContext(Dispatchers.Default) {
                    try {
                        delay(300)
                        val playlist = it.profile as Profile.Playlist
                        val intent = shareManager.toIntent(playlist)
                        dispatcher.execute(Action.Share(intent))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * The share object is built off the main thread, but share(block) runs on the main thread. A
     * missing banner image becomes an empty string.
     */
    fun shareIG(block: (String) -> Unit) {
        data {
            viewModelScope.launch {
                withContext(Dispatchers.Default) {
                    try {
                        val playlist = it.profile as Profile.Playlist
                        val share = ShareIG.General.Chart(
                            title = playlist.title.value(languageProvider.lang()),
                            image = it.bannerImage.orEmpty(),
                            crop = "",
                            audios = it.audio
                        )
                        withContext(Dispatchers.Main.immediate) {
                            share.share(block)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
