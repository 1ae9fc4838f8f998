/*
 * Builds the rows of the download screen by joining the stored download-playlist rows with the
 * auto-download keys. It then looks up display details for each row from the profile cache or the
 * user-playlist table. list() combines the two database flows and turns each row into an Item by
 * its type string, marking it enabled when its Key is in the auto-download set. On each emission
 * it runs the four lookup functions on the IO dispatcher and maps every Item to a
 * ToggleItemUiState. Rows of an unknown type, or whose details can't be found, are dropped.
 */
package hk.norrezo.ui.screen.download.main

import com.google.gson.GsonBuilder
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.deserializer.AlbumDeserializer
import hk.norrezo.core.model.deserializer.ChartDeserializer
import hk.norrezo.core.model.deserializer.PlaylistDeserializer
import hk.norrezo.database.MoovDataBase
import hk.norrezo.ui.screen.download.main.component.ToggleItemUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class MainRepository @Inject constructor(
    private val database: MoovDataBase,
) {

    /**
     * Flow of all download-playlist rows; list() combines it with autoDownload, so a change to
     * either table produces a new list.
     */
    private val list = database.downloadPlaylistDao().allFlow()
    /**
     * Reduces each auto-download row to its key alone, so list() can test membership with
     * Key(type, id).
     */
    private val autoDownload = database.autoDownloadDao().allFlow().map { it.map { it.key } }


    /**
     * Reads cached album profiles for the items' ids under the "PAB" type and parses each JSON
     * with AlbumDeserializer; any failure yields an empty list, which makes list() drop every
     * album row.
     */
    internal suspend fun getAlbum(list: List<Item.Album>) = withContext(Dispatchers.IO) {
        try {
            database.profileCacheDao().selectByIds("PAB", list.map { it.id }).map {
                // A new Gson instance is built for each cached row, registered with only the album
                // deserializer.
                val gson = GsonBuilder().registerTypeAdapter(Profile.Album::class.java, AlbumDeserializer()).create()
                val profile = gson.fromJson(it.json, Profile.Album::class.java)
                val key = it.profile
                // The id is taken from the cache row's key rather than the parsed JSON, because
                // list() matches profiles to items by this id.
                profile.copy(id = key.id)
            }
        } catch (ex: Exception) {
            // Catching here turns a failed query or parse into no albums instead of an exception
            // in the collecting flow.
            ex.printStackTrace()
            listOf<Profile.Album>()
        }
    }

    /**
     * Same steps as getAlbum, for chart profiles stored under "PC" and parsed with
     * ChartDeserializer.
     */
    internal suspend fun getCharts(list: List<Item.Chart>) = withContext(Dispatchers.IO) {
        try {
            database.profileCacheDao().selectByIds("PC", list.map { it.id }).map {
                val gson = GsonBuilder().registerTypeAdapter(Profile.Chart::class.java, ChartDeserializer()).create()
                val profile = gson.fromJson(it.json, Profile.Chart::class.java)
                val key = it.profile
                profile.copy(id = key.id)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            listOf<Profile.Chart>()
        }
    }

    /**
     * Same steps again, for playlist profiles stored under "PP" and parsed with
     * PlaylistDeserializer.
     */
    internal suspend fun getPlaylists(list: List<Item.Playlist>) = withContext(Dispatchers.IO) {
        try {
            database.profileCacheDao().selectByIds("PP", list.map { it.id }).map {
                val gson = GsonBuilder().registerTypeAdapter(Profile.Playlist::class.java, PlaylistDeserializer()).create()
                val profile = gson.fromJson(it.json, Profile.Playlist::class.java)
                val key = it.profile
                profile.copy(id = key.id)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            listOf<Profile.Playlist>()
        }
    }

    /**
     * User playlists come from their own table, not the profile cache; the name fills both
     * MultiLanguage fields, so the zh_HK text read in list() is the name itself.
     */
    internal suspend fun getUserPlaylists(list: List<Item.UserPlaylist>) = withContext(Dispatchers.IO) {
        try {
            database.userPlaylistDao().selectByIds(list.map { it.id }).map {
                Profile.UserPlaylist(id = it.id, title = MultiLanguage(it.name, it.name), thumbnail = it.imageUrl, description = it.description)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            listOf<Profile.UserPlaylist>()
        }
    }

    /**
     * Emits a fresh list of toggle rows whenever either source flow emits.
     */
    fun list(): Flow<List<ToggleItemUiState>> {
        return combine(list, autoDownload) { list, auto ->
            val autoSet = auto.toHashSet()
            // Example: a "PC" row with id "x" becomes Item.Chart, checked if Key("PC", "x") is in
            // the set; a "STARRED_SONGS" row ignores its id and is checked if any auto key has
            // that type; other types become null and are dropped.
            list.mapNotNull {
                when (it.type) {
                    "PC" -> Item.Chart(id = it.id, count = it.count, enable = autoSet.contains(Key(it.type, it.id)))
                    "PP" -> Item.Playlist(id = it.id, count = it.count, enable = autoSet.contains(Key(it.type, it.id)))
                    "PAB" -> Item.Album(id = it.id, count = it.count, enable = autoSet.contains(Key(it.type, it.id)))
                    "UPL" -> Item.UserPlaylist(id = it.id, count = it.count, enable = autoSet.contains(Key(it.type, it.id)))
                    "STARRED_SONGS" -> Item.FavouriteAudio(count = it.count, enable = autoSet.any { it.type == "STARRED_SONGS" })
                    else -> null
                }
            }
        }.map {
            // Each lookup receives only items of its own type and runs as a separate IO query;
            // results are keyed by id for the per-item match below.
            val userPlaylists = getUserPlaylists(it.filterIsInstance<Item.UserPlaylist>()).associateBy { it.id }
            val charts = getCharts(it.filterIsInstance<Item.Chart>()).associateBy { it.id }
            val playlists = getPlaylists(it.filterIsInstance<Item.Playlist>()).associateBy { it.id }
            val album = getAlbum(it.filterIsInstance<Item.Album>()).associateBy { it.id }

            // Output keeps the order of the download rows.
            it.mapNotNull {
                // requireNotNull throws when no profile was found for an id, and the catch below
                // turns that into null so only that row is skipped.
                try {
                    when (it) {
                        is Item.Chart -> requireNotNull(charts[it.id]).let { chart ->
                            ToggleItemUiState.Playlist(
                                type = "PC",
                                id = it.id,
                                thumbnail = chart.thumbnail,
                                text1 = chart.title.zh_HK,
                                text2 = chart.subtitle.zh_HK,
                                count = it.count,
                                checked = it.enable
                            )
                        }

                        is Item.Playlist -> requireNotNull(playlists[it.id]).let { playlist ->
                            ToggleItemUiState.Playlist(
                                type = "PP",
                                id = it.id,
                                thumbnail = playlist.thumbnail,
                                text1 = playlist.title.zh_HK,
                                text2 = playlist.subtitle.zh_HK,
                                count = it.count,
                                checked = it.enable
                            )
                        }

                        is Item.UserPlaylist -> requireNotNull(userPlaylists[it.id]).let { playlist ->
                            ToggleItemUiState.UserPlaylist(
                                id = it.id,
                                thumbnail = playlist.thumbnail,
                                text1 = playlist.title.zh_HK,
                                count = it.count,
                                checked = it.enable
                            )
                        }

                        is Item.Album -> requireNotNull(album[it.id]).let { album ->
                            ToggleItemUiState.Album(
                                id = it.id,
                                text1 = album.title.zh_HK,
                                text2 = album.subtitle?.zh_HK ?: "",
                                thumbnail = album.thumbnail,
                                count = it.count,
                                checked = it.enable
                            )
                        }

                        is Item.FavouriteAudio -> ToggleItemUiState.FavouriteAudio(count = it.count, checked = it.enable)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    null
                }
            }
        }
    }

    /**
     * Intermediate model holding the id, count and auto-download flag of a database row before its
     * display details are joined; every subclass overrides the base defaults.
     */
    sealed class Item {
        open val count: Int = 0
        open val enable: Boolean = false
        data class Album(val id: String, override val count: Int, override val enable: Boolean) : Item()
        data class Chart(val id: String, override val count: Int, override val enable: Boolean) : Item()
        data class Playlist(val id: String, override val count: Int, override val enable: Boolean) : Item()
        data class UserPlaylist(val id: String, override val count: Int, override val enable: Boolean) : Item()
        /**
         * Carries no id, since starred songs form a single entry.
         */
        data class FavouriteAudio(override val count: Int, override val enable: Boolean) : Item()
    }
}
