/*
 * Builds the screen state for one artist profile. It merges the repository's data for this artist
 * with the language, favourite flag, offline mode, bookmarks, downloads, current media item and
 * playing flag into a single ArtistUiState, which is computed on the Default dispatcher and shared
 * lazily. Artist-specific clicks (share, Instagram share, favourite, shuffle) are handled here and
 * all other clicks go to ProfileViewModel. Both share actions read the latest snapshot held in
 * source, so they do nothing until a ProfileResponse has arrived.
 */
package hk.norrezo.feature.profile.library.artist.main

import android.annotation.SuppressLint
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
import hk.norrezo.core.model.category
import hk.norrezo.core.model.click.Click
import hk.norrezo.feature.analytics.logScreenView
import hk.norrezo.feature.analytics.logShareEvent
import hk.norrezo.feature.profile.domain.FavouriteButtonUseCase
import hk.norrezo.feature.profile.library.ProfileViewModel
import hk.norrezo.feature.profile.library.artist.ArtistClick
import hk.norrezo.feature.profile.library.component.BackgroundUiState
import hk.norrezo.feature.profile.library.component.ErrorUiState
import hk.norrezo.feature.profile.library.ext.toShareIG
import hk.norrezo.feature.profile.library.ext.toUiState
import hk.norrezo.feature.share.ShareManager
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
class ArtistViewModel @Inject constructor(
    @ApplicationContext
    @SuppressLint("StaticFieldLeak") val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    dispatcher: ActionDispatcher,
    profileRepository: ProfileRepository,
    private val languageManager: LanguageManager,
    private val offlineProvider: INetworkManager,
    bookmarkManager: BookmarkManagerProvider,
    downloadManager: IDownloadManager,
    private val shareManager: ShareManager,
    private val navController: NavControllerProvider,
    favouriteButtonUseCase: FavouriteButtonUseCase,
) : ProfileViewModel(applicationContext, dispatcher, offlineProvider) {

    /**
     * The non-null assertion throws during construction if the "id" argument is missing. This must
     * be initialised before source and favourite, because both read key, which is built from id.
     */
    private val id: String = savedStateHandle["id"]!!

    /**
     * Only an explicit true counts, so a missing argument and false both give false.
     */
    override val autoPlay: Boolean = savedStateHandle.get<Boolean>("autoPlay") == true

    /**
     * With Lazily, the repository is not collected until something first reads this flow, and its
     * value stays Loading until then.
     */
    private val source = profileRepository.flow(key)
        .stateIn(viewModelScope, SharingStarted.Lazily, MoovData.Loading)

    /**
     * Starts as false until the use case emits, so favourite() can send false for an item that is
     * already starred if the flow has not produced a value yet.
     */
    private val favourite = favouriteButtonUseCase(key).stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * With eight flows, combine uses its array overload, so each value is read by position below.
     * The order of the flows listed here must match the indices args[0]..args[7].
     */
    val uiState: StateFlow<ArtistUiState> =
        combine(
            source,
            languageManager.flow(),
            favourite,
            offlineProvider.offlineModeFlow(),
            bookmarkManager.flow(),
            downloadManager.map(),
            mediaItem,
            playing
        ) { args ->
            val source = args[0] as MoovData
            val language = args[1] as Language
            val favourite = args[2] as Boolean
            val offlineMode = args[3] as Boolean
            @Suppress("UNCHECKED_CAST")
            val collections = args[4] as HashSet<String>
            @Suppress("UNCHECKED_CAST")
            val downloadMap = args[5] as HashMap<String, DownloadDescription>
            val mediaItem = args[6] as MediaItem
            val playing = args[7] as Boolean
            // Any exception while mapping a Cached or Success payload, such as a profile that is
            // not an artist, shows Error, and the state stays there until an input emits again.
            try {
                when (source) {
                    is MoovData.Cached, is MoovData.Success -> {
                        // A cast or require failure here is caught by the surrounding try and
                        // becomes ContentNotAvailable.
                        val data = source.data as ProfileResponse

                        val artist = data.data.profile
                        require(artist is Profile.Artist)

                        // Null tags count as not therapy. For therapy content, or while offline,
                        // the header's more control is turned off.
                        val isTherapy = data.data.tags?.contains("therapy") == true

                        val background = BackgroundUiState(
                            image = artist.thumbnail,
                            style = ImageStyle.Square,
                        )

                        val header = ArtistUiState.HeaderUiState(
                            thumbnail = artist.thumbnail,
                            title = artist.title.value(language),
                            favourite = favourite,
                            more = !offlineMode && !isTherapy,
                        )

                        // The current media item's id is passed to toUiState together with
                        // playing, so the list items can reflect what is playing.
                        val playId = mediaItem.mediaId

                        val items =
                            data.data.toUiState(
                                playId = playId,
                                playing = playing,
                                language = language,
                                offlineMode = offlineMode,
                                collections = collections,
                                downloadMap = downloadMap
                            )

                        val more: ArtistUiState.MoreUiState =
                            ArtistUiState.MoreUiState.Default(

                                title = artist.title.value(language),
                                thumbnail = artist.thumbnail,
                            )

                        ArtistUiState.Success(
                            backgroundUiState = background,
                            headerUiState = header,
                            moduleUiStates = items,
                            moreUiState = more,
                        )
                    }

                    is MoovData.Loading -> ArtistUiState.Loading
                    else -> {
                        // Covers every state other than Loading, Cached and Success. When offline
                        // mode is on, the Offline error is shown, and ContentNotAvailable is shown
                        // otherwise.
                        if (offlineMode) ArtistUiState.Error(ErrorUiState.Offline)
                        else ArtistUiState.Error(ErrorUiState.ContentNotAvailable)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ArtistUiState.Error(ErrorUiState.ContentNotAvailable)
            }
        }.flowOn(Dispatchers.Default).stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = ArtistUiState.Loading,
        )

    /**
     * Runs block only when the current source value carries a ProfileResponse. While the state is
     * Loading or an error, the call silently does nothing.
     */
    private fun data(block: (detail: ProfileDetail) -> Unit) {
        (source.value.data as? ProfileResponse)?.data?.let { block(it) }
    }

    // Overrides
    override fun ga() {
        // No screen view is logged while the state's title is blank.
        uiState.value.title.takeIf { it.isNotBlank() }?.let { title ->
            logScreenView(
                "artist",
                type = key.type,
                id = key.id,
                title = title,
            )
        }
    }

    override fun autoPlay() {
        // Shuffle checks offline mode itself, so auto-play does nothing while offline.
        if (autoPlay) shuffle()
    }

    /**
     * A new Key is built on each access from the "PAT" type and the route id. The repository, the
     * favourite use case and analytics all use this key.
     */
    override val key get() = Key("PAT", id)

    override fun onClick(click: Click) {
        // Clicks that are not ArtistClick fall through to the parent ProfileViewModel.
        if (click is ArtistClick) when (click) {
            ArtistClick.More.ShareIG -> onShareIG()
            ArtistClick.More.Share -> onShare()
            ArtistClick.Favourite -> favourite()
            ArtistClick.Shuffle -> shuffle()
        } else super.onClick(click)
    }

    override fun onNavigation() = navController.run {
        popBackStack()
    }

    override fun onShare() = data { detail ->
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {
                    // The share runs on the Default dispatcher after a 300 ms wait. Any failure,
                    // including a non-artist profile, is printed and nothing is dispatched.
                    delay(300)
                    val profile = detail.profile
                    require(profile is Profile.Artist)
                    val action = shareManager.toIntent(profile)
                    actionDispatcher.execute(Action.Share(action))
                    logShareEvent(
                        category = profile.key.category(),
                        id = profile.key.id,
                        title = profile.title.value(languageManager.language())
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The key is sent with the current favourite value read from the favourite StateFlow.
     */
    override fun favourite() = actionDispatcher.star(key, favourite.value)

    override fun shuffle() {
        if (!offlineProvider.offlineMode())
            actionDispatcher.play {
                radio()
                setId(this@ArtistViewModel.id)
            }
    }

    override fun onShareIG() = data { detail ->
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {
                    val artist = detail.profile
                    require(artist is Profile.Artist)
                    val language = languageManager.language()
                    val action = artist.toShareIG(language)
                    // Unlike onShare, this path logs the event before dispatching the action, so
                    // the event is logged even if dispatching then fails.
                    logShareEvent(
                        "Instagram",
                        artist.key.category(),
                        artist.key.id,
                        artist.title.value(language)
                    )
                    actionDispatcher.execute(Action.ShareInstagram(action))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
