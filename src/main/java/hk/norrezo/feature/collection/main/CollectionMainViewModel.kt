/*
 * Builds the collection home screen state by merging per-category repository flows (audio, video,
 * album, concert, artist, playlist) with playback, download, language and offline-mode flows, and
 * turns user taps into dispatcher calls. Each category flow maps a total count plus a short
 * preview list either to ModuleUiState.None, when the count is zero, or to Default holding tile
 * states, and each is kept as a lazily started StateFlow. uiState then combines those six module
 * states with the download count and the last sync time into one CollectionMainUiState. The click
 * handlers only reach ActionDispatcher, analytics or a toast and never write uiState; the screen
 * changes only when the underlying flows emit.
 */
package hk.norrezo.feature.collection.main

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import com.ralvolin.moov.audio.connector.MediaSessionViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.IDownloadManager
import hk.norrezo.core.common.base.ILanguageProvider
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.common.base.IWorkerProvider
import hk.norrezo.core.common.base.MoovWorker
import hk.norrezo.core.constant.DownloadStatus
import hk.norrezo.core.data.collection.MainRepository
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.model.DownloadDescription
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Language
import hk.norrezo.core.model.Nav
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.Profile
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.core.ui.list.audio.AudioListItemAction
import hk.norrezo.core.ui.list.audio.audioListItemUiState
import hk.norrezo.core.ui.list.video.VideoListItemAction
import hk.norrezo.core.ui.list.video.VideoListItemUiState
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.feature.analytics.GA_Collection
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.main.CollectionMainUiState.ModuleUiState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

/**
 * Most injected dependencies are plain constructor parameters used only while the flows below are
 * built. Only applicationContext, actionDispatcher and offlineProvider are kept as fields, because
 * the click handlers need them later.
 */
@HiltViewModel
class CollectionMainViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val actionDispatcher: ActionDispatcher,
    repository: MainRepository,
    preferencesRepository: PreferencesRepository,
    languageProvider: ILanguageProvider,
    offlineProvider: INetworkManager,
    downloadManager: IDownloadManager,
    workerProvider: IWorkerProvider
) : MediaSessionViewModel(applicationContext) {

    /**
     * Kept as a field so that itemAction and onLanding can read the current offline mode at click
     * time, outside the flow pipelines.
     */
    private val offlineProvider: INetworkManager = offlineProvider

    /**
     * Runs once per ViewModel instance, so CloudSync is queued every time a new instance is
     * created. Kotlin runs property initializers and init blocks in declaration order, so the
     * offlineProvider field above is already set here.
     */
    init {
        workerProvider.enqueue(listOf(MoovWorker.CloudSync))
    }


    /**
     * Six sources are more than the typed combine overloads accept, so the array form is used.
     * Each value is cast by its position, and the index comments must be kept in step if a source
     * is added or reordered.
     */
    private val audioModuleUiState = combine(
        repository.audio.count, // 0
        repository.audio.list(5), // 1
        getMediaItem(), // 2
        getPlaying(), // 3
        downloadManager.map(), // 4
        offlineProvider.offlineModeFlow(), // 5
    ) { array ->
        val totalCount = array[0] as Int
        @Suppress("UNCHECKED_CAST")
        val airList = array[1] as List<Product.Audio>
        val mediaItem = array[2] as MediaItem
        val playing = array[3] as Boolean
        @Suppress("UNCHECKED_CAST")
        val map = array[4] as HashMap<String, DownloadDescription>
        val offlineMode = array[5] as Boolean
        when {
            totalCount == 0 -> {
                ModuleUiState.None
            }
            else -> ModuleUiState.Default(
                totalCount,
                airList.map { product ->
                    val description = map[product.id]
                    // status 2 means the download has finished
                    val downloaded = description?.status == DownloadStatus.DOWNLOADED
                    // Builds one row per preview product, five at most, and looks up its download
                    // entry by product id. Products with no entry get a null description and count
                    // as not downloaded.
                    audioListItemUiState(product) {
                        downloadDescription = description
                        // Marks only the row whose id equals the current media item's mediaId. The
                        // shared playing flag then tells the row whether that target is actually
                        // playing.
                        target = product.id == mediaItem.mediaId
                        this.playing = playing
                        // Worked cases: offline and not downloaded gives false, and not clickable.
                        // Online and off-air gives false, but still clickable. Offline, downloaded
                        // and on-air gives true.
                        enabled = (!offlineMode || downloaded) && !product.isOffair
                        // Depends only on offline mode and download state, not on isOffair, so an
                        // off-air row stays clickable while it shows as disabled.
                        clickable = !(offlineMode && !downloaded)
                    }
                }
            )
        }
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, ModuleUiState.None)

    private val videoModuleUiState = combine(
        repository.video.count, // 0
        repository.video.list(5), // 1
        getMediaItem(), // 2
        getPlaying(), // 3
    ) { totalCount: Int, list: List<Product.Video>, _, _ ->
        when {
            totalCount == 0 -> {
                ModuleUiState.None
            }
            else -> ModuleUiState.Default(
                totalCount,
                list.map {
                    // Video rows carry no download, target or offline fields, so offline mode does
                    // not change how they are shown.
                    VideoListItemUiState(
                        mediaId = it.id,
                        thumbnail = it.thumbnail,
                        title = it.title,
                        artists = it.artistName,
                        explicit = it.isExplicit,
                        offair = it.isOffair
                    )
                }
            )
        }
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, ModuleUiState.None)

    /**
     * Takes a six-item preview. The language flow is a source so that tile titles are resolved
     * again whenever the language changes, even if the albums themselves do not.
     */
    private val albumModuleUiState = combine(
        repository.album.count, // 0
        repository.album.list(6), // 1
        languageProvider.langFlow(), // 2
    ) { totalCount: Int, albums: List<Profile.Album>, language: Language ->
        when {
            totalCount == 0 -> ModuleUiState.None
            else -> ModuleUiState.Default(
                totalCount,
                albums.map {
                    GridItemUiState.Album(
                        mediaId = it.id,
                        thumbnail = it.thumbnail,
                        title = it.title.value(language),
                        subtitle = it.subtitle?.value(language) ?: "",
                        qualities = it.qualities,
                        showExplicitTag = false
                    )
                }
            )
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, ModuleUiState.None)

    /**
     * Same shape as the album module: a count of zero gives None, and otherwise six localized
     * concert tiles with an empty string for a missing subtitle.
     */
    private val concertModuleUiState = combine(
        repository.concert.count, // 0
        repository.concert.list(6), // 1
        languageProvider.langFlow(), // 2
    ) { totalCount: Int, concerts: List<Profile.Concert>, language: Language ->
        when {
            totalCount == 0 -> ModuleUiState.None
            else -> ModuleUiState.Default(
                totalCount,
                concerts.map {
                    GridItemUiState.Concert(
                        mediaId = it.id,
                        thumbnail = it.thumbnail,
                        title = it.title.value(language),
                        subtitle = it.subtitle?.value(language) ?: ""
                    )
                }
            )
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, ModuleUiState.None)

    /**
     * Artist tiles take only a localized title; no subtitle is built for them.
     */
    private val artistModuleUiState = combine(
        repository.artist.count, // 0
        repository.artist.list(6), // 1
        languageProvider.langFlow(), // 2
    ) { totalCount: Int, list: List<Profile.Artist>, language: Language ->
        when {
            totalCount == 0 -> ModuleUiState.None
            else -> ModuleUiState.Default(
                totalCount,
                list.map {
                    GridItemUiState.Artist(
                        mediaId = it.id,
                        thumbnail = it.thumbnail,
                        title = it.title.value(language)
                    )
                }
            )
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, ModuleUiState.None)

    /**
     * The list may mix user playlists with typed playlists, and each kind maps to a different tile
     * type below.
     */
    private val playlistModuleUiState = combine(
        repository.playlist.count,
        repository.playlist.list(6),
        languageProvider.langFlow()
    ) { totalCount, list, language ->
        when {
            totalCount == 0 -> ModuleUiState.None
            else -> ModuleUiState.Default(
                totalCount,
                buildList {
                    // A Profile.Playlist whose type is not one of the three handled strings adds
                    // nothing. The shown tiles can then be fewer than the fetched items, while
                    // totalCount still includes the skipped ones.
                    list.forEach {
                        when (it) {
                            is Profile.UserPlaylist -> {
                                add(
                                    GridItemUiState.UserPlaylist(
                                        mediaId = it.id,
                                        thumbnail = it.thumbnail,
                                        title = it.title.value(Language.TraditionalChinese)
                                    )
                                )
                            }
                            is Profile.Playlist -> {
                                // The type string picks the tile class, and that class decides
                                // later which navigation branch in itemAction handles the tap.
                                when (it.type) {
                                    "OUPL" -> {
                                        add(
                                            GridItemUiState.ShareUserPlaylist(
                                                mediaId = it.id,
                                                thumbnail = it.thumbnail,
                                                title = it.title.value(language),
                                                subtitle = it.subtitle.value(language)
                                            )
                                        )
                                    }
                                    "PP" -> {
                                        add(
                                            GridItemUiState.Playlist(
                                                type = it.type,
                                                mediaId = it.id,
                                                thumbnail = it.thumbnail,
                                                title = it.title.value(language),
                                                subtitle = it.subtitle.value(language)
                                            )
                                        )
                                    }
                                    "PC" -> {
                                        add(
                                            GridItemUiState.Chart(
                                                mediaId = it.id,
                                                thumbnail = it.thumbnail,
                                                title = it.title.value(language),
                                                subtitle = it.subtitle.value(language)
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            )
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, ModuleUiState.None)

    /**
     * Eight sources, so the array form of combine is used again, with positional casts that follow
     * the index comments.
     */
    val uiState: StateFlow<CollectionMainUiState> = combine(
        repository.downloadCount, // 0
        audioModuleUiState, // 1
        videoModuleUiState, // 2
        albumModuleUiState, // 3
        concertModuleUiState, // 4
        artistModuleUiState, // 5
        playlistModuleUiState, // 6
        preferencesRepository.syncDate.flow // 7
    ) { array ->
        val downloadCount = array[0] as Int
        val audio = array[1] as ModuleUiState
        val video = array[2] as ModuleUiState
        val album = array[3] as ModuleUiState
        val concert = array[4] as ModuleUiState
        val artist = array[5] as ModuleUiState
        val playlist = array[6] as ModuleUiState
        val syncDate = array[7] as Long
        // Error is chosen only when there are no downloads and the six module counts add up to
        // zero. For example, a download count of 0 with all counts at 0 gives Error, while a
        // download count of 2 gives Success whatever the modules hold.
        val loadUiState = when {
            downloadCount == 0 -> {
                val totalCount =
                    audio.count + video.count + album.count + concert.count + artist.count + playlist.count
                when (totalCount == 0) {
                    true -> LoadUiState.Error
                    else -> LoadUiState.Success
                }
            }
            else -> LoadUiState.Success
        }
        // A stored value of 0 fails require, and the catch turns it into "-". Any failure inside
        // formatting is handled separately and gives "n/a".
        val syncDateText = try {
            require(syncDate != 0L)
            formatDateAndTime(Date(syncDate))
        } catch (e: Exception) {
            "-"
        }
        // The arguments are positional, so their order must match the CollectionMainUiState
        // constructor parameters.
        CollectionMainUiState(loadUiState, audio, video, album, concert, artist, playlist, syncDateText, downloadCount)
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, CollectionMainUiState())

    /**
     * A new SimpleDateFormat is made on each call because that class is not thread-safe. Locale.US
     * keeps the digits and separators fixed whatever the device locale is. A null date fails
     * requireNotNull and returns "n/a".
     */
    private fun formatDateAndTime(date: Date?) = try {
        @Suppress("SimpleDateFormat")
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(requireNotNull(date))
    } catch (e: Exception) {
        "n/a"
    }

    /**
     * Takes Any so that list row actions and grid tile states share one entry point. An argument
     * that matches none of the branches does nothing.
     */
    fun itemAction(action: Any) {
        when (action) {
            is AudioListItemAction -> {
                when (action) {
                    is AudioListItemAction.Like -> {
                        // Audio rows are keyed with the "ADO" prefix and the row id. action.remove
                        // is passed on unchanged to star.
                        actionDispatcher.star(Key("ADO", action.id), action.remove)
                    }
                    is AudioListItemAction.More -> {
                        // Audio "more" runs a dispatcher Action, while video "more" below
                        // navigates to a route instead.
                        actionDispatcher.execute(Action.More(Key("ADO", action.id)))
                    }
                    is AudioListItemAction.Offair -> {
                        actionDispatcher.navigate(Nav.removeOffair("STARRED_SONGS", Key("ADO", action.id)))
                    }
                    is AudioListItemAction.Play -> {
                        // downloadOnly is read from the offline mode at the moment of the tap, so
                        // a tap made while offline asks the player to use downloaded items only.
                        actionDispatcher.play {
                            this.action = "star_song"
                            target = action.id
                            downloadOnly = offlineProvider.offlineMode()
                        }
                    }
                }
            }
            is VideoListItemAction -> {
                when (action) {
                    is VideoListItemAction.Like -> {
                        // Video rows use the "VDO" prefix, which mirrors the audio branch.
                        actionDispatcher.star(Key("VDO", action.id), action.remove)
                    }
                    is VideoListItemAction.More -> {
                        actionDispatcher.navigate(Nav.videoMore(action.id))
                    }
                    is VideoListItemAction.Offair -> {
                        actionDispatcher.navigate(Nav.removeOffair("STARRED_VIDEO", Key("VDO", action.id)))
                    }
                    is VideoListItemAction.Play -> {
                        // Same play request as audio, but with the "star_video" action string.
                        actionDispatcher.play {
                            this.action = "star_video"
                            target = action.id
                            downloadOnly = offlineProvider.offlineMode()
                        }
                    }
                }
            }
            is GridItemUiState.Artist -> {
                // Artist, album, concert and user playlist tiles navigate by the id inside their
                // key. The playlist, chart and shared-playlist tiles below pass the whole key
                // instead.
                actionDispatcher.navigate(Nav.artist(action.key.id))
            }
            is GridItemUiState.Album -> {
                actionDispatcher.navigate(Nav.album(action.key.id))
            }
            is GridItemUiState.Concert -> {
                actionDispatcher.navigate(Nav.concert(action.key.id))
            }
            is GridItemUiState.UserPlaylist -> {
                actionDispatcher.navigate(Nav.userPlaylist(action.key.id))
            }
            is GridItemUiState.Playlist -> {
                // The playlist tile's key is passed directly as the navigation target, as is the
                // chart tile's below, unlike the other tiles.
                actionDispatcher.navigate(action.key)
            }
            is GridItemUiState.ShareUserPlaylist -> {
                // The shared user playlist wraps its whole key in Nav.playlist rather than using
                // the key as the target directly.
                actionDispatcher.navigate(Nav.playlist(action.key))
            }
            is GridItemUiState.Chart -> {
                actionDispatcher.navigate(action.key)
            }
        }
    }

    fun onDownload() {
        // Logs the analytics event before navigating, so it is recorded even if navigation does
        // nothing.
        GA_Collection("click_my_download")
        actionDispatcher.navigate("download")
    }

    fun onLanding() {
        // When offline, only a short toast is shown and no root action is dispatched.
        when (offlineProvider.offlineMode()) {
            true -> Toast.makeText(applicationContext, R.string.navigation_online_required, Toast.LENGTH_SHORT).show()
            else -> actionDispatcher.execute(Action.Root("landing"))
        }
    }

    fun onSearch() {
        // Logs an analytics event, then navigates with a plain route string.
        GA_Collection("click_search_collection")
        actionDispatcher.navigate("search/collection")
    }

    fun onShuffle() {
        GA_Collection("click_random")
        // Sends no target, only the "collection" action with shuffle on. This differs from row
        // plays, which always set a target id and downloadOnly.
        actionDispatcher.play {
            action = "collection"
            shuffle = true
        }
    }
}
