/*
 * Builds the state for the collection home screen and handles its clicks. Six category modules
 * each combine a repository count and a short list with other flows (playback, downloads and
 * offline mode for audio and video; language for the grid categories). They are then merged with
 * the download count and the last sync time into one MainUiState. Construction schedules the
 * background update work. Click handlers log events, navigate by route, or send play, star and
 * menu actions through the ActionDispatcher.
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
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.constant.DownloadStatus
import hk.norrezo.core.data.collection.MainRepository
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.sync.SyncDatePreference
import hk.norrezo.core.model.DownloadDescription
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Language
import hk.norrezo.core.model.Nav
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.Profile
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.core.ui.list.productListItemUiState
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.feature.analytics.logEvent
import hk.norrezo.feature.collection.ICollectionViewModel
import hk.norrezo.feature.collection.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

/**
 * The mediaItem and playing flows used below are not declared here, so they come from the
 * supertypes; both audio and video rows read them to mark the current item.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val actionDispatcher: ActionDispatcher,
    repository: MainRepository,
    preferencesRepository: PreferencesRepository,
    languageManager: LanguageManager,
    private val offlineProvider: INetworkManager,
    downloadManager: IDownloadManager,
    workerManager: WorkManagerProvider,
    private val navController: NavControllerProvider
) : MediaSessionViewModel(applicationContext), ICollectionViewModel {

    /**
     * Wraps the preferences repository; its flow supplies the last sync timestamp, which uiState
     * reads at index 7 as a Long.
     */
    private val syncDatePreference = SyncDatePreference(preferencesRepository)

    /**
     * Runs on every construction of this view model, so the five work requests are issued each
     * time the screen's view model is created.
     */
    init {
        workerManager.cloudSync()
        workerManager.updateAlbums()
        workerManager.updateArtists()
        workerManager.updateConcerts()
        workerManager.updatePlaylists()
    }

    /**
     * Shared placeholder used as the initial value of every module StateFlow and returned whenever
     * a category's count is zero.
     */
    private val none = MainUiState.ModuleUiState.None

    // six flows of different types: combined as an array and cast back
    private val audioModuleUiState = combine(
        repository.audio.count,
        repository.audio.list(5),
        mediaItem,
        playing,
        downloadManager.map(),
        offlineProvider.offlineModeFlow()
    ) { args ->
        val count = args[0] as Int
        // Indexes must match the order of the flows passed to combine above; reordering the
        // arguments makes these casts fail with a ClassCastException at runtime.
        @Suppress("UNCHECKED_CAST")
        val list = args[1] as List<Product.Audio>
        val mediaItem = args[2] as MediaItem
        val playing = args[3] as Boolean
        @Suppress("UNCHECKED_CAST")
        val state = args[4] as HashMap<String, DownloadDescription>
        val offline = args[5] as Boolean
        // A zero count hides the module as a whole, even if the list flow emitted items.
        if (count == 0) {
            none
        } else {
            MainUiState.ModuleUiState
                .Default(
                    count = count,
                    items = list.map { audio ->
                        val download = state[audio.id]
                        // Only DOWNLOADED counts; a missing map entry or any other status leaves
                        // the row treated as not downloaded when offline.
                        val downloaded = download?.status == DownloadStatus.DOWNLOADED
                        productListItemUiState(audio) {
                            favourite = true
                            downloadDescription = download
                            // Marks the row whose id equals the current media item's mediaId;
                            // playing is the single global flag, so every row gets the same value.
                            target = audio.id == mediaItem.mediaId
                            this.playing = playing
                            // Worked cases: offline and not downloaded gives enabled false and
                            // clickable false; offline and downloaded (not off-air) gives both
                            // true; online but off-air gives enabled false while clickable stays
                            // true.
                            enabled = (!offline || downloaded) && !audio.isOffair
                            clickable = !(offline && !downloaded)
                        }
                    }
                )
        }
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, none)

    /**
     * Same shape as the audio module but without the download map, so offline mode disables every
     * video row. flowOn moves the upstream mapping onto the IO dispatcher. With
     * SharingStarted.Lazily, collection starts on the first subscriber and then runs for the life
     * of viewModelScope.
     */
    private val videoModuleUiState = combine(
        repository.video.count,
        repository.video.list(5),
        mediaItem,
        playing,
        offlineProvider.offlineModeFlow()
    ) { count, list, mediaItem, playing, offline ->
        if (count == 0) {
            none
        } else {
            MainUiState.ModuleUiState
                .Default(
                    count = count,
                    items = list.map { video ->
                        productListItemUiState(video) {
                            favourite = true
                            target = video.id == mediaItem.mediaId
                            this.playing = playing
                            // Offline makes every row both disabled and unclickable; online, only
                            // off-air videos are disabled.
                            enabled = !offline && !video.isOffair
                            clickable = !offline
                        }
                    }
                )
        }
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, none)

    /**
     * Shows up to six albums; titles and subtitles are resolved in the current language, so a
     * language change re-emits the whole module. A null subtitle becomes an empty string.
     */
    private val albumModuleUiState = combine(
        repository.album.count,
        repository.album.list(6),
        languageManager.language
    ) { count, list, language ->
        if (count == 0) {
            none
        } else {
            MainUiState.ModuleUiState
                .Default(
                    count = count,
                    items = list.map { album ->
                        GridItemUiState.Album(
                            id = album.id,
                            imageUrl = album.thumbnail,
                            title = album.title.value(language),
                            subTitle = album.subtitle?.value(language) ?: "",
                            qualities = album.qualities,
                            downloaded = false
                        )
                    }
                )
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, none)

    /**
     * Mirrors the album module for concerts: six items, language-resolved title, empty string for
     * a missing subtitle.
     */
    private val concertModuleUiState = combine(
        repository.concert.count,
        repository.concert.list(6),
        languageManager.language
    ) { count, list, language ->
        if (count == 0) {
            none
        } else {
            MainUiState.ModuleUiState
                .Default(
                    count = count,
                    items = list.map { concert ->
                        GridItemUiState.Concert(
                            id = concert.id,
                            imageUrl = concert.thumbnail,
                            title = concert.title.value(language),
                            subTitle = concert.subtitle?.value(language) ?: ""
                        )
                    }
                )
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, none)

    /**
     * Artist tiles carry only id, thumbnail and the language-resolved name.
     */
    private val artistModuleUiState = combine(
        repository.artist.count,
        repository.artist.list(6),
        languageManager.language
    ) { count, list, language ->
        if (count == 0) {
            none
        } else {
            MainUiState.ModuleUiState
                .Default(
                    count = count,
                    items = list.map { artist ->
                        GridItemUiState.Artist(
                            id = artist.id,
                            imageUrl = artist.thumbnail,
                            name = artist.title.value(language)
                        )
                    }
                )
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, none)

    /**
     * mapNotNull drops profiles of unmatched kinds or types, so count can exceed the tiles shown.
     * For example, a count of 6 with one playlist of an unhandled type yields 5 tiles while count
     * stays 6.
     */
    private val playlistModuleUiState = combine(
        repository.playlist.count,
        repository.playlist.list(6),
        languageManager.language
    ) { count, list, language ->
        if (count == 0) {
            none
        } else {
            MainUiState.ModuleUiState
                .Default(
                    count = count,
                    items = list.mapNotNull { profile ->
                        when (profile) {
                            is Profile.Playlist -> when (profile.type) {
                                "OUPL" -> {
                                    // "OUPL" playlists become shared user playlist tiles, with the
                                    // subtitle shown as author.
                                    GridItemUiState.ShareUserPlaylist(
                                        id = profile.id,
                                        imageUrl = profile.thumbnail,
                                        name = profile.title.value(language),
                                        author = profile.subtitle.value(language)
                                    )
                                }

                                "PC" -> {
                                    // "PC" playlists become chart tiles; onGridClick routes the
                                    // same type string to the chart screen.
                                    GridItemUiState.Chart(
                                        id = profile.id,
                                        imageUrl = profile.thumbnail,
                                        name = profile.title.value(language),
                                        author = profile.subtitle.value(language)
                                    )
                                }

                                "PP" -> {
                                    // "PP" keeps its type on the tile, so the Key built from it
                                    // can reach the playlist route in onGridClick.
                                    GridItemUiState.Playlist(
                                        type = profile.type,
                                        id = profile.id,
                                        imageUrl = profile.thumbnail,
                                        name = profile.title.value(language),
                                        author = profile.subtitle.value(language)
                                    )
                                }

                                else -> null
                            }

                            is Profile.UserPlaylist -> {
                                // User playlist names are always resolved in Traditional Chinese,
                                // whatever the current language.
                                GridItemUiState.UserPlaylist(
                                    id = profile.id,
                                    imageUrl = profile.thumbnail,
                                    name = profile.title.value(Language.TraditionalChinese)
                                )
                            }

                            else -> null
                        }
                    }
                )
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, none)

    /**
     * Eight flows of mixed types go through the array form of combine, so the indexes below follow
     * the argument order. Until the first emission, collectors see the default MainUiState().
     */
    val uiState = combine(
        repository.downloadCount,
        audioModuleUiState,
        videoModuleUiState,
        albumModuleUiState,
        concertModuleUiState,
        artistModuleUiState,
        playlistModuleUiState,
        syncDatePreference.flow
    ) {
        val downloadCount = it[0] as Int
        val audioModuleUiState = it[1] as MainUiState.ModuleUiState
        val videoModuleUiState = it[2] as MainUiState.ModuleUiState
        val albumModuleUiState = it[3] as MainUiState.ModuleUiState
        val concertModuleUiState = it[4] as MainUiState.ModuleUiState
        val artistModuleUiState = it[5] as MainUiState.ModuleUiState
        val playlistModuleUiState = it[6] as MainUiState.ModuleUiState
        val synchroniseDate = it[7] as Long

        // Any downloads make the screen a success. Otherwise the six module counts are summed: a
        // sum of zero gives Error, and any non-zero sum gives Success.
        val state = if (downloadCount == 0) {
            val count = audioModuleUiState.count +
                    videoModuleUiState.count +
                    albumModuleUiState.count +
                    concertModuleUiState.count +
                    artistModuleUiState.count +
                    playlistModuleUiState.count

            if (count == 0) {
                LoadUiState.Error
            } else {
                LoadUiState.Success
            }
        } else {
            LoadUiState.Success
        }
        MainUiState(
            state = state,
            audioModuleUiState = audioModuleUiState,
            videoModuleUiState = videoModuleUiState,
            albumModuleUiState = albumModuleUiState,
            concertModuleUiState = concertModuleUiState,
            artistModuleUiState = artistModuleUiState,
            playlistModuleUiState = playlistModuleUiState,
            syncDate = runCatching {
                // A zero timestamp means no sync has been recorded yet; require throws,
                // runCatching turns that into null, and the date shows as "-".
                require(synchroniseDate != 0L)
                formatDateAndTime(Date(synchroniseDate))
            }.getOrNull()
                ?: "-",
            downloadCount = downloadCount
        )
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, MainUiState())

    /**
     * Creates a new formatter on each call with US locale digits and the device's default time
     * zone; a null date makes requireNotNull throw, which is caught and returned as "n/a".
     */
    fun formatDateAndTime(date: Date?): String {
        return runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(requireNotNull(date)) }.getOrNull() ?: "n/a"
    }

    /**
     * navController.run hands the controller to the lambda, and navigation uses a plain route
     * string.
     */
    override fun onDownload() {
        navController.run { it.navigate("download") }
    }

    /**
     * Offline mode reads the current value at click time; when offline, only a toast is shown and
     * no action is dispatched.
     */
    fun onLanding() {
        if (offlineProvider.offlineMode()) {
            Toast.makeText(applicationContext, R.string.navigation_online_required, Toast.LENGTH_SHORT).show()
        } else {
            actionDispatcher.execute(Action.Root("landing"))
        }
    }

    override fun onSearch() {
        logEvent("button_click", hashMapOf("custom_action" to "search"))
        navController.run { it.navigate("search/collection") }
    }

    override fun onShuffle() {
        logEvent("button_click", hashMapOf("custom_action" to "shuffle"))
        // Shuffles the whole collection; downloadOnly is taken from the offline state at the
        // moment of the click, so playback stays on downloaded items while offline.
        actionDispatcher.play {
            collection()
            downloadOnly = offlineProvider.offlineMode()
            shuffle = true
        }
    }

    /**
     * The event is logged before routing, even for unknown types. "PP" and "OUPL" share the
     * playlist route and pass the whole Key, so the type travels with the id. Any other type does
     * nothing.
     */
    override fun onGridClick(key: Key, title: String) {
        logEvent("button_click", hashMapOf("custom_type" to key.type, "custom_id" to key.id, "custom_name" to title))
        navController.run {
            when (key.type) {
                "PAB" -> it.navigate(Nav.album(key.id))
                "PAT" -> it.navigate(Nav.artist(key.id))
                "PCO" -> it.navigate(Nav.concert(key.id))
                "PC" -> it.navigate(Nav.chart(key.id))
                "PP", "OUPL" -> it.navigate(Nav.playlist(key))
                "UPL" -> it.navigate(Nav.userPlaylist(key.id))
                else -> {

                }
            }
        }
    }

    /**
     * Each module's "see all" action opens its matching favourite list route under collection.
     */
    override fun onAlbumModule() {
        navController.run { it.navigate("collection/favourite-album") }
    }

    override fun onArtistModule() {
        navController.run { it.navigate("collection/favourite-artist") }
    }

    override fun onAudioModule() {
        navController.run { it.navigate("collection/favourite-audio") }
    }

    override fun onVideoModule() {
        navController.run { it.navigate("collection/favourite-video") }
    }

    override fun onConcertModule() {
        navController.run { it.navigate("collection/favourite-concert") }
    }

    override fun onPlaylistModule() {
        navController.run { it.navigate("collection/favourite-playlist") }
    }

    /**
     * Builds an audio Key with type "ADO"; remove is passed through to decide between starring and
     * unstarring.
     */
    override fun onAudioItemFavourite(id: String, remove: Boolean) {
        actionDispatcher.star(Key("ADO", id), remove)
    }

    override fun onAudioItemMore(id: String) {
        actionDispatcher.execute(Action.More.Audio(id))
    }

    override fun onAudioItemOffair(id: String) {
        actionDispatcher.execute(Action.Offair.Audio(id))
    }

    /**
     * Plays the favourite audio queue starting at the given id; downloadOnly follows the offline
     * state at click time.
     */
    override fun onAudioItemPlay(id: String) {
        actionDispatcher.play {
            favouriteAudio()
            target = id
            downloadOnly = offlineProvider.offlineMode()
        }
    }

    /**
     * Same as the audio star action but with the "VDO" key type.
     */
    override fun onVideoItemFavourite(id: String, remove: Boolean) {
        actionDispatcher.star(Key("VDO", id), remove)
    }

    override fun onVideoItemMore(id: String) {
        actionDispatcher.execute(Action.More.Video(id))
    }

    override fun onVideoItemOffair(id: String) {
        actionDispatcher.execute(Action.Offair.Video(id))
    }

    /**
     * Plays the favourite video queue from the given id, with downloadOnly taken from the offline
     * state when clicked.
     */
    override fun onVideoItemPlay(id: String) {
        actionDispatcher.play {
            favouriteVideo()
            target = id
            downloadOnly = offlineProvider.offlineMode()
        }
    }
}
