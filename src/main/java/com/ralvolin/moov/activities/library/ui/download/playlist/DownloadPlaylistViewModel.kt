/*
 * Builds the state for a download screen that lists favourite audio, user playlists and bookmarked
 * playlists, each with an auto-download toggle. Eleven flows (database counts and lists, a
 * one-shot remote-device check, the filter, the language and the dialog state) are merged by
 * combine into one DownloadMainUiState and exposed through stateIn. Click handlers route through
 * ActionDispatcher, either navigating or dispatching enable and disable actions and then showing a
 * toast. Disabling takes two calls: the first opens a confirmation dialog, and the second, made
 * while it is showing, performs the action and closes it.
 */
package com.ralvolin.moov.activities.library.ui.download.playlist

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ralvolin.moov.R
import com.ralvolin.moov.activities.library.ui.download.restore.source.RestoreDownloadRepository
import com.ralvolin.moov.base.utils.LanguageConfig
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.network.model.ProfileHeader
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Language
import hk.norrezo.core.model.Nav
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.AutoDownload
import hk.norrezo.database.model.BookmarkProfile
import hk.norrezo.database.model.DownloadPlaylist
import hk.norrezo.database.model.UserPlaylist
import hk.norrezo.feature.analytics.GA_Download
import hk.norrezo.feature.download.DownloadMainUiState
import hk.norrezo.feature.download.DownloadMainUiState.DialogUiState
import hk.norrezo.feature.download.ui.ToggleItemUiState
import hk.norrezo.feature.filter.download.playlist.PlaylistFilter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Hilt supplies every constructor argument; moovDataBase and languageConfig are used only while
 * the flows below are built.
 */
@HiltViewModel
class DownloadPlaylistViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    private val dispatcher: ActionDispatcher,
    moovDataBase: MoovDataBase,
    private val restoreDownloadRepository: RestoreDownloadRepository,
    private val sessionManager: SessionManager,
    languageConfig: LanguageConfig,
) : ViewModel() {

    /**
     * Holds the dialog state that disableAutoDownload sets and clears; it feeds the last slot of
     * uiState, so each change re-renders the screen.
     */
    private val dialogUiState = MutableStateFlow<DialogUiState>(DialogUiState.None)
    val filter = PlaylistFilter(applicationContext)

    // Remote downloads are enabled when any listed device is not this one
    private val enableRemote = flow {
        // Starts as false, so a failed or non-zero device listing shows remote downloads as off
        // instead of failing the whole combine.
        var enabled = false
        try {
            val result = restoreDownloadRepository.listDevices()
            // Only result code 0 is read; any other code leaves enabled false, as if only this
            // device were listed.
            if (result.resultCode == 0) {
                for (device in result.list) {
                    if (sessionManager.deviceId() != device.deviceId) {
                        enabled = true
                        break
                    }
                }
            }
        } catch (_: Exception) {
        }
        // The flow emits exactly once per collection, so the remote state is checked again only if
        // uiState's upstream restarts.
        emit(enabled)
    }
    private val downloadCount = moovDataBase.downloadDao().onlyDownloadedCountFlow()
    private val favouriteAudioCount = moovDataBase.favouriteAudioDao().countFlow()
    /**
     * A stored row under the key "STARRED_SONGS" means favourite audio is auto-downloaded; a null
     * row maps to false.
     */
    private val favouriteAudioEnable = moovDataBase.autoDownloadDao().keyFlow("STARRED_SONGS", "").map {
        it != null
    }
    private val autoDownload = moovDataBase.autoDownloadDao().allFlow()
    private val downloadPlaylist = moovDataBase.downloadPlaylistDao().allFlow()
    private val userPlaylist = moovDataBase.userPlaylistDao().allFlow()
    private val bookmark = moovDataBase.bookmarkProfileDao().downloadableFlow()

    /**
     * The eleven-flow combine yields an untyped array, so each value is cast by its position, and
     * this order must match the argument list. Nothing is produced until every flow has emitted
     * once; until then, and until the first collector arrives (SharingStarted.Lazily), uiState
     * holds a default DownloadMainUiState.
     */
    val uiState = combine(
        downloadCount,
        enableRemote,
        filter.filterFlow,
        autoDownload,
        downloadPlaylist,
        userPlaylist,
        bookmark,
        languageConfig.langFlow(),
        favouriteAudioCount,
        favouriteAudioEnable,
        dialogUiState) { states ->
        val localFileCount = states[0] as Int
        val remoteEnable = states[1] as Boolean
        val filter = states[2] as PlaylistFilter.Detail
        val autoDownload = states[3] as List<AutoDownload>
        val downloadPlaylist = states[4] as List<DownloadPlaylist>
        val userPlaylist = states[5] as List<UserPlaylist>
        val bookmarkProfile = states[6] as List<BookmarkProfile>
        val lang = states[7] as Language
        val fvCount = states[8] as Int
        val fvAutoDownloadEnable = states[9] as Boolean
        val dialogUiState = states[10] as DialogUiState

        // Hash lookups for the checked flag and for the joins below keep each recomputation linear
        // in the number of download rows.
        val autoDownloadKeySet = autoDownload.map { it.key }.toHashSet()
        val userPlaylistMap = userPlaylist.associateBy { it.id }
        val bookmarkProfileMap = bookmarkProfile.associateBy { it.profile }

        // Each download row is joined to its source: "UPL" rows to the user playlist with the same
        // id, all others to the bookmark whose profile equals Key(type, id). A missing join, a
        // null json or a parse failure throws, and the row is silently dropped.
        val items = downloadPlaylist.asSequence()
            .mapNotNull { dp ->
                try {
                    if (dp.type == "UPL") {
                        val upl = userPlaylistMap[dp.id]!!
                        ToggleItemUiState.UserPlaylist(
                            id = dp.id,
                            thumbnail = upl.imageUrl,
                            title = upl.name,
                            count = dp.count,
                            checked = autoDownloadKeySet.contains(Key(dp.type, dp.id)),
                        )
                    } else {
                        val bookmark = bookmarkProfileMap[Key(dp.type, dp.id)]!!
                        // Titles and subtitles are resolved for the current language, so a
                        // language change rebuilds every playlist item.
                        val json = profileGson.fromJson(bookmark.json!!, ProfileHeader::class.java)
                        ToggleItemUiState.Playlist(
                            type = dp.type,
                            id = dp.id,
                            thumbnail = json.thumbnail,
                            title = json.title.value(lang),
                            subTitle = json.subtitle.value(lang),
                            count = dp.count,
                            checked = autoDownloadKeySet.contains(Key(dp.type, dp.id)),
                        )
                    }
                } catch (_: Exception) {
                    null
                }
            }
            .toList()
        // The favourite audio entry is always added first, before filtering, and its count and
        // checked flag come from its own two flows.
        val result = mutableListOf<ToggleItemUiState>(ToggleItemUiState.FavouriteAudio(
            count = fvCount,
            checked = fvAutoDownloadEnable,
        )).apply {
            addAll(items)
        }.mapNotNull { item ->
            if (filter.playlistOnly) {
                // playlistOnly is checked before albumOnly, so when both are set only the playlist
                // filter applies; it keeps user playlists and playlists of type "PC", "PP" or
                // "UPL".
                when (item) {
                    is ToggleItemUiState.FavouriteAudio -> null
                    is ToggleItemUiState.Playlist -> when (item.type) {
                        "PC", "PP", "UPL" -> item
                        else -> null
                    }
                    is ToggleItemUiState.UserPlaylist -> item
                }
            } else if (filter.albumOnly) {
                // albumOnly keeps only playlists of type "PAB", dropping favourite audio and user
                // playlists.
                when (item) {
                    is ToggleItemUiState.FavouriteAudio -> null
                    is ToggleItemUiState.Playlist -> when (item.type) {
                        "PAB" -> item
                        else -> null
                    }
                    is ToggleItemUiState.UserPlaylist -> null
                }
            } else {
                item
            }
        }.mapNotNull { item ->
            if (item.checked && filter.autoDownloadOnly) {
                // With autoDownloadOnly set, only checked items survive; without it, every item
                // passes this step unchanged.
                item
            } else if (!filter.autoDownloadOnly) {
                item
            } else {
                null
            }
        }.sortedWith(ListComparator())

        // needFilterReset is true when any of the three filter flags is on.
        DownloadMainUiState(
            needFilterReset = filter.playlistOnly || filter.albumOnly || filter.autoDownloadOnly,
            localFileCount = localFileCount,
            remoteEnable = remoteEnable,
            items = result,
            dialogUiState = dialogUiState,
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, DownloadMainUiState())

    fun autoDelete() {
        dispatcher.navigate("download/auto-delete")
    }

    /**
     * Each item type has its own destination: a fixed route, the playlist's Key, or the route
     * built by Nav.userPlaylist.
     */
    fun click(uiState: ToggleItemUiState) {
        when (uiState) {
            is ToggleItemUiState.FavouriteAudio -> {
                dispatcher.navigate("favourite-audio")
            }
            is ToggleItemUiState.Playlist -> {
                dispatcher.navigate(Key(uiState.type, uiState.id))
            }
            is ToggleItemUiState.UserPlaylist -> {
                dispatcher.navigate(Nav.userPlaylist(uiState.id))
            }
        }
    }

    /**
     * Call it once to ask for confirmation and again to confirm. The item acted on is the one
     * passed in the second call, not the one stored in ConfirmDelete.
     */
    fun disableAutoDownload(activityContext: Context, item: ToggleItemUiState) {
        if (dialogUiState.value is DialogUiState.ConfirmDelete) {
            try {
                when (item) {
                    is ToggleItemUiState.FavouriteAudio -> {
                        // Favourite audio is addressed by its key alone, without an id.
                        dispatcher.execute(Action.DisableAutoDownload(Key("STARRED_SONGS")))
                    }
                    is ToggleItemUiState.Playlist -> {
                        dispatcher.execute(Action.DisableAutoDownload(Key(item.type, item.id)))
                    }
                    is ToggleItemUiState.UserPlaylist -> {
                        // User playlists are always keyed with type "UPL" plus the playlist id.
                        dispatcher.execute(Action.DisableAutoDownload(Key("UPL", item.id)))
                    }
                }
                when (item) {
                    is ToggleItemUiState.FavouriteAudio -> {
                        Toast.makeText(activityContext, R.string.download_remove_from_queue2, Toast.LENGTH_LONG).show()
                    }
                    is ToggleItemUiState.Playlist -> {
                        Toast.makeText(activityContext, activityContext.getString(R.string.download_remove_from_queue1, item.text1), Toast.LENGTH_LONG).show()
                    }
                    is ToggleItemUiState.UserPlaylist -> {
                        Toast.makeText(activityContext, activityContext.getString(R.string.download_remove_from_queue1, item.text1), Toast.LENGTH_LONG).show()
                    }
                }
            } catch (e: Exception) {
                // A failure while dispatching or showing the toast is only printed, and the dialog
                // is still closed below.
                e.printStackTrace()
            }
            // The dialog closes whether or not the action succeeded, so the next call starts a
            // fresh confirmation.
            dialogUiState.value = DialogUiState.None
        } else {
            dialogUiState.value = DialogUiState.ConfirmDelete(item)
        }
    }

    fun dismissDialog() {
        dialogUiState.value = DialogUiState.None
    }

    /**
     * Unlike disabling, enabling acts at once with no confirmation step.
     */
    fun enableAutoDownload(activityContext: Context, item: ToggleItemUiState) {
        when (item) {
            is ToggleItemUiState.FavouriteAudio -> {
                dispatcher.execute(Action.EnableAutoDownload(Key("STARRED_SONGS")))
            }
            is ToggleItemUiState.Playlist -> {
                dispatcher.execute(Action.EnableAutoDownload(Key(item.type, item.id)))
            }
            is ToggleItemUiState.UserPlaylist -> {
                dispatcher.execute(Action.EnableAutoDownload(Key("UPL", item.id)))
            }
        }
        // The toast shows the item's count, for example "12" for a playlist with twelve tracks.
        Toast.makeText(activityContext, activityContext.getString(R.string.download_add_to_queue, item.count.toString()), Toast.LENGTH_LONG).show()
    }

    fun filter() {
        dispatcher.navigate("download/filter")
    }

    fun local() {
        // The analytics event is sent before navigating.
        GA_Download("click_my_download_song")
        dispatcher.navigate("download/local")
    }

    fun remote() {
        // Uses a different analytics event from local() so the two entry points can be told apart.
        GA_Download("click_other_download_song")
        dispatcher.navigate("download/remote")
    }

    fun resetFilter() {
        filter.reset()
    }

    /**
     * Orders items by type only: favourite audio at rank 0, then user playlists at 50, then other
     * playlists at 100, with null last at 999. For example, FavouriteAudio against Playlist gives
     * 0 against 100, a negative result, so favourite audio sorts first. sortedWith is stable, so
     * items of the same rank keep their download-row order.
     */
    inner class ListComparator : Comparator<ToggleItemUiState> {
        override fun compare(lhs: ToggleItemUiState?, rhs: ToggleItemUiState?): Int {
            val lhsRank = when (lhs) {
                is ToggleItemUiState.FavouriteAudio -> 0
                is ToggleItemUiState.UserPlaylist -> 50
                is ToggleItemUiState.Playlist -> 100
                null -> 999
            }
            val rhsRank = when (rhs) {
                is ToggleItemUiState.FavouriteAudio -> 0
                is ToggleItemUiState.UserPlaylist -> 50
                is ToggleItemUiState.Playlist -> 100
                null -> 999
            }
            return lhsRank.compareTo(rhsRank)
        }
    }

    /**
     * Built on first use and then reused for every bookmark parse; the registered
     * ProfileHeader.Deserializer decides how each bookmark's json becomes a header.
     */
    private val profileGson: Gson by lazy {
        GsonBuilder().registerTypeAdapter(
            ProfileHeader::class.java,
            ProfileHeader.Deserializer(),
        ).create()
    }

}
