/*
 * Builds the screen state for a concert profile and handles the screen's clicks. The repository's
 * profile flow is combined with language, favourite, offline, bookmark, download and playback
 * flows into one ConcertUiState. Clicks reach onClick, which sends each concert action to a
 * handler. Each handler reads the latest loaded profile and passes an Action to the shared
 * ActionDispatcher. Failures while mapping state become an error state, and failures in handlers
 * are printed and dropped, so neither throws to the caller.
 */
package hk.norrezo.feature.profile.library.concert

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
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Language
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.ProfileDetail
import hk.norrezo.core.model.click.Click
import hk.norrezo.feature.analytics.logScreenView as analyticsLogScreenView
import hk.norrezo.feature.profile.domain.FavouriteButtonUseCase
import hk.norrezo.feature.profile.library.ProfileViewModel
import hk.norrezo.feature.profile.library.component.ErrorUiState
import hk.norrezo.feature.profile.library.ext.toShareIG
import hk.norrezo.feature.profile.library.ext.toUiState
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
class ConcertViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    dispatcher: ActionDispatcher,
    profileRepository: ProfileRepository,
    private val languageManager: LanguageManager,
    offlineProvider: INetworkManager,
    bookmarkManager: BookmarkManagerProvider,
    downloadManager: IDownloadManager,
    private val shareManager: ShareManager,
    private val navController: NavControllerProvider,
    favouriteButtonUseCase: FavouriteButtonUseCase
) : ProfileViewModel(applicationContext, dispatcher, offlineProvider) {

    /**
     * The `!!` throws NullPointerException if the navigation arguments carry no "id", so the view
     * model cannot be built without one.
     */
    private val id = savedStateHandle.get<String>("id")!!
    /**
     * Comparing with true makes a missing argument count as false, the same as an explicit false.
     */
    override val autoPlay = savedStateHandle.get<Boolean>("autoPlay") == true

    /**
     * The key pairs the fixed type "PCO" with the id. The repository, the favourite use case, star
     * and analytics all use this key.
     */
    override val key: Key
        get() = Key("PCO", id)

    /**
     * Holds Loading until its first subscriber appears, then keeps collecting the repository for
     * the life of viewModelScope.
     */
    private val source: StateFlow<MoovData> =
        profileRepository.flow(key).stateIn(viewModelScope, SharingStarted.Lazily, MoovData.Loading)

    /**
     * Reads false until the use case emits, and favourite() sends whatever value it holds at that
     * moment.
     */
    private val favourite = favouriteButtonUseCase(key).stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * combine emits nothing until all eight flows have emitted at least once, so the state stays
     * at its initial Loading until then.
     */
    val uiState: StateFlow<ConcertUiState> = combine(
        source,
        languageManager.flow(),
        favourite,
        offlineProvider.offlineModeFlow(),
        bookmarkManager.flow(),
        downloadManager.map(),
        mediaItem,
        playing
    ) { array ->
        try {
            // combine with more than five flows passes values as an untyped array, so each index
            // must match the order of the flows listed above; reordering the arguments without
            // updating these casts throws and the catch below turns it into an error.
            val data = array[0] as MoovData
            val language = array[1] as Language
            val favourite = array[2] as Boolean
            val offline = array[3] as Boolean
            val bookmarks = array[4] as HashSet<String>
            val downloads = array[5] as HashMap<String, DownloadDescription>
            val currentMediaItem = array[6] as MediaItem
            val playing = array[7] as Boolean

            when (data) {
                is MoovData.Cached, is MoovData.Success -> {
                    // This cast is unchecked; a payload of any other type throws
                    // ClassCastException, and the catch shows ContentNotAvailable.
                    val response = data.data as ProfileResponse
                    val profileData = response.data
                    val profile = profileData.profile
                    // A profile that is not a concert makes require throw
                    // IllegalArgumentException, which the catch below maps to Error.
                    require(profile is Profile.Concert)
                    // The same playable flag decides both whether shuffle is offered and what the
                    // more menu receives.
                    val playable = profileData.playable

                    // The title is resolved with the current language, so a language change
                    // re-emits the state with the translated title.
                    ConcertUiState.Success(
                        header = ConcertUiState.HeaderUiState(
                            thumbnail = profile.thumbnail,
                            title = profile.title.value(language),
                            artistThumbnail = profileData.artistThumbnail,
                            artistName = profileData.artistName
                        ),
                        items = profileData.toUiState(
                            currentId = currentMediaItem.mediaId,
                            playing = playing,
                            language = language,
                            offline = offline,
                            bookmarks = bookmarks,
                            downloads = downloads
                        ),
                        functionBar = ConcertUiState.FunctionBarUiState(
                            favourite = favourite,
                            isConcert = true,
                            canShuffle = playable
                        ),
                        more = ConcertUiState.MoreUiState.Default(
                            title = profile.title.value(language),
                            name = profileData.artistName,
                            thumbnail = profile.thumbnail,
                            playable = playable
                        )
                    )
                }

                is MoovData.Loading -> ConcertUiState.Loading
                else -> ConcertUiState.Error(
                    when (offline) {
                        // When data is neither loading nor loaded, the offline flag chooses the
                        // error: Offline in offline mode, otherwise ContentNotAvailable.
                        true -> ErrorUiState.Offline
                        else -> ErrorUiState.ContentNotAvailable
                    }
                )
            }
        } catch (e: Exception) {
            // Handle any errors during transformation
            e.printStackTrace()
            // Any exception, including a failed cast, the require check or one thrown while
            // mapping items, ends here as ContentNotAvailable, whatever the offline flag.
            ConcertUiState.Error(ErrorUiState.ContentNotAvailable)
        }
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, ConcertUiState.Loading)

    override fun favourite() {
        // Sends the favourite value as it is now, before any toggle, and leaves the change to the
        // dispatcher.
        actionDispatcher.star(key, favourite.value)
    }

    override fun ga() {
        // A state whose title is blank logs nothing, so calling this before content is shown
        // records no screen view.
        val title = uiState.value.title
        if (title.isNotBlank()) {
            analyticsLogScreenView(
                screenName = "concert",
                id = key.id,
                name = title,
                type = key.type
            )
        }
    }

    override fun onNavigation() {
        navController.run {
            // Leaving the screen just pops one entry off the back stack.
            popBackStack()
        }
    }

    override fun onClick(click: Click) {
        when (click) {
            ConcertClick.Artist -> onArtist()
            ConcertClick.Favourite -> favourite()
            ConcertClick.More.AddToPlaylist -> onAddToPlaylist()
            ConcertClick.More.Share -> onShare()
            ConcertClick.More.ShareIG -> onShareIG()
            ConcertClick.Shuffle -> shuffle()
            else -> super.onClick(click)
        }
    }

    /**
     * Reads source.value when the coroutine runs, not when the click happens. If that value is not
     * a ProfileResponse, such as while loading, block never runs and the click is silently
     * ignored.
     */
    private fun data(block: suspend (data: ProfileDetail) -> Unit) {
        viewModelScope.launch {
            (source.value.data as? ProfileResponse)?.data?.let {
                block(it)
            }
        }
    }

    private fun onAddToPlaylist() {
        data { data ->
            viewModelScope.launch(Dispatchers.Default) {
                try {
                    // Waits 300 ms before dispatching. If viewModelScope is cancelled during the
                    // wait, the CancellationException is caught and the launch returns without
                    // dispatching.
                    delay(300)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return@launch
                }
                try {
                    // The cast fails for a profile that is not a concert; the exception is printed
                    // and nothing is dispatched.
                    val profile = data.profile as Profile.Concert
                    actionDispatcher.execute(
                        Action.AddToPlaylist(
                            ids = data.videoIds,
                            title = profile.title.value(languageManager.language()),
                            thumbnail = profile.thumbnail
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun onArtist() {
        data { data ->
            try {
                // A null artist list dispatches nothing. Otherwise the whole list goes to the
                // dispatcher in one action.
                data.artists?.let {
                    actionDispatcher.execute(Action.Artists(it))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onShare() {
        data { data ->
            viewModelScope.launch {
                // The share intent is built on Dispatchers.Default after the same 300 ms wait used
                // for adding to a playlist.
                withContext(Dispatchers.Default) {
                    try {
                        delay(300)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Returning from withContext on cancellation skips building and
                        // dispatching the intent.
                        return@withContext
                    }
                    try {
                        val profile = data.profile as Profile.Concert
                        // A profile that is not a concert makes the cast throw, so no share action
                        // is sent.
                        actionDispatcher.execute(Action.Share(shareManager.toIntent(profile)))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onShareIG() {
        data { data ->
            viewModelScope.launch {
                // Unlike the other share path, this one has no delay before it dispatches.
                withContext(Dispatchers.Default) {
                    try {
                        val profile = data.profile as Profile.Concert
                        actionDispatcher.execute(
                            Action.ShareInstagram(
                                profile.toShareIG(languageManager.language())
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
