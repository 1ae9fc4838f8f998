/*
 * Backs an artist's "more" menu with a UI state (name, thumbnail, favourite flag and enable
 * switches) and three actions: toggle favourite, share by intent and share to Instagram. The
 * profile and favourite flag come from the repository under the artist key and are held as lazily
 * started StateFlows. They are combined with the language and offline-mode flows into uiState. The
 * share actions read whatever profile source holds at call time and do nothing until a
 * ProfileResponse has loaded.
 */
package hk.norrezo.feature.profile.library.artist.more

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
import hk.norrezo.core.model.category
import hk.norrezo.feature.analytics.logShareEvent
import hk.norrezo.feature.profile.library.ext.toShareIG
import hk.norrezo.feature.profile.library.model.ArtistMoreUiState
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
class ArtistMoreViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val dispatcher: ActionDispatcher,
    profileRepository: ProfileRepository,
    networkManager: INetworkManager,
    private val languageProvider: ILanguageProvider,
    private val shareManager: ShareManager,
) : ViewModel() {

    /**
     * A missing "id" argument throws IllegalStateException while the view model is built. It is
     * declared before source because key reads it during initialisation.
     */
    private val id = checkNotNull(savedStateHandle.get<String>("id"))
    private val source = profileRepository.flow(key)
        .stateIn(viewModelScope, SharingStarted.Lazily, MoovData.Loading)
    private val favourite = profileRepository.favouriteFlow(key)
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * Sharing Lazily starts all four upstream flows at the first collector and keeps them running
     * for the view model's lifetime.
     */
    val uiState: StateFlow<ArtistMoreUiState> = combine(
        source,
        favourite,
        languageProvider.langFlow(),
        networkManager.offlineModeFlow(),
    ) { data, favourite, lang, offlineMode ->
        try {
            // While source is still Loading, or the profile is not an artist, the cast or require
            // throws. The catch then yields a default state instead of ending the flow.
            val profile = (data.data as ProfileResponse).data.profile
            require(profile is Profile.Artist)
            ArtistMoreUiState(
                name = profile.title.value(lang),
                thumbnail = profile.thumbnail,
                favourite = favourite,
                enableFavourite = !offlineMode,
                enableShare = !offlineMode,
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ArtistMoreUiState()
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, ArtistMoreUiState())

    val key: Key
        get() {
            // A new Key is built on each access from a fixed type tag and the id.
            return Key("PAT", id)
        }

    /**
     * The block runs only if the current value is a ProfileResponse with non-null data. Otherwise
     * the call is silently dropped.
     */
    private fun data(block: (detail: ProfileDetail) -> Unit) {
        (source.value.data as? ProfileResponse)?.data?.let { block(it) }
    }

    fun favourite() {
        // Sends the flag as favourite last held it, which is false until the repository first
        // emits.
        dispatcher.execute(Action.Star(key, favourite.value))
    }

    fun share() {
        data { detail ->
            viewModelScope.launch {
                withContext(Dispatchers.Default) {
                    try {
                        // Brief pause before building the share intent
                        delay(300)
                        val profile = detail.profile
                        require(profile is Profile.Artist)
                        val data = shareManager.toIntent(profile)
                        dispatcher.execute(Action.Share(data))
                        // Logging runs only after the share action is dispatched without throwing.
                        logShareEvent(category = profile.key.category(), id = profile.key.id, name = profile.title.value(languageProvider.lang()))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    fun shareIG(block: (String) -> Unit) {
        data { detail ->
            viewModelScope.launch {
                withContext(Dispatchers.Default) {
                    try {
                        val profile = detail.profile
                        require(profile is Profile.Artist)
                        val lang = languageProvider.lang()
                        val instagramShareWrapper = profile.toShareIG(lang)
                        logShareEvent("Instagram", category = profile.key.category(), id = profile.key.id, name = profile.title.value(lang))
                        // The wrapper's share, and so the caller's block, run on the main thread.
                        // Immediate skips a re-dispatch when already there.
                        withContext(Dispatchers.Main.immediate){
                            instagramShareWrapper.share(block)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

}
