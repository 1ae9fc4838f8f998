/*
 * Builds the screen state for one album profile and turns user clicks on that screen into
 * dispatched actions. The repository flow for the album key is held in `source`, whose side effect
 * copies badge ids into `badges`, which in turn drives `badgeUiState`. `source`, language,
 * favourite, offline mode, bookmarks, downloads, playback, badges and the more-sheet state are
 * combined into one `uiState`. Every derived flow starts lazily, so nothing loads until a
 * collector subscribes. Click handlers read the latest loaded profile from `source` and do nothing
 * until a cached or successful response has arrived.
 */
package hk.norrezo.feature.profile.library.album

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
import hk.norrezo.core.data.player.BadgeRepository
import hk.norrezo.core.data.profile.ProfileRepository
import hk.norrezo.core.model.AddToDownloadQueueParams
import hk.norrezo.core.model.DownloadDescription
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Language
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.ProfileDetail
import hk.norrezo.core.model.RemoveFromDownloadParams
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.component.BadgeUiState
import hk.norrezo.core.ui.icon.toQualitiesIconUiState
import hk.norrezo.core.ui.list.audio.AudioListItemUiState
import hk.norrezo.core.ui.list.productListItemUiState
import hk.norrezo.feature.analytics.logEvent
import hk.norrezo.feature.analytics.logScreenView
import hk.norrezo.feature.profile.R
import hk.norrezo.feature.profile.domain.FavouriteButtonUseCase
import hk.norrezo.feature.profile.library.ProfileViewModel
import hk.norrezo.feature.profile.library.album.AlbumUiState.Error
import hk.norrezo.feature.profile.library.album.AlbumUiState.FunctionBarUiState
import hk.norrezo.feature.profile.library.album.AlbumUiState.HeaderUiState
import hk.norrezo.feature.profile.library.album.AlbumUiState.Loading
import hk.norrezo.feature.profile.library.album.AlbumUiState.MoreUiState
import hk.norrezo.feature.profile.library.album.AlbumUiState.Success
import hk.norrezo.feature.profile.library.component.ErrorUiState
import hk.norrezo.feature.profile.library.ext.toShareIG
import hk.norrezo.feature.profile.library.ext.toUiState
import hk.norrezo.feature.share.ShareManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
@Suppress("LongParameterList")
class AlbumViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    dispatcher: ActionDispatcher,
    profileRepository: ProfileRepository,
    private val badgeRepository: BadgeRepository,
    private val languageManager: LanguageManager,
    offlineProvider: INetworkManager,
    bookmarkManager: BookmarkManagerProvider,
    downloadManager: IDownloadManager,
    private val shareManager: ShareManager,
    private val workManager: WorkManagerProvider,
    private val navController: NavControllerProvider,
    favouriteButtonUseCase: FavouriteButtonUseCase,
) : ProfileViewModel(applicationContext, dispatcher, offlineProvider) {
    /**
     * The "id" entry must be present in the saved state; `!!` throws otherwise, so the view model
     * cannot be built without it. It must be assigned before `source` because `key` reads it.
     */
    private val id = savedStateHandle.get<String>("id")!!
    /**
     * True only when the entry is a Boolean true; a missing entry or false gives false.
     */
    override val autoPlay = savedStateHandle.get<Boolean>("autoPlay") == true
    /**
     * Null until `source` emits a cached or successful response that carries badge ids.
     */
    private val badges = MutableStateFlow<List<String>?>(null)
    /**
     * Loading or error values map to null in the `when`, so `also` is skipped and `badges` keeps
     * its last list. With `Lazily`, upstream collection begins at the first subscriber and then
     * never stops.
     */
    private val source = profileRepository.flow(key).onEach { data ->
        when (data) {
            is MoovData.Cached -> (data.data as? ProfileResponse)?.data?.badgeIds
            is MoovData.Success -> (data.data as? ProfileResponse)?.data?.badgeIds
            else -> null
        }?.also { badges.value = it }
    }.stateIn(viewModelScope, SharingStarted.Lazily, MoovData.Loading)

    /**
     * Reads false until the use case emits, so a favourite action sent before then sees false.
     */
    private val favourite = favouriteButtonUseCase(key).stateIn(viewModelScope, SharingStarted.Lazily, false)
    private val autoDownloadEnabled = profileRepository.autoDownloadFlow(key).flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, false)
    /**
     * The first value of `badges` is null, and it is passed to the repository as is. Each returned
     * pair becomes one badge item.
     */
    private val badgeUiState = badges.map {
        val items = try {
            badgeRepository.badges(it)?.map { (image, tip) ->
                BadgeUiState.Item(tip = tip, image = image)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        BadgeUiState(items = items)
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, BadgeUiState())
    /**
     * Builds the more-sheet state from the loaded album and the auto-download flag. `isDownloaded`
     * is not set here; `uiState` adds it, because only that flow sees the download map.
     */
    private val moreUiState = combine(
        source, languageManager.flow(), autoDownloadEnabled
    ) { data, language, autoDownload ->
        try {
            // A failed `require` or cast throws, and the catch below turns it into
            // `MoreUiState.None`. The same happens while data is loading or is not an album.
            require(data is MoovData.Cached || data is MoovData.Success)
            val dataBlocking = data.data as ProfileResponse
            val source = dataBlocking.data
            val profile = source.profile
            require(profile is Profile.Album)
            MoreUiState.Default(
                title = profile.title.value(language),
                subtitle = profile.subtitle?.value(language) ?: "",
                thumbnail = profile.thumbnail,
                qualities = profile.qualities.toQualitiesIconUiState(),
                autoDownloadEnabled = autoDownload,
                playable = source.playable
            )
        } catch (e: Exception) {
            MoreUiState.None
        }
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, MoreUiState.None)

    /**
     * The array form of `combine` passes the ten values positionally. The casts below must follow
     * the argument order exactly, so adding a flow means changing both lists.
     */
    val uiState = combine(
        source,
        languageManager.flow(),
        favourite,
        offlineProvider.offlineModeFlow(),
        bookmarkManager.flow(),
        downloadManager.map(),
        mediaItem,
        playing,
        badgeUiState,
        moreUiState,
    ) { flows ->
        var index = 0
        val data = flows[index++] as MoovData
        val language = flows[index++] as Language
        val favourite = flows[index++] as Boolean
        val offline = flows[index++] as Boolean
        val bookmarked = flows[index++] as HashSet<*>
        val download = flows[index++] as HashMap<*, *>
        val mediaItem = flows[index++] as MediaItem
        val playing = flows[index++] as Boolean
        val badgeUiState = flows[index++] as BadgeUiState
        // The last slot reads `index` without incrementing.
        var moreState = flows[index] as MoreUiState
        // Any cast or `require` failure inside this block ends as a content-not-available error,
        // not a crash of the flow.
        try {
            when (data) {
                is MoovData.Cached, is MoovData.Success -> {
                    val dataBlocking = data.data as ProfileResponse
                    val source = dataBlocking.data
                    val profile = source.profile
                    require(profile is Profile.Album)
                    val playable = source.playable
                    // True if at least one track of the album is downloaded. For example, ids [a,
                    // b] where only b has status DOWNLOADED gives true; empty `audioIds` gives
                    // false.
                    val isDownloaded = source.audioIds.any { (download[it] as DownloadDescription?)?.status == DownloadStatus.DOWNLOADED }
                    var headerUiState = profile.run {
                        HeaderUiState(
                            thumbnail = thumbnail,
                            title = title.value(language),
                            uploaderThumbnail = source.artistThumbnail,
                            uploaderTitle = source.artistName,
                            badges = badgeRepository.badgesImage(source.badgeIds)
                        )
                    }
                    // The download button needs a playable album, plus either a connection or some
                    // downloaded track. For example, offline, playable and nothing downloaded
                    // gives false.
                    var functionBarUiState = FunctionBarUiState(
                        dropdown = playable,
                        favourite = favourite,
                        bookmark = true,
                        download = playable && (!offline || isDownloaded),
                    )
                    // The unchecked casts rely on the download and bookmark providers emitting
                    // these types. The `audio` lambda clears each track item's thumbnail.
                    var products = source.toUiState(
                        mediaId = mediaItem.mediaId,
                        play = playing,
                        language = language,
                        offline = offline,
                        bookmarks = bookmarked as HashSet<String>,
                        downloads = download as HashMap<String, DownloadDescription>,
                        audio = { _, uiState -> uiState.productListItemUiState { this.thumbnail = null } },
                    )
                    // Adds the download status to the more-sheet state on every combine pass, so
                    // the sheet follows download changes.
                    moreState = when (moreState) {
                        is MoreUiState.Default -> moreState.copy(isDownloaded = isDownloaded)
                        MoreUiState.None -> moreState
                    }
                    Success(
                        header = headerUiState,
                        products = products,
                        functionBar = functionBarUiState,
                        badgeUiState = badgeUiState,
                        moreUiState = moreState
                    )
                }
                is MoovData.Loading -> Loading
                else -> Error(
                    errorUiState = if (offline) ErrorUiState.Offline else ErrorUiState.ContentNotAvailable
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Error(ErrorUiState.ContentNotAvailable)
        }
    }.flowOn(Dispatchers.Default).stateIn(viewModelScope, SharingStarted.Lazily, Loading)

    /**
     * Takes a snapshot of `source` when the coroutine starts. If the response is not yet a loaded
     * `ProfileDetail`, the block never runs and no error is raised.
     */
    private fun data(block: suspend (ProfileDetail) -> Unit) {
        viewModelScope.launch {
            ((source.value.data as? ProfileResponse)?.data as? ProfileDetail)?.let {
                block(it)
            }
        }
    }

    /**
     * The title is resolved in the language current at click time, not the one shown on screen.
     */
    private fun onAddToPlaylist() = data { data ->
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val profile = data.profile
                require(profile is Profile.Album)
                val (title, thumbnail) = profile.run { title.value(languageManager.language()) to thumbnail }
                actionDispatcher.execute(
                    Action.AddToPlaylist(
                        ids = data.audioIds,
                        title = title,
                        thumbnail = thumbnail
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Nothing is dispatched when the album has no artists.
     */
    private fun onArtist() = data { data ->
        try {
            data.artists?.let { actionDispatcher.execute(Action.Artists(it)) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads track items from the current screen state and keeps only the downloaded ones. If the
     * state has no products, nothing is dispatched.
     */
    private fun onUnDownload() {
        logEvent("button_click", hashMapOf("custom_action" to "un_download"))
        uiState.value.products?.filterIsInstance<AudioListItemUiState>()?.apply {
            filter { it.isDownloaded }.map { it.id }.also {
                actionDispatcher.execute(Action.RemoveFromDownload(RemoveFromDownloadParams(it), true))
            }
        }
    }

    /**
     * The toast text uses the title from the current `uiState`.
     */
    fun disableAutoDownload(context: Context) {
        workManager.autoDownload(key = key, enable = false)
        Toast.makeText(
            context, context.getString(
                R.string.bottom_sheet_disable_auto_download, uiState.value.title
            ), Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Queues one download action per track in a single bulk request.
     */
    override fun download() = data { data ->
        viewModelScope.launch(Dispatchers.Default) {
            try {
                // With no tracks, `takeIf` gives null and the `require` throws. The catch below
                // logs it, so nothing is queued.
                require(data.audioIds.map {
                    AddToDownloadQueueParams.Action(id = it)
                }.takeIf { it.isNotEmpty() }?.let {
                    actionDispatcher.execute(
                        Action.AddToDownloadQueue(
                            params = AddToDownloadQueueParams(
                                actions = it
                            ), bulk = true
                        )
                    )
                } != null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Auto-download is switched on first. The toast, which shows the track count, appears only if
     * the profile is already loaded.
     */
    fun enableAutoDownload(context: Context) {
        workManager.autoDownload(key = key, enable = true)
        data {
            Toast.makeText(
                context, context.getString(
                    R.string.bottom_sheet_enable_auto_download, it.audioIds.size.toString()
                ), Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * Passes the key together with the latest favourite value from the use case.
     */
    override fun favourite() = actionDispatcher.star(key, favourite.value)

    /**
     * Skips logging while the title is blank, for example before the album has loaded.
     */
    override fun ga() {
        uiState.value.title.takeIf { it.isNotBlank() }?.let {
            logScreenView(
                screenName = "album", itemType = key.type, itemId = key.id, itemName = it
            )
        }
    }

    /**
     * Album-specific clicks are handled here; any other click goes to the parent class.
     */
    override fun onClick(click: Click) = when (click) {
        is AlbumClick -> when (click) {
            AlbumClick.Download -> download()
            AlbumClick.Favourite -> favourite()
            AlbumClick.Shuffle -> shuffle()
            AlbumClick.Artist -> onArtist()
            AlbumClick.More.AddToPlaylist -> onAddToPlaylist()
            AlbumClick.More.Share -> onShare()
            AlbumClick.More.ShareIG -> onShareIG()
            AlbumClick.More.UnDownload -> onUnDownload()
        }

        else -> super.onClick(click)
    }


    /**
     * Leaves the screen by popping the back stack.
     */
    override fun onNavigation() {
        navController.run { popBackStack() }
    }

    /**
     * Builds the share intent from the album on the default dispatcher. A non-album profile is
     * only logged.
     */
    override fun onShare() = data {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {
                    val profile = it.profile
                    require(profile is Profile.Album)
                    profile.run {
                        actionDispatcher.execute(Action.Share(shareManager.toIntent(this)))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Converts the album into the share model in the current language before dispatching. Failures
     * are only logged.
     */
    override fun onShareIG() = data {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {
                    val profile = it.profile
                    require(profile is Profile.Album)
                    val model = profile.toShareIG(languageManager.language())
                    actionDispatcher.execute(Action.ShareInstagram(model))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Built fresh on every access from `id`. The repository flows read it during construction,
     * which works because `id` is assigned earlier.
     */
    override val key
        get() = Key(
            type = "PAB", id = id
        )
}
