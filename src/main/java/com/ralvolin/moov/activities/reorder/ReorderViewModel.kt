/*
 * Loads one collection (starred audio, starred video, bookmarked albums, artists or concerts,
 * playlists, or one user playlist's tracks) into a draggable list, lets the user reorder it in
 * memory, then writes the new order to the database and asks SyncManager to push the reorder.
 * setup reads a tag from the Bundle, picks the matching Impl and loads its items into list, which
 * uiState mirrors. onMove permutes list, and save runs the chosen Impl's save on Dispatchers.IO
 * before calling back on Main. setup's coroutine must have assigned impl before save runs;
 * otherwise save's catch swallows the lateinit error and the callback still runs.
 */
package com.ralvolin.moov.activities.reorder

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.data.collection.AlbumRepository
import hk.norrezo.core.data.collection.ArtistRepository
import hk.norrezo.core.data.collection.AudioRepository
import hk.norrezo.core.data.collection.ConcertRepository
import hk.norrezo.core.data.collection.PlaylistRepository
import hk.norrezo.core.data.collection.UserPlaylistDetailRepository
import hk.norrezo.core.data.collection.VideoRepository
import hk.norrezo.core.model.ImageStyle
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Language
import hk.norrezo.core.model.Profile
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.Bookmark
import hk.norrezo.database.model.FavouriteAudio
import hk.norrezo.database.model.FavouriteVideo
import hk.norrezo.feature.sync.SyncManager
import hk.norrezo.ui.screen.collection.components.DraggableCollectionListItemUiState
import hk.norrezo.ui.screen.collection.model.CollectionReorderUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class ReorderViewModel @Inject constructor(
    private val moovDataBase: MoovDataBase,
    private val audioSource: AudioRepository,
    private val videoSource: VideoRepository,
    private val albumSource: AlbumRepository,
    private val artistSource: ArtistRepository,
    private val concertSource: ConcertRepository,
    private val playlistSource: PlaylistRepository,
    private val userPlaylistDetailRepository: UserPlaylistDetailRepository,
    private val languageManager: LanguageManager,
    private val syncManager: SyncManager,
) : ViewModel() {
    /**
     * The string values are the tags that setup matches against the Bundle entry stored under
     * KEY_TYPE. ALBUM, ARTIST, CONCERT and USER_PLAYLIST are also reused as sync key types in the
     * saves below.
     */
    companion object {
        const val TAG = "ReorderViewModel"
        const val STARRED_AUDIO = "STARRED_SONGS"
        const val STARRED_VIDEO = "STARRED_VIDEO"
        const val ALBUM = "PAB"
        const val ARTIST = "PAT"
        const val CONCERT = "PCO"
        const val PLAYLIST = "MY_PLAYLIST"
        const val USER_PLAYLIST = "UPL"
        const val KEY_TYPE = "KEY_ARGS_TAG"
    }

    /**
     * Holds the raw tag from setup. UserPlaylistImpl splits it on "_" and takes the second part as
     * the playlist origin, so "UPL_42" gives "42". A tag without "_" makes that indexing throw.
     */
    private val type = MutableStateFlow("")
    /**
     * Items produced by impl.list(), typed Any. Every save keeps only the
     * DraggableCollectionListItemUiState entries.
     */
    private val list = MutableStateFlow<List<Any>>(emptyList())
    /**
     * Assigned inside setup's coroutine, not synchronously, so it is unset until that coroutine
     * reaches the when.
     */
    private lateinit var impl: Impl

    private val language: Language
        get() = languageManager.language()

    /**
     * With SharingStarted.Lazily this only starts following list once something collects it. Until
     * then, uiState.value stays at the empty initial state, and that value is what each save
     * reads.
     */
    val uiState: StateFlow<CollectionReorderUiState> = list.map {
        CollectionReorderUiState(list = it)
    }.stateIn(viewModelScope, SharingStarted.Lazily, CollectionReorderUiState(emptyList()))

    @Synchronized
    fun <T> MutableList<T>.move(from: Int, to: Int): List<T> {
        if (from == to) {
            return this
        }
        val element = removeAt(from) ?: return this
        add(to, element)
        return this
    }

    /**
     * Copies the list before moving. Mutating and reassigning the same instance would compare
     * equal, and the StateFlow would not emit.
     */
    fun onMove(from: Int, to: Int) {
        list.value = list.value.toMutableList().move(from, to)
    }

    /**
     * Switches the user playlist detail sort to SortBy.CustomOrder. It does not depend on impl, so
     * it can run before setup.
     */
    fun resetFilter() {
        viewModelScope.launch {
            userPlaylistDetailRepository.sortBy(SortBy.CustomOrder)
        }
    }

    /**
     * Exceptions from impl.save are dropped, and the finally block still calls block on the main
     * thread. The caller is therefore called back whether or not the save succeeded. The launched
     * Job is returned.
     */
    fun save(block: () -> Unit) = viewModelScope.launch(Dispatchers.IO) {
        try {
            impl.save()
        } catch (error: Exception) {
            // Not handle
        } finally {
            withContext(Dispatchers.Main) {
                block()
            }
        }
    }

    /**
     * A null bundle or a missing tag throws inside the outer try and is only printed, which leaves
     * impl unassigned and list empty.
     */
    fun setup(bundle: Bundle?) {
        try {
            val tag = requireNotNull(bundle).getString(KEY_TYPE)!!
            type.value = tag
            // Runs asynchronously, so setup returns before impl and list are set.
            viewModelScope.launch {
                try {
                    impl = when (tag) {
                        STARRED_AUDIO -> AudioImpl()
                        STARRED_VIDEO -> VideoImpl()
                        ALBUM -> AlbumImpl()
                        ARTIST -> ArtistImpl()
                        CONCERT -> ConcertImpl()
                        PLAYLIST -> PlaylistImpl()
                        else -> {
                            // Only the user playlist tag is matched by prefix, because it carries
                            // the origin after "_". Any other unmatched tag ends in the catch
                            // below, with nothing loaded.
                            if (tag.startsWith(USER_PLAYLIST)) {
                                UserPlaylistImpl()
                            } else {
                                throw IllegalStateException("unknown-type")
                            }
                        }
                    }
                    list.value = impl.list()
                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * A load strategy plus a save strategy for one collection kind. list returns a one-time
     * snapshot of items, and save persists the current order taken from uiState.
     */
    interface Impl {
        suspend fun list(): List<Any>
        suspend fun save()
    }

    inner class AudioImpl : Impl {
        override suspend fun list(): List<Any> {
            // firstOrNull takes only the first emission of the repository flow, so later database
            // changes do not refresh the list. A null result becomes an empty list.
            return audioSource.all().firstOrNull()?.map {
                DraggableCollectionListItemUiState(
                    key = it.key,
                    thumbnail = it.thumbnail,
                    title = it.title,
                    subtitle = it.artistName
                )
            }.orEmpty()
        }

        override suspend fun save() {
            try {
                val state = uiState.value as? CollectionReorderUiState ?: return
                // Sequences are assigned after reversing, so the bottom item gets 0 and the top
                // item gets the highest number. For a shown list [A,B,C], C gets 0, B gets 1 and A
                // gets 2.
                val array = state.list.filterIsInstance<DraggableCollectionListItemUiState>()
                    .reversed()
                    .mapIndexed { index: Int, it: DraggableCollectionListItemUiState ->
                        FavouriteAudio(
                            it.key.id,
                            index
                        )
                    }
                    .toTypedArray()
                // An empty list throws here, before update and before array.first() below. The
                // catch then prints the error, and nothing is written or synced.
                require(array.isNotEmpty())
                moovDataBase.favouriteAudioDao().update(*array)
                // The sync key pairs the "ADO" type with the id of the first array element, which
                // is the bottom item on screen (sequence 0).
                syncManager.reorder(Key("ADO", array.first().id))
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
    }

    inner class VideoImpl : Impl {
        override suspend fun list(): List<Any> {
            return videoSource.all().firstOrNull()?.map {
                DraggableCollectionListItemUiState(
                    key = it.key,
                    thumbnail = it.thumbnail,
                    title = it.title,
                    subtitle = it.artistName,
                    imageStyle = ImageStyle.Rectangle,
                )
            }.orEmpty()
        }

        override suspend fun save() {
            try {
                val state = uiState.value as? CollectionReorderUiState ?: return
                val array = state.list.filterIsInstance<DraggableCollectionListItemUiState>()
                    .reversed()
                    .mapIndexed { index: Int, it: DraggableCollectionListItemUiState ->
                        FavouriteVideo(
                            it.key.id,
                            index
                        )
                    }
                    .toTypedArray()
                moovDataBase.favouriteVideoDao().update(*array)
                // As with audio, the key uses the "VDO" type and the id of the bottom item.
                syncManager.reorder(Key("VDO", array.first().id))
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
    }

    inner class AlbumImpl : Impl {
        override suspend fun list(): List<Any> {
            // language is read through languageManager on every access, so titles and subtitles
            // use whatever language is current at load time.
            return albumSource.all().firstOrNull()?.map {
                DraggableCollectionListItemUiState(
                    key = it.key,
                    thumbnail = it.thumbnail,
                    title = it.title.value(language),
                    subtitle = it.subtitle?.value(language).orEmpty()
                )
            }.orEmpty()
        }


        override suspend fun save() {
            try {
                val state = uiState.value as? CollectionReorderUiState ?: return
                val array = state.list.filterIsInstance<DraggableCollectionListItemUiState>()
                    .reversed()
                    .mapIndexed { index: Int, it: DraggableCollectionListItemUiState ->
                        Bookmark(
                            profile = it.key,
                            seq = index
                        )
                    }
                    .toTypedArray()
                // Each bookmark is written with its profile key and new seq. The sync call passes
                // only the ALBUM type, with no id.
                moovDataBase.bookmarkDao().update(*array)
                syncManager.reorder(Key(ALBUM))
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
    }

    inner class ArtistImpl : Impl {
        override suspend fun list(): List<Any> {
            return artistSource.all().firstOrNull()?.map {
                // Artists get no subtitle and use a circular image.
                DraggableCollectionListItemUiState(
                    key = it.key,
                    thumbnail = it.thumbnail,
                    title = it.title.value(language),
                    imageStyle = ImageStyle.Circle
                )
            }.orEmpty()
        }

        override suspend fun save() {
            try {
                val state = uiState.value as? CollectionReorderUiState ?: return
                val array = state.list.filterIsInstance<DraggableCollectionListItemUiState>()
                    .reversed()
                    .mapIndexed { index: Int, it: DraggableCollectionListItemUiState ->
                        Bookmark(
                            profile = it.key,
                            seq = index
                        )
                    }
                    .toTypedArray()
                moovDataBase.bookmarkDao().update(*array)
                syncManager.reorder(Key(ARTIST))
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
    }

    inner class ConcertImpl : Impl {
        override suspend fun list(): List<Any> {
            return concertSource.all().firstOrNull()?.map {
                DraggableCollectionListItemUiState(
                    key = it.key,
                    thumbnail = it.thumbnail,
                    title = it.title.value(language),
                    subtitle = it.subtitle?.value(language).orEmpty()
                )
            }.orEmpty()
        }

        override suspend fun save() {
            try {
                val state = uiState.value as? CollectionReorderUiState ?: return
                val array = state.list
                    .filterIsInstance<DraggableCollectionListItemUiState>()
                    .reversed()
                    .mapIndexed { index: Int, it: DraggableCollectionListItemUiState ->
                        Bookmark(
                            profile = it.key,
                            seq = index
                        )
                    }
                    .toTypedArray()
                // Same bookmark write as albums and artists, synced under the CONCERT type.
                moovDataBase.bookmarkDao().update(*array)
                syncManager.reorder(Key(CONCERT))
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
    }

    inner class PlaylistImpl : Impl {
        override suspend fun list(): List<Any> {
            // mapNotNull drops any profile other than Playlist or UserPlaylist, so such items are
            // neither shown nor saved.
            return playlistSource.all().firstOrNull()?.mapNotNull {
                when (it) {
                    is Profile.Playlist -> {
                        DraggableCollectionListItemUiState(
                            key = it.key,
                            thumbnail = it.thumbnail,
                            title = it.title.value(language),
                            subtitle = it.subtitle.value(language)
                        )
                    }

                    is Profile.UserPlaylist -> {
                        DraggableCollectionListItemUiState(
                            key = it.key,
                            thumbnail = it.thumbnail,
                            title = it.title.value(language),
                            subtitle = null
                        )
                    }

                    else -> null
                }
            }.orEmpty()
        }

        override suspend fun save() {
            try {
                val state = uiState.value as? CollectionReorderUiState ?: return
                val upl = mutableListOf<Pair<String, Int>>()
                val pab = mutableListOf<Bookmark>()
                // Both kinds share one index run over the reversed list, which keeps their
                // relative order across the two tables. For a reversed list [P1, U1, P2], P1 gets
                // 0, U1 gets 1 and P2 gets 2. User playlists are updated by id, and the others
                // become bookmarks.
                state.list.filterIsInstance<DraggableCollectionListItemUiState>()
                    .reversed()
                    .forEachIndexed { index: Int, it: DraggableCollectionListItemUiState ->
                        if (it.key.type == USER_PLAYLIST) {
                            upl.add(it.key.id to index)
                        } else {
                            pab.add(Bookmark(profile = it.key, seq = index))
                        }
                    }
                // The user playlist sequence updates and the bookmark update run inside a single
                // runInTransaction call. This is a blocking call, and it is made on the IO
                // dispatcher chosen in save.
                moovDataBase.runInTransaction {
                    upl.forEach {
                        // The argument order is (sequence, id): second holds the index and first
                        // holds the playlist id.
                        moovDataBase.userPlaylistDao().updateSequence(it.second, it.first)
                    }
                    moovDataBase.bookmarkDao().update(*pab.toTypedArray())
                }
                // The sync types of the playlist collection, as the collection's own reorder
                // screen sends them.
                syncManager.reorder(arrayOf(Key("PP"), Key("PC"), Key("UPL"), Key("OUPL")))
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
    }

    inner class UserPlaylistImpl : Impl {
        override suspend fun list(): List<Any> {
            // The origin comes from the tag, for example "UPL_42" gives "42". It selects which
            // playlist's tracks are loaded.
            val origin = type.value.split("_")[1]
            return userPlaylistDetailRepository.all(origin)
                .firstOrNull()
                ?.map {
                    // databaseId is carried through so that save can update the matching row
                    // directly.
                    DraggableCollectionListItemUiState(
                        key = it.key,
                        thumbnail = it.thumbnail,
                        title = it.title,
                        subtitle = it.artistName,
                        databaseId = it.databaseId,
                    )
                }.orEmpty()
        }

        /**
         * This save has no try/catch of its own, so any exception propagates to the catch in the
         * outer save.
         */
        override suspend fun save() {
            val origin = type.value.split("_")[1]
            val state = uiState.value as? CollectionReorderUiState ?: return
            moovDataBase.runInTransaction {
                // Items with a null databaseId are skipped but still use up an index, so stored
                // sequences can have gaps. They still follow the on-screen order, with the bottom
                // item getting 0.
                state.list.filterIsInstance<DraggableCollectionListItemUiState>()
                    .reversed()
                    .forEachIndexed { index: Int, it: DraggableCollectionListItemUiState ->
                        it.databaseId?.let { id ->
                            moovDataBase.userPlaylistDetailDao().updateSequence(index, id.toInt())
                        }
                    }
            }
            // Synced under USER_PLAYLIST together with the origin parsed from the tag.
            syncManager.reorder(Key(USER_PLAYLIST, origin))
        }
    }
}
