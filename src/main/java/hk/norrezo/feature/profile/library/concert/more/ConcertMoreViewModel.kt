/*
 * Shows a concert profile, looked up by the saved-state id, as UI state that follows the current
 * language and offline mode, and offers add-to-playlist, share and Instagram-share actions. All
 * three actions read the latest loaded profile through one helper and do nothing until a profile
 * response has arrived.
 */
package hk.norrezo.feature.profile.library.concert.more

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
import hk.norrezo.core.data.profile.ProfileRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.ProfileDetail
import hk.norrezo.feature.profile.library.ext.toShareIG
import hk.norrezo.feature.profile.library.model.ConcertMoreUiState
import hk.norrezo.feature.share.ShareManager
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
class ConcertMoreViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val dispatcher: ActionDispatcher,
    profileRepository: ProfileRepository,
    networkManager: INetworkManager,
    private val shareManager: ShareManager,
    private val languageProvider: ILanguageProvider,
) : ViewModel() {
    /**
     * checkNotNull throws IllegalStateException at construction if the saved state has no "id"
     * entry.
     */
    private val id: String = checkNotNull(savedStateHandle["id"])
    /**
     * SharingStarted.Lazily starts the repository flow on the first collector, here uiState or the
     * actions' reads of value, and keeps it running for the life of viewModelScope; until then the
     * value is MoovData.Loading.
     */
    private val source: StateFlow<MoovData> = profileRepository.flow(key = getKey())
        .stateIn(viewModelScope, SharingStarted.Lazily, MoovData.Loading)

    /**
     * combine emits again whenever any of the three inputs changes. For example, going offline
     * flips isCanPlay and isCanAction to false while the title and subtitle stay as they are.
     */
    val uiState: StateFlow<ConcertMoreUiState> = combine(
        source,
        languageProvider.langFlow(),
        networkManager.offlineModeFlow(),
    ) { data, language, isOfflineMode ->
        try {
            // Any value whose data is not a ProfileResponse, such as while loading, makes this
            // cast throw, so the catch below yields the default state.
            val response = data.data as ProfileResponse
            val profileData = response.data
            val profile = profileData.profile
            // require throws IllegalArgumentException for any non-concert profile, which is also
            // caught below.
            require(profile is Profile.Concert)
            ConcertMoreUiState(
                title = profile.title.value(language),
                subtitle = profile.subtitle?.value(language).orEmpty(),
                thumbnail = profile.thumbnail,
                isHaveQuota = profileData.playable,
                isCanPlay = !isOfflineMode,
                isCanAction = !isOfflineMode,
            )
        } catch (e: Exception) {
            // Every failure in the mapping falls back to an empty default state rather than ending
            // the flow.
            ConcertMoreUiState()
        }
    }.flowOn(Dispatchers.Default).stateIn(viewModelScope, SharingStarted.Lazily, ConcertMoreUiState())

    /**
     * Runs block only when the current snapshot holds a ProfileResponse with non-null data;
     * otherwise the call silently does nothing.
     */
    private fun data(block: (ProfileDetail) -> Unit) {
        (source.value.data as? ProfileResponse)?.data?.let(block)
    }

    /**
     * The fixed "PCO" prefix plus the id form the repository key.
     */
    private fun getKey() = Key("PCO", id)

    fun addToPlaylist() {
        data { data ->
            viewModelScope.launch(Dispatchers.Default) {
                try {
                    // Waits 300 ms before dispatching; share does the same, but shareIG does not.
                    delay(300L)
                    val profile = data.profile
                    require(profile is Profile.Concert)
                    // The title uses the language at call time, read from languageProvider.lang(),
                    // not the language held in uiState.
                    dispatcher.execute(
                        action = Action.AddToPlaylist(
                            videoIds = data.videoIds,
                            title = profile.title.value(languageProvider.lang()),
                            thumbnail = profile.thumbnail,
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun share() {
        data { data ->
            viewModelScope.launch {
                // The whole share step, including building the intent and dispatching it, runs on
                // Dispatchers.Default.
                withContext(Dispatchers.Default) {
                    try {
                        delay(300L)
                        val profile = data.profile
                        require(profile is Profile.Concert)
                        val intent = shareManager.toIntent(profile)
                        dispatcher.execute(Action.Share(sent = intent))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    fun shareIG(block: (String) -> Unit) {
        data { data ->
            viewModelScope.launch {
                withContext(Dispatchers.Default) {
                    try {
                        val profile = data.profile
                        require(profile is Profile.Concert)
                        val ig = profile.toShareIG(languageProvider.lang())
                        // Switches to Main.immediate so ig.share, and so the caller's block, run
                        // on the main thread.
                        withContext(Dispatchers.Main.immediate) {
                            ig.share(block)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
