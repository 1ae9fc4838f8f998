/*
 * Builds the state of a collection screen and turns its taps into navigation, playback, starring
 * or menu actions. For each of six categories, a count flow and an item flow from the repository
 * are merged into a per-category module state. Song items are also adjusted for offline mode and
 * download status, and video items for offline mode. uiState then folds the six modules, the
 * downloaded count and the stored last-sync time into one screen state, computed on the Default
 * dispatcher. Every flow is created on first access and shared in viewModelScope once collected,
 * so nothing is read from the repository until the UI collects uiState.
 */
package com.ralvolin.moov.activities.library.ui.collection.main

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import com.ralvolin.moov.R
import com.ralvolin.moov.activities.library.ui.collection.main.source.CollectionRepository
import com.ralvolin.moov.activities.library.ui.collection.model.MyCollection
import com.ralvolin.moov.job.enqueueMoovWorker
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.IDownloadManager
import hk.norrezo.core.common.base.IOfflineModeProvider
import hk.norrezo.core.common.base.MoovWorker
import hk.norrezo.core.constant.DownloadStatus
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Nav
import hk.norrezo.core.model.SyncConfig
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.core.ui.list.audio.AudioListItemAction
import hk.norrezo.core.ui.list.video.VideoListItemAction
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.feature.analytics.GA_Collection
import hk.norrezo.feature.collection.main.CollectionMainUiState
import hk.norrezo.feature.collection.main.CollectionMainUiState.ListUiState
import hk.norrezo.feature.collection.main.CollectionMainUiState.ListUiState.ModuleUiState
import hk.norrezo.feature.collection.ui.SectionHeaderUiState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

/**
 * Hilt injects every constructor argument; the application context is used both to enqueue the
 * sync worker and to show toasts, so it outlives any screen.
 */
@HiltViewModel
class CollectionMainViewModel @Inject constructor(
    @ApplicationContext
    private val applicationContext: Context,
    private val actionDispatcher: ActionDispatcher,
    @SyncConfig
    val syncConfig: SharedPreferences,
    private val source: CollectionRepository,
    private val offlineModeProvider: IOfflineModeProvider,
    private val downloadProvider: IDownloadManager,
) : ViewModel() {

    init {
        // Runs on every construction, so each new instance of this view model enqueues the cloud
        // sync worker again.
        applicationContext.enqueueMoovWorker(MoovWorker.CloudSync)
    }

    private val flowSharedPreferences = FlowSharedPreferences(syncConfig)
    /**
     * A stored value of 0 means no sync has been recorded; uiState shows "-" in that case instead
     * of a date.
     */
    private val lastSync = flowSharedPreferences.getLong("sync_date", 0)

    /**
     * Each count flow is built only when uiState (or a module state) first reads it, not at
     * construction.
     */
    private val downloadedCount by lazy { source.count(MyCollection.Download) }
    private val audioCount by lazy { source.count(MyCollection.Audio) }
    private val videoCount by lazy { source.count(MyCollection.Video) }
    private val albumCount by lazy { source.count(MyCollection.Album) }
    private val concertCount by lazy { source.count(MyCollection.Concert) }
    private val artistCount by lazy { source.count(MyCollection.Artist) }
    private val playlistCount by lazy { source.count(MyCollection.Playlist) }

    /**
     * Song items are rebuilt whenever the liked list, the download list or offline mode changes.
     * distinctUntilChanged drops results equal to the previous list, so unrelated download
     * progress does not re-emit.
     */
    private val audio by lazy {
        combine(source.audio(), downloadProvider.flow(), offlineModeProvider.offlineModeFlow()) { liked, downloads, offline ->
            liked.map {
                // A song counts as downloaded only if a download entry with the same id exists and
                // its status is DOWNLOADED; a queued or partial download does not count.
                val download = downloads.firstOrNull { d -> d.id == it.id }
                val isDownload = download != null && download.status == DownloadStatus.DOWNLOADED
                // Worked case: offline with the song not downloaded gives showOffAir false, so
                // both offair and more become false. Online, or when downloaded, offair becomes
                // true only if the item's isOffair is false, and more is true.
                val showOffAir = !offline || isDownload
                it.copy(
                    offair = showOffAir && !it.isOffair,
                    more = !offline || isDownload,
                )
            }
        }
            .distinctUntilChanged()
    }
    /**
     * Videos have no download check: while offline every video loses offair and more, and online
     * offair follows !isOffair.
     */
    private val video by lazy {
        combine(source.video(), offlineModeProvider.offlineModeFlow()) { liked, offline ->
            liked.map {
                it.copy(
                    offair = !offline && !it.isOffair,
                    more = !offline,
                )
            }
        }
            .distinctUntilChanged()
    }
    private val album by lazy { source.album() }
    private val concert by lazy { source.concert() }
    private val playlist by lazy { source.playlist() }
    private val artist by lazy { source.artist() }

    /**
     * combine waits until both the count and the list have emitted; until then collectors see the
     * default ModuleUiState(). A count of 0 yields an Error state with no items, even if the list
     * flow emitted entries. Otherwise the state is Success with the count and list.
     */
    private val audioModuleUiState: StateFlow<ListUiState.ModuleUiState> by lazy {
        combine(audioCount, audio) { count, list ->
            if (count == 0)
                ModuleUiState(
                    loadUiState = LoadUiState.Error,
                ) else ModuleUiState(
                totalCount = count,
                items = list,
                loadUiState = LoadUiState.Success,
            )
        }
            .stateIn(viewModelScope, SharingStarted.Lazily, ModuleUiState())
    }
    /**
     * Same count-zero-means-Error rule as the song module, applied to videos.
     */
    private val videoModuleUiState: StateFlow<ListUiState.ModuleUiState> by lazy {
        combine(videoCount, video) { count, list ->
            if (count == 0)
                ModuleUiState(
                    loadUiState = LoadUiState.Error,
                ) else ModuleUiState(
                totalCount = count,
                items = list,
                loadUiState = LoadUiState.Success,
            )
        }
            .stateIn(viewModelScope, SharingStarted.Lazily, ModuleUiState())
    }
    /**
     * Same rule for albums; the album list is passed through without offline adjustment.
     */
    private val albumModuleUiState: StateFlow<ListUiState.ModuleUiState> by lazy {
        combine(albumCount, album) { count, list ->
            if (count == 0)
                ModuleUiState(
                    loadUiState = LoadUiState.Error,
                ) else ModuleUiState(
                totalCount = count,
                items = list,
                loadUiState = LoadUiState.Success,
            )
        }
            .stateIn(viewModelScope, SharingStarted.Lazily, ModuleUiState())
    }
    /**
     * Same rule for concerts, unadjusted list.
     */
    private val concertModuleUiState: StateFlow<ListUiState.ModuleUiState> by lazy {
        combine(concertCount, concert) { count, list ->
            if (count == 0)
                ModuleUiState(
                    loadUiState = LoadUiState.Error,
                ) else ModuleUiState(
                totalCount = count,
                items = list,
                loadUiState = LoadUiState.Success,
            )
        }
            .stateIn(viewModelScope, SharingStarted.Lazily, ModuleUiState())
    }
    /**
     * Same rule for artists, unadjusted list.
     */
    private val artistModuleUiState: StateFlow<ListUiState.ModuleUiState> by lazy {
        combine(artistCount, artist) { count, list ->
            if (count == 0)
                ModuleUiState(
                    loadUiState = LoadUiState.Error,
                ) else ModuleUiState(
                totalCount = count,
                items = list,
                loadUiState = LoadUiState.Success,
            )
        }
            .stateIn(viewModelScope, SharingStarted.Lazily, ModuleUiState())
    }
    /**
     * Same rule for playlists, unadjusted list.
     */
    private val playlistModuleUiState: StateFlow<ListUiState.ModuleUiState> by lazy {
        combine(playlistCount, playlist) { count, list ->
            if (count == 0)
                ModuleUiState(
                    loadUiState = LoadUiState.Error,
                ) else ModuleUiState(
                totalCount = count,
                items = list,
                loadUiState = LoadUiState.Success,
            )
        }
            .stateIn(viewModelScope, SharingStarted.Lazily, ModuleUiState())
    }
    /**
     * With eight flows, combineTransform hands the block an Array, so each value is read back by
     * index. The order of the arguments below must match the indices 0 to 7 used in the casts, or
     * the casts fail at runtime.
     */
    val uiState: StateFlow<CollectionMainUiState> by lazy {
        combineTransform(
            downloadedCount,
            audioModuleUiState,
            videoModuleUiState,
            albumModuleUiState,
            concertModuleUiState,
            artistModuleUiState,
            playlistModuleUiState,
            lastSync.asFlow(),
        ) {
            // lastSync is 0 when no sync is stored and maps to "-"; any other value is formatted
            // as a local date and time.
            val listUiState = ListUiState(
                downloaded = it[0] as Int,
                audioModuleUiState = it[1] as ModuleUiState,
                videoModuleUiState = it[2] as ModuleUiState,
                albumModuleUiState = it[3] as ModuleUiState,
                concertModuleUiState = it[4] as ModuleUiState,
                artistModuleUiState = it[5] as ModuleUiState,
                playlistModuleUiState = it[6] as ModuleUiState,
                lastSync = (it[7] as Long).takeIf { it != 0L }
                    ?.let { Date(it).formatDateAndTime() }
                    ?: "-"
            )
            // The screen is Success whenever anything is downloaded. With zero downloads it is
            // Error only if all six modules are Error, and Loading if any module is Loading. The
            // Loading check runs second, so it would win over Error.
            var loadUiState: LoadUiState = LoadUiState.Success
            if (listUiState.downloaded == 0) {
                if (listUiState.audioModuleUiState.loadUiState is LoadUiState.Error &&
                    listUiState.videoModuleUiState.loadUiState is LoadUiState.Error &&
                    listUiState.albumModuleUiState.loadUiState is LoadUiState.Error &&
                    listUiState.concertModuleUiState.loadUiState is LoadUiState.Error &&
                    listUiState.artistModuleUiState.loadUiState is LoadUiState.Error &&
                    listUiState.playlistModuleUiState.loadUiState is LoadUiState.Error
                ) {
                    loadUiState = LoadUiState.Error
                }
                if (listUiState.audioModuleUiState.loadUiState is LoadUiState.Loading ||
                    listUiState.videoModuleUiState.loadUiState is LoadUiState.Loading ||
                    listUiState.albumModuleUiState.loadUiState is LoadUiState.Loading ||
                    listUiState.concertModuleUiState.loadUiState is LoadUiState.Loading ||
                    listUiState.artistModuleUiState.loadUiState is LoadUiState.Loading ||
                    listUiState.playlistModuleUiState.loadUiState is LoadUiState.Loading
                ) {
                    loadUiState = LoadUiState.Loading
                }
            }
            // The transform runs on Dispatchers.Default because of flowOn. The result is shared
            // lazily with a default CollectionMainUiState until the first emission.
            emit(CollectionMainUiState(loadUiState = loadUiState, listUiState = listUiState))
        }
            .flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.Lazily, CollectionMainUiState())
    }

    /**
     * A null receiver makes requireNotNull throw, and any formatting failure also returns "n/a".
     * Locale.US keeps the digits and pattern fixed regardless of the device language.
     */
    private fun Date?.formatDateAndTime() =
        try {
            SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.US
            ).format(requireNotNull(this))
        } catch (e: Exception) {
            "n/a"
        }

    /**
     * Offline mode is read at the moment of the tap, so playback is limited to downloaded songs
     * only while offline.
     */
    private fun playAudio(id: String) =
        actionDispatcher.play {
            action = "star_song"
            target = id
            isDownloadOnly = offlineModeProvider.offlineMode()
        }

    /**
     * Same as playAudio but with the video action name, again restricted to downloads while
     * offline.
     */
    private fun playVideo(id: String) =
        actionDispatcher.play {
            action = "star_video"
            target = id
            isDownloadOnly = offlineModeProvider.offlineMode()
        }

    /**
     * Logs the analytics event before opening the downloads route.
     */
    fun download() {
        GA_Collection("click_my_download")
        actionDispatcher.navigate("download")
    }

    /**
     * Dispatches on the runtime type of the tapped element. Branches that yield a value fall
     * through to the single navigate call at the end. Like, song More, Play, Playlist and Chart
     * act directly and return early. Any unrecognised type, including an unmatched header, returns
     * with no effect.
     */
    fun itemAction(action: Any) {
        val dest = when (action) {
            is SectionHeaderUiState -> when (action) {
                // Each section header logs its own analytics event and maps to the matching
                // favourites route.
                SectionHeaderUiState.Album -> {
                    GA_Collection("click_my_album")
                    "favourite-album"
                }

                SectionHeaderUiState.Artist -> {
                    GA_Collection("click_my_artist")
                    "favourite-artist"
                }

                SectionHeaderUiState.Audio -> {
                    GA_Collection("click_my_song")
                    "favourite-audio"
                }

                SectionHeaderUiState.Concert -> {
                    GA_Collection("click_my_concert")
                    "favourite-concert"
                }

                SectionHeaderUiState.Playlist -> {
                    GA_Collection("click_my_playlist")
                    "favourite-playlist"
                }

                SectionHeaderUiState.Video -> {
                    GA_Collection("click_my_video")
                    "favourite-video"
                }

                else -> return
            }

            is AudioListItemAction -> when (action) {
                is AudioListItemAction.Like -> return actionDispatcher.star(
                    Key("ADO", action.id),
                    action.remove,
                )

                is AudioListItemAction.More -> return actionDispatcher.execute(
                    Action.More(Key("ADO", action.id)),
                )

                is AudioListItemAction.Offair -> Nav.removeOffair(
                    "STARRED_SONGS",
                    Key("ADO", action.id)
                )

                is AudioListItemAction.Play -> return playAudio(action.id)
            }

            is VideoListItemAction -> when (action) {
                is VideoListItemAction.Like -> return actionDispatcher.star(
                    Key("VDO", action.id),
                    action.remove,
                )

                is VideoListItemAction.More -> Nav.videoMore(action.id)

                is VideoListItemAction.Offair -> Nav.removeOffair(
                    "STARRED_VIDEO",
                    Key("VDO", action.id)
                )

                is VideoListItemAction.Play -> return playVideo(action.id)
            }

            is GridItemUiState.Artist -> Nav.artist(action.key.id)

            is GridItemUiState.Album -> Nav.album(action.key.id)

            is GridItemUiState.Concert -> Nav.concert(action.key.id)

            is GridItemUiState.UserPlaylist -> Nav.userPlaylist(action.key.id)

            is GridItemUiState.Playlist -> return actionDispatcher.navigate(action.key)

            is GridItemUiState.ShareUserPlaylist -> Nav.playlist(action.key)

            is GridItemUiState.Chart -> return actionDispatcher.navigate(action.key)

            else -> return
        }
        // Reached only when a branch produced a destination, whether a header route string or a
        // value built by Nav.
        actionDispatcher.navigate(dest)
    }

    /**
     * While offline, only a short toast is shown and no action is dispatched; online, the Root
     * action opens the landing screen.
     */
    fun landing() =
        if (offlineModeProvider.offlineMode()) {
            Toast.makeText(
                applicationContext,
                R.string.navigation_online_required,
                Toast.LENGTH_SHORT
            ).show()
        } else {
            actionDispatcher.execute(Action.Root("landing"))
        }

    /**
     * Logs the search event, then opens the collection search route.
     */
    fun localSearch() {
        GA_Collection("click_search_collection")
        actionDispatcher.navigate("search/collection")
    }

    /**
     * Starts playback of the whole collection in shuffle mode; unlike single items, this sets no
     * download-only flag.
     */
    fun shuffle() {
        GA_Collection("click_random")
        actionDispatcher.play {
            action = "collection"
            shuffle = true
        }
    }

}
