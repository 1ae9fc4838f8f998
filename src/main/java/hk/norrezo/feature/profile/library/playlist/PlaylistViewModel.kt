/*
 * Builds the screen state for one playlist profile and handles its buttons and menu actions. The
 * init block reads the playlist type and id from the saved navigation state into a Key, and every
 * repository flow below is keyed by it. The loaded profile, language, favourite flag, offline
 * mode, bookmarks, downloads and player state are combined into one PlaylistUiState. Click
 * handlers read the latest loaded profile through data() and hand the work to companion helpers.
 * Those helpers run on viewModelScope and send Actions through the dispatcher.
 */
package hk.norrezo.feature.profile.library.playlist

import android.content.Context
import android.widget.Toast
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
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.common.base.collection.BookmarkManagerProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.constant.DownloadStatus
import hk.norrezo.core.data.navigation.NavArgsRepository
import hk.norrezo.core.data.profile.ProfileRepository
import hk.norrezo.core.model.AddToDownloadQueueParams
import hk.norrezo.core.model.DownloadDescription
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Language
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.ProfileDetail
import hk.norrezo.core.model.click.Click
import hk.norrezo.feature.profile.domain.FavouriteButtonUseCase
import hk.norrezo.feature.profile.library.ProfileViewModel
import hk.norrezo.feature.profile.library.component.ErrorUiState
import hk.norrezo.feature.profile.library.ext.toUiState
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
class PlaylistViewModel @Inject constructor(
    @param:ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    dispatcher: ActionDispatcher,
    profileRepository: ProfileRepository,
    private val languageManager: LanguageManager,
    offlineProvider: INetworkManager,
    bookmarkManager: BookmarkManagerProvider,
    downloadManager: IDownloadManager,
    private val navArgsRepository: NavArgsRepository,
    private val shareManager: ShareManager,
    private val workManager: WorkManagerProvider,
    private val navController: NavControllerProvider,
    favouriteButtonUseCase: FavouriteButtonUseCase,
) : ProfileViewModel(applicationContext, dispatcher, offlineProvider) {

    /**
     * Assigned in init from the saved state, so it stays fixed for the life of this view model.
     */
    override val key: Key
    override val autoPlay: Boolean

    /**
     * This block must stay above the property initializers below, because Kotlin runs them in
     * declaration order and they all read key. Both type and id must be in the saved state, or the
     * !! throws while the view model is being built.
     */
    init {
        val type = savedStateHandle.get<String>("type")!!
        val id = savedStateHandle.get<String>("id")!!
        key = Key(type, id)
        // Only a stored Boolean true turns this on; a missing value, false or a value of any other
        // type leaves it false.
        autoPlay = savedStateHandle.get<Any?>("autoPlay") == true
        // Called only after autoPlay has been assigned, so the inherited routine sees the final
        // flag.
        autoPlay()
    }

    /**
     * Lazily starts the repository flow at the first subscriber and keeps it running until
     * viewModelScope ends. Loading is returned until the first emission arrives.
     */
    private val source = profileRepository
        .flow(key)
        .stateIn(scope = viewModelScope, started = SharingStarted.Lazily, initialValue = MoovData.Loading)

    private val favourite: StateFlow<Boolean> = favouriteButtonUseCase(key)
        .stateIn(scope = viewModelScope, started = SharingStarted.Lazily, initialValue = false)

    /**
     * Reads the auto-download setting on the IO dispatcher. The value is false until the
     * repository emits.
     */
    private val autoDownloadEnabled = profileRepository
        .autoDownloadFlow(key = key)
        .flowOn(Dispatchers.IO)
        .stateIn(scope = viewModelScope, started = SharingStarted.Lazily, initialValue = false)

    /**
     * Builds the extra-options sheet state and recomputes it whenever the profile, the language or
     * the auto-download setting changes.
     */
    private val moreUiState = combine(
        source,
        languageManager.flow(),
        autoDownloadEnabled,
    ) { source, language, autoDownloadEnabled ->
        try {
            // A failed require throws, which sends control to the catch below. Any result that is
            // not a success, or a profile that is not a playlist, therefore yields None instead of
            // an error.
            require(source.isSuccess)

            // Any exception here also ends in None, including a failed cast.
            val data = (source.data as ProfileResponse).data
            val profile = data.profile
            require(profile is Profile.Playlist)

            PlaylistUiState.MoreUiState.Default(
                thumbnail = profile.thumbnail,
                title = profile.title.value(language),
                subtitle = profile.subtitle.value(language),
                showAddToDownload = autoDownloadEnabled,
                showSearch = data.playable,
            )
        } catch (e: Exception) {
            PlaylistUiState.MoreUiState.None
        }
    }.flowOn(Dispatchers.IO)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = PlaylistUiState.MoreUiState.None
        )

    /**
     * Uses the array form of combine because there are nine inputs. The values array follows the
     * order of this argument list, so reordering the inputs means changing the indexes read below.
     */
    val uiState: StateFlow<PlaylistUiState> = combine(
        source,
        languageManager.flow(),
        favourite,
        offlineProvider.offlineModeFlow(),
        bookmarkManager.flow(),
        downloadManager.map(),
        mediaItem,
        playing,
        moreUiState
    ) { values ->
        try {
            // Each cast trusts the element type of the matching upstream flow. A mismatch throws
            // ClassCastException, which the outer catch turns into ContentNotAvailable.
            val source = values[0] as MoovData
            val language = values[1] as Language
            val favourite = values[2] as Boolean
            val offlineModeEnabled = values[3] as Boolean
            @Suppress("UNCHECKED_CAST")
            val bookmarks = values[4] as HashSet<String>
            @Suppress("UNCHECKED_CAST")
            val downloads = values[5] as HashMap<String, DownloadDescription>
            val mediaItem = values[6] as MediaItem
            val isPlaying = values[7] as Boolean
            val moreUiState = values[8] as PlaylistUiState.MoreUiState

            when {
                // Cached and Success data build the same screen, so stale cached content is still
                // shown.
                source is MoovData.Cached || source is MoovData.Success -> {
                    val response = source.data as ProfileResponse
                    val data = response.data
                    val profile = data.profile
                    // If the profile is not a playlist, this throws and the catch shows
                    // ContentNotAvailable.
                    require(profile is Profile.Playlist)

                    // status 2 marks a finished download
                    val anyTracksDownloaded = data.audioIds.any {
                        downloads[it]?.status == DownloadStatus.DOWNLOADED
                    }
                    // Example: a playable playlist in offline mode with no downloaded tracks gives
                    // true && (false || false), which is false. Outside offline mode, playable
                    // alone decides the result.
                    val playButtonEnabled = data.playable && (!offlineModeEnabled || anyTracksDownloaded)

                    PlaylistUiState.Success(
                        headerUiState = PlaylistUiState.HeaderUiState(
                            thumbnail = profile.thumbnail,
                            title = profile.title.value(language),
                            subtitle = profile.subtitle.value(language),
                            description = data.description?.value(language),
                            shuffleEnabled = true,
                            favourite = favourite,
                            downloadEnabled = true,
                            playEnabled = playButtonEnabled,
                            downloadVisible = data.playable
                        ),
                        trackUiState = response.data.toUiState(
                            trackId = mediaItem.mediaId,
                            isPlaying = isPlaying,
                            language = language,
                            offlineModeEnabled = offlineModeEnabled,
                            bookmarks = bookmarks,
                            downloads = downloads,
                            showIcon = true,
                        ),
                        moreUiState = moreUiState
                    )
                }

                // Loading is also the initial value of uiState, so the screen shows loading until
                // the first combined emission.
                source is MoovData.Loading -> {
                    PlaylistUiState.Loading
                }

                else -> {
                    // Every other source state shows an error. Offline mode picks the offline
                    // message; otherwise the content is treated as unavailable.
                    PlaylistUiState.Error(
                        error = if (offlineModeEnabled)
                            ErrorUiState.Offline
                        else
                            ErrorUiState.ContentNotAvailable
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while building the state becomes ContentNotAvailable, whatever
            // the offline setting.
            PlaylistUiState.Error(error = ErrorUiState.ContentNotAvailable)
        }
    }.flowOn(Dispatchers.Default)
        .stateIn(scope = viewModelScope, started = SharingStarted.Lazily, PlaylistUiState.Loading)

    private fun onAddToPlaylist() {
        data { launchAddToPlaylist(this, it) }
    }

    /**
     * Runs block with the latest loaded profile detail. If the source is still loading, or its
     * data is not a ProfileResponse, the call does nothing, so a click before loading finishes is
     * dropped.
     */
    private fun data(block: (ProfileDetail) -> Unit) {
        val response = (source.value.data as? ProfileResponse)?.data
        if (response != null) {
            block(response)
        }
    }

    override fun favourite() {
        // Passes the current favourite value, which stays false until favouriteButtonUseCase
        // emits.
        actionDispatcher.star(key = key, favourite.value)
    }

    override fun download() {
        data { launchDownload(this, it) }
    }

    /**
     * Only PlaylistClick is handled here, and its when covers each listed case. Any other click
     * goes to ProfileViewModel.
     */
    override fun onClick(click: Click) {
        when (click) {
            is PlaylistClick -> {
                when (click) {
                    PlaylistClick.Shuffle -> shuffle()
                    PlaylistClick.Favourite -> favourite()
                    PlaylistClick.Download -> download()
                    PlaylistClick.Search -> localSearch()
                    PlaylistClick.More.Share -> onShare()
                    PlaylistClick.More.AddToPlaylist -> onAddToPlaylist()
                    PlaylistClick.More.UnDownload -> TODO()
                    PlaylistClick.More.ShareIG -> onShareIG()
                }
            }

            else -> super.onClick(click)
        }
    }

    override fun onNavigation() {
        navController.run { popBackStack() }
    }

    override fun onShare() {
        data { launchShare(this, it) }
    }

    override fun onShareIG() {
        data { launchShareIG(this, it) }
    }

    override fun localSearch() {
        data { launchLocalSearch(this, it) }
    }

    /**
     * The toast reads the title from the current uiState. It is shown even if the playlist has not
     * loaded yet.
     */
    fun disableAutoDownload(context: Context) {
        workManager.autoDownload(key, false)
        context.getString(hk.norrezo.feature.profile.R.string.bottom_sheet_disable_auto_download, uiState.value.title).let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Unlike disable, the toast here needs the loaded profile, because it reports the track count.
     * If no profile is loaded, auto-download is still switched on but no toast appears.
     */
    fun enableAutoDownload(context: Context) {
        workManager.autoDownload(key, true)
        data { showAutoDownloadEnabledToast(context, it) }
    }


    /**
     * The screen view is logged only once a title is present, so a call made while loading or
     * after an error logs nothing.
     */
    override fun ga() {
        val title = uiState.value.title
        if (title.isNotBlank()) {
            hk.norrezo.feature.analytics.logScreenView("playlist", type = key.type, id = key.id, title = title)
        }
    }

    /**
     * These helpers take the view model as a parameter and reach its private fields, which Kotlin
     * allows from within the class's own companion object.
     */
    companion object {

        private fun launchAddToPlaylist(model: PlaylistViewModel, data: ProfileDetail) {
            model.viewModelScope.launch(Dispatchers.Default) {
                // Any failure, such as a profile that is not a playlist, is printed and no action
                // is sent.
                try {
                    delay(300)
                    val profile = data.profile
                    require(profile is Profile.Playlist)
                    // Uses the ids of the products, while download and search use audioIds.
                    val audioIds = data.products.map { it.id }
                    val title = profile.title.value(model.languageManager.language())
                    val thumbnail = profile.thumbnail
                    model.actionDispatcher.execute(
                        Action.AddToPlaylist(
                            audioIds,
                            title,
                            thumbnail
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        private fun launchLocalSearch(model: PlaylistViewModel, data: ProfileDetail) {
            model.viewModelScope.launch {
                // The id list is stored before navigating so that the search route can read it
                // when it opens.
                model.navArgsRepository.replace(data.audioIds)
                model.actionDispatcher.navigate("search/playlist")
            }
        }

        private fun launchShare(model: PlaylistViewModel, data: ProfileDetail) {
            model.viewModelScope.launch {
                withContext(Dispatchers.Default) {
                    try {
                        val profile = data.profile
                        require(profile is Profile.Playlist)
                        // Intent building runs on the Default dispatcher; only the resulting
                        // intent is sent to the dispatcher.
                        val intent = model.shareManager.toIntent(profile = profile)
                        model.actionDispatcher.execute(Action.Share(intent))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        private fun launchShareIG(model: PlaylistViewModel, data: ProfileDetail) {
            model.viewModelScope.launch {
                withContext(Dispatchers.Default) {
                    try {
                        val profile = data.profile
                        require(profile is Profile.Playlist)

                        val playlist = ShareIG.General.Playlist(
                            title = profile.title.value(model.languageManager.language()),
                            subtitle = profile.subtitle.value(model.languageManager.language()),
                            imageUrl = profile.thumbnail!!,
                            link = ""
                        )

                        model.actionDispatcher.execute(Action.ShareInstagram(input = playlist))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        /**
         * Queues every audio id in one request flagged as download-all.
         */
        private fun launchDownload(model: PlaylistViewModel, data: ProfileDetail) {
            model.viewModelScope.launch(Dispatchers.Default) {
                try {
                    val actions = data.audioIds.map { AddToDownloadQueueParams.Action(audioId = it) }
                    // An empty playlist fails this check; the exception is printed and nothing is
                    // queued.
                    require(actions.isNotEmpty())
                    model.actionDispatcher.execute(
                        Action.AddToDownloadQueue(
                            request = AddToDownloadQueueParams(actions),
                            isDownloadAll = true
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * The track count is formatted into the string as text, for example "12" for a playlist
         * with 12 audio ids.
         */
        private fun showAutoDownloadEnabledToast(
            context: Context,
            data: ProfileDetail
        ) {
            context.getString(
                hk.norrezo.feature.profile.R.string.bottom_sheet_enable_auto_download,
                data.audioIds.size.toString()
            ).let {
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            }
        }
    }

}
