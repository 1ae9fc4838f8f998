/*
 * Builds the download screen's list. It merges downloaded playlist rows from the local database
 * with the set of auto-download keys and with album and profile metadata from two repositories,
 * producing Item values. filteredList() then narrows these by three stored preference toggles and
 * orders them by type. Because everything is combined from flows, a change to the database or to a
 * toggle re-emits the list. The three suspend setters write the toggles, and resetFilter() clears
 * all three.
 */
package hk.norrezo.core.data.collection

import hk.norrezo.core.api.model.downloadDevices
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.download.main.DownloadMainAlbumOnly
import hk.norrezo.core.data.preferences.model.download.main.DownloadMainAutoDownloadOnly
import hk.norrezo.core.data.preferences.model.download.main.DownloadMainPlaylistOnly
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Profile
import hk.norrezo.database.MoovDataBase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import okhttp3.OkHttpClient

class DownloadMainRepository @Inject constructor(
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    private val moovDataBase: MoovDataBase,
    preferencesRepository: PreferencesRepository,
    private val sessionManager: SessionManagerProvider,
    private val albumRepository: AlbumRepository,
    private val playlistRepository: PlaylistRepository,
) {

    val autoDownloadOnly = DownloadMainAutoDownloadOnly(preferencesRepository)
    val albumOnly = DownloadMainAlbumOnly(preferencesRepository)
    val playlistOnly = DownloadMainPlaylistOnly(preferencesRepository)

    /**
     * Built lazily, so the DAO flow is created on first access and the same Flow instance is
     * returned afterwards.
     */
    val count by lazy { moovDataBase.downloadDao().onlyDownloadedCountFlow() }

    // Emits true when the server lists a download device other than this one; false on any error.
    val enableRemote: Flow<Boolean> = flow {
        emit(
            try {
                // A null device list counts as no other device. The flow builder runs this block
                // for each collector, so each collection makes a new request.
                okHttpClient.downloadDevices().list?.any { device -> sessionManager.deviceId() != device.deviceId } ?: false
            } catch (e: Exception) {
                false
            }
        )
    }

    private val list = moovDataBase.downloadPlaylistDao().allFlow()
    /**
     * The keys go into a HashSet so each contains() check in all() is a hash lookup rather than a
     * list scan.
     */
    private val autoDownload = moovDataBase.autoDownloadDao().allFlow().map { downloads ->
        downloads.map { it.key }.toHashSet()
    }

    suspend fun autoDownloadOnly(enable: Boolean) {
        autoDownloadOnly.edit(enable)
    }

    suspend fun albumOnly(enable: Boolean) {
        albumOnly.edit(enable)
    }

    suspend fun playlistOnly(enable: Boolean) {
        playlistOnly.edit(enable)
    }

    /**
     * combine emits only after all four sources have emitted once, then again on any later
     * emission. A row is dropped if its type is unknown, or if its metadata is missing or is the
     * wrong Profile subtype: the !! throws, the catch logs it and returns null, and mapNotNull
     * skips the row.
     */
    fun all(): Flow<List<Item>> = combine(
        list,
        autoDownload,
        albumRepository.all(),
        playlistRepository.all(),
    ) { playlist, autoDownload, albums, profiles ->
        val albumMap = albums.associateBy { it.id }
        // Profiles are keyed by the full Key, while albums are keyed by id alone, so the PAB
        // branch looks albums up by it.id.
        val profileMap = profiles.associateBy { it.key }
        playlist.mapNotNull {
            try {
                // For STARRED_SONGS, enable is true when any auto-download key has that type,
                // whatever its id.
                when (it.type) {
                    "PAB" -> {
                        val album = albumMap[it.id]!!
                        // Here enable is tested with a Key built from type and id rather than
                        // it.key. A null subtitle becomes an empty string.
                        Item.Album(it.id, album.thumbnail, album.title.zh_HK, album.subtitle?.zh_HK ?: "", it.count, autoDownload.contains(Key(it.type, it.id)))
                    }

                    "UPL" -> {
                        val profile = (profileMap[it.key] as? Profile.UserPlaylist)!!
                        Item.UserPlaylist(it.id, profile.thumbnail, profile.title.zh_HK, it.count, autoDownload.contains(it.key))
                    }

                    "PP" -> {
                        val profile = (profileMap[it.key] as? Profile.Playlist)!!
                        Item.Playlist(it.id, profile.thumbnail, profile.title.zh_HK, profile.subtitle.zh_HK, it.count, autoDownload.contains(it.key))
                    }

                    "PC" -> {
                        val profile = (profileMap[it.key] as? Profile.Chart)!!
                        Item.Chart(it.id, profile.thumbnail, profile.title.zh_HK, profile.subtitle.zh_HK, it.count, autoDownload.contains(it.key))
                    }

                    "STARRED_SONGS" -> Item.FavouriteAudio(it.count, autoDownload.any { x -> x.type == "STARRED_SONGS" })
                    else -> null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Each toggle, when true, keeps only matching items, and when false passes everything. For
     * example, albumOnly and playlistOnly both true give an empty list, since no item is both an
     * Album and a playlist.
     */
    fun filteredList(): Flow<List<Item>> = combine(
        all(),
        autoDownloadOnly.flow,
        albumOnly.flow,
        playlistOnly.flow,
    ) { albums, autoDownloadOnly, albumOnly, playlistOnly ->
        albums.filter { !autoDownloadOnly || it.enable }
            .filter { !albumOnly || it is Item.Album }
            .filter { !playlistOnly || it is Item.Playlist || it is Item.UserPlaylist }
            .sortedWith(ListComparator())
    }

    /**
     * Subclasses override count and enable, so the filters can read them through the base type.
     */
    sealed class Item(open val count: Int = 0, open val enable: Boolean = false) {
        data class Album(val id: String, val thumbnail: String?, val title: String, val subtitle: String, override val count: Int, override val enable: Boolean) : Item(count, enable)
        data class FavouriteAudio(override val count: Int, override val enable: Boolean) : Item(count, enable)
        data class Playlist(val id: String, val thumbnail: String?, val title: String, val subtitle: String, override val count: Int, override val enable: Boolean) : Item(count, enable)
        data class Chart(val id: String, val thumbnail: String?, val title: String, val subtitle: String, override val count: Int, override val enable: Boolean) : Item(count, enable)
        data class UserPlaylist(val id: String, val thumbnail: String?, val title: String, override val count: Int, override val enable: Boolean) : Item(count, enable)
    }

    inner class ListComparator : Comparator<Item> {
        /**
         * This ranking puts FavouriteAudio first, then UserPlaylist, Chart, Playlist and Album,
         * with null last. sortedWith is stable, so items of the same type keep their database
         * order.
         */
        private fun typeScore(item: Item?): Int = when (item) {
            is Item.FavouriteAudio -> 0
            is Item.Chart -> 100
            is Item.Playlist -> 150
            is Item.UserPlaylist -> 50
            is Item.Album -> 200
            else -> 999
        }

        override fun compare(o1: Item?, o2: Item?): Int = typeScore(o1).compareTo(typeScore(o2))
    }

    /**
     * The three preferences are written one after another, so filteredList may emit intermediate
     * states between the writes.
     */
    suspend fun resetFilter() {
        autoDownloadOnly(false)
        albumOnly(false)
        playlistOnly(false)
    }
}
