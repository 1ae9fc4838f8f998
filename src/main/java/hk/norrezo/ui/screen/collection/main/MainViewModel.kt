/*
 * Builds the state for the collection's main screen. Six module flows (audio, video, album,
 * concert, artist, playlist) each combine a repository count with a short preview list. Each
 * becomes ModuleUiState.None when the count is zero, or Default with the count and the mapped
 * items. uiState merges them with the download count and the last sync time into one MainUiState.
 * Every flow is started lazily in viewModelScope, so no repository work starts until something
 * collects it. The event handlers call navigate, goToRootUseCase or play to open module screens,
 * search, downloads, the landing route or shuffle playback.
 */
package hk.norrezo.ui.screen.collection.main

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.data.collection.AudioRepository
import hk.norrezo.core.data.collection.MainRepository
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.sync.SyncDatePreference
import hk.norrezo.core.model.ui.grid.AlbumGridItemUiState
import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState
import hk.norrezo.core.model.ui.grid.ConcertGridItemUiState
import hk.norrezo.core.model.ui.grid.toGridItemUiState
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.model.ui.list.VideoListItemUiState
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.domain.navigation.GoToRootUseCase
import hk.norrezo.feature.analytics.logEvent
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.collection.CollectionViewModel
import hk.norrezo.ui.screen.collection.main.MainUiState.ModuleUiState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    repository: MainRepository,
    audioRepository: AudioRepository,
    preferencesRepository: PreferencesRepository,
    workerManager: WorkManagerProvider,
    private val goToRootUseCase: GoToRootUseCase,
) : CollectionViewModel(applicationContext) {// region Field descriptors
    /**
     * Its flow supplies the last sync timestamp that uiState reads as its eighth argument.
     */
    private val syncDatePreference = SyncDatePreference(preferencesRepository)

    init {
        // Kotlin runs initializers in declaration order, so this runs after syncDatePreference is
        // set and before the module flows below are built. It runs once for each view model
        // instance.
        workerManager.cloudSync()
    }

    /**
     * Audio previews come from filteredList(5) rather than the plain repository list. For example,
     * 12 favourites give Default(count = 12) with at most 5 items.
     */
    private val audioModuleUiState = combine(
        repository.audio.count,
        audioRepository.filteredList(5),
    ) { count, items ->
        if (count == 0) ModuleUiState.None else ModuleUiState.Default(
            count = count,
            list = items.list.map { item ->
                AudioListItemUiState(item).copy(
                    mediaId = mediaId {
                        // Each item's media id records the item id together with the downloadOnly
                        // and sortBy values of the filtered list that produced it.
                        favouriteAudio()
                        target = item.id
                        downloadOnly = items.downloadOnly
                        sortBy = items.sortBy.value
                    }
                )
            },
        )
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, ModuleUiState.None)

    /**
     * The video ids carry only the target, because this list is not filtered.
     */
    private val videoModuleUiState = combine(
        repository.video.count,
        repository.video.list(5),
    ) { count, items ->
        if (count == 0) ModuleUiState.None else ModuleUiState.Default(
            count = count,
            list = items.map { item ->
                VideoListItemUiState(item).copy(
                    mediaId = mediaId {
                        favouriteVideo()
                        target = item.id
                    }
                )
            },
        )
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, ModuleUiState.None)

    /**
     * The grid modules preview 6 items and have no flowOn, so their mapping runs in the
     * collector's context.
     */
    private val albumModuleUiState = combine(
        repository.album.count,
        repository.album.list(6),
    ) { count, items ->
        if (count == 0) ModuleUiState.None else ModuleUiState.Default(
            count = count,
            list = items.map { item -> AlbumGridItemUiState(item) },
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, ModuleUiState.None)

    private val concertModuleUiState = combine(
        repository.concert.count,
        repository.concert.list(6),
    ) { count, items ->
        if (count == 0) ModuleUiState.None else ModuleUiState.Default(
            count = count,
            list = items.map { item -> ConcertGridItemUiState(item) },
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, ModuleUiState.None)

    private val artistModuleUiState = combine(
        repository.artist.count,
        repository.artist.list(6),
    ) { count, items ->
        if (count == 0) ModuleUiState.None else ModuleUiState.Default(
            count = count,
            list = items.map { item -> ArtistGridItemUiState(item) },
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, ModuleUiState.None)

    private val playlistModuleUiState = combine(
        repository.playlist.count,
        repository.playlist.list(6),
    ) { count, items ->
        if (count == 0) ModuleUiState.None else ModuleUiState.Default(
            count = count,
            // profiles that cannot be shown as a grid item are skipped
            list = items.mapNotNull { item ->
                try {
                    // If the conversion throws, only that item is dropped. The preview can then
                    // hold fewer than 6 items while count still includes every playlist.
                    item.toGridItemUiState()
                } catch (e: Exception) {
                    null
                }
            },
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, ModuleUiState.None)

    /**
     * combine with eight flows uses the array overload, so each value is read and cast by its
     * position. The order of the flows listed here must match the indices below.
     */
    val uiState = combine(
        repository.downloadCount,
        audioModuleUiState,
        videoModuleUiState,
        albumModuleUiState,
        concertModuleUiState,
        artistModuleUiState,
        playlistModuleUiState,
        syncDatePreference.flow,
    ) { args ->
        val downloadCount = args[0] as Int
        val audio = args[1] as ModuleUiState
        val video = args[2] as ModuleUiState
        val album = args[3] as ModuleUiState
        val concert = args[4] as ModuleUiState
        val artist = args[5] as ModuleUiState
        val playlist = args[6] as ModuleUiState
        val lastSyncDate = args[7] as Long
        MainUiState(
            loadUiState =  if (downloadCount == 0) {
                // Error is chosen only when there are no downloads and all six counts are zero.
                // For example, one favourite album gives a sum of 1, so the result is Success.
                if (audio.count + video.count + album.count + concert.count + artist.count + playlist.count == 0)
                    LoadUiState.Error
                else
                    LoadUiState.Success
            } else {
                // Any download count other than zero gives Success, even when every module is
                // None.
                LoadUiState.Success
            },
            audio = audio,
            video = video,
            album = album,
            concert = concert,
            artist = artist,
            playlist = playlist,
            lastSync = try {
                // A stored value of 0 counts as never synced. require throws, the catch below
                // turns this into "-", and any other failure also shows "-".
                require(lastSyncDate != 0L)
                Date(lastSyncDate).formatDateAndTime()
            } catch (e: Exception) {
                "-"
            },
            downloadedCount = downloadCount,
        )
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, MainUiState())
    // endregion

    // region UI events
    fun Date?.formatDateAndTime(): String {
        // Null or any formatting failure gives "n/a" instead of an exception.
        return try {
            requireNotNull(this)
            // A new formatter is made on each call, because SimpleDateFormat instances are not
            // thread-safe and this runs on the IO dispatcher. Locale.US keeps the digits in ASCII,
            // and the default time zone applies.
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(this)
        } catch (e: Exception) {
            "n/a"
        }
    }

    fun onLanding() {
        // Launched in viewModelScope, so the call is cancelled if the view model is cleared first.
        viewModelScope.launch {
            goToRootUseCase(Route.Landing)
        }
    }

    override fun onAudioModule() {
        navigate(Route.Collections.FavouriteAudio)
    }

    override fun onVideoModule() {
        navigate(Route.Collections.FavouriteVideo)
    }

    override fun onAlbumModule() {
        navigate(Route.Collections.FavouriteAlbum)
    }

    override fun onConcertModule() {
        navigate(Route.Collections.FavouriteConcert)
    }

    override fun onArtistModule() {
        navigate(Route.Collections.FavouriteArtist)
    }

    override fun onPlaylistModule() {
        navigate(Route.Collections.FavouritePlaylist)
    }

    override fun onSearch() {
        // The analytics event is logged before navigating, with the action name in its parameters.
        logEvent("button_click", hashMapOf("custom_action" to "search"))
        navigate(Route.Search.Collections)
    }

    override fun onDownload() {
        navigate(Route.Download)
    }

    override fun onShuffle() {
        // Uses the same event name as search and is told apart only by custom_action.
        logEvent("button_click", hashMapOf("custom_action" to "shuffle"))
        play { collection() }
    }
    // endregion
}
