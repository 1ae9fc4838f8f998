/*
 * Backs a playlist's "more" menu. It reads the profile key from saved state and merges the
 * repository's profile flow, the auto-download flag, the language and offline mode into one UI
 * state. Action methods take the latest loaded profile from the cached source flow and do nothing
 * until a profile response has arrived. They dispatch add-to-playlist or share actions, switch
 * auto-download through the work manager, or build Instagram share content.
 */
package hk.norrezo.feature.profile.library.playlist.more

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
import hk.norrezo.feature.profile.library.model.PlaylistMoreUiState
import hk.norrezo.feature.share.ShareManager
import hk.norrezo.feature.share.instagram.ShareIG
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class PlaylistMoreViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val dispatcher: ActionDispatcher,
    profileRepository: ProfileRepository,
    networkManager: INetworkManager,
    val shareManager: ShareManager,
    val languageProvider: ILanguageProvider,
    private val workManager: IWorkManagerProvider
) : ViewModel() {

    /**
     * Construction throws if saved state holds no value under "key".
     */
    private val key: Key = savedStateHandle["key"]!!
    /**
     * With Lazily, the repository flow starts on the first collector and then stays active until
     * viewModelScope is cancelled. Until a response arrives, the value is Loading, so data() skips
     * its block.
     */
    private val source = profileRepository.flow(key).stateIn(viewModelScope, SharingStarted.Lazily, MoovData.Loading)
    private val autoDownload = profileRepository.autoDownloadFlow(key).flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, false)
    /**
     * Rebuilt whenever any of the four flows emits. The addToPlaylist and share flags are both
     * true only when offline mode is off.
     */
    val uiState: StateFlow<PlaylistMoreUiState> = combine(
        source,
        autoDownload,
        languageProvider.langFlow(),
        networkManager.offlineModeFlow()
    ) { data, autoDownload, language, offline ->
        try {
            // While loading, or when the profile is not a playlist, a cast here throws. The catch
            // then emits the default state.
            val response = data.data as ProfileResponse
            val profile = response.data.profile as Profile.Playlist
            PlaylistMoreUiState(
                title = profile.title.value(language),
                subtitle = profile.subtitle.value(language),
                thumbnail = profile.thumbnail,
                playable = response.data.playable,
                autoDownload = autoDownload,
                addToPlaylist = !offline,
                share = !offline
            )
        } catch (e: Exception) {
            e.printStackTrace()
            PlaylistMoreUiState()
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, PlaylistMoreUiState())

    /**
     * Runs block only when the current source value holds a ProfileResponse with non-null data.
     * Otherwise the call quietly does nothing.
     */
    private fun data(block: (ProfileDetail) -> Unit) {
        (source.value.data as? ProfileResponse)?.data?.let(block)
    }

    fun addToPlaylist() = data { data ->
        viewModelScope.launch(Dispatchers.Default) {
            try {
                delay(300)
                val profile = data.profile as Profile.Playlist
                val audios = data.audioIds
                // The title uses the language read at call time, not the one captured in uiState.
                dispatcher.execute(Action.AddToPlaylist(audios, profile.title.value(languageProvider.lang()), profile.thumbnail))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun disableAutoDownload(toast: (String) -> Unit) {
        workManager.autoDownload(key, false)
        // The toast shows the title from the current UI state, which is the default state's title
        // if no playlist state has been built yet.
        toast(uiState.value.title)
    }

    fun enableAutoDownload(toast: (Int) -> Unit) {
        workManager.autoDownload(key, true)
        // Auto-download is switched on even without a loaded profile. In that case the count toast
        // is skipped.
        data { toast(it.audioIds.size) }
    }

    fun share() = data { data ->
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {
                    val profile = data.profile as Profile.Playlist
                    dispatcher.execute(Action.Share(shareManager.toIntent(profile)))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun shareIG(block: (String) -> Unit) = data { data ->
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {
                    // If the profile is not a playlist, or its thumbnail is null, this block
                    // throws. The catch below then swallows the error, so nothing is shared.
                    val profile = data.profile as Profile.Playlist
                    val playlist = ShareIG.General.Playlist(
                        title = profile.title.value(languageProvider.lang()),
                        subtitle = profile.subtitle.value(languageProvider.lang()),
                        thumbnail = profile.thumbnail!!,
                        shortLink = ""
                    )
                    // Switches to the main dispatcher so that share and the caller's callback run
                    // on the main thread.
                    withContext(Dispatchers.Main.immediate) {
                        playlist.share(block)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
