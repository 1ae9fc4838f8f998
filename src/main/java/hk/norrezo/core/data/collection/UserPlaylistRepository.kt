/*
 * Creates, reads and fills user playlists through the injected database's DAOs, doing suspend
 * writes on the IO dispatcher. Creation picks a sequence from both bookmark and user playlist
 * sequences and builds a time-based id, which the caller gets back and then passes to
 * addToPlaylist. The two flows remap DAO emissions into profile models and per-playlist item
 * counts.
 */
package hk.norrezo.core.data.collection

import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.UserPlaylist
import hk.norrezo.database.model.UserPlaylistDetail
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UserPlaylistRepository
@Inject constructor(
    private val database: MoovDataBase,
) {
    suspend fun createPlaylist(
        name: String,
        description: String?,
        thumbnail: String?,
    ): String = supervisorScope {
        withContext(Dispatchers.IO) {
            // New playlists are placed after the highest sequence used by bookmarks or user playlists
            val sequence = maxOf(
                database.bookmarkDao().latestPlaylistSequence(),
                database.userPlaylistDao().latestSequence()
            )
            // The id is "UPL" plus local time to the second in US-locale digits, so two creations
            // in the same second produce the same id.
            val userPlaylistId = "UPL${SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Calendar.getInstance().time)}"
            database.userPlaylistDao().insert(
                UserPlaylist(
                    id = userPlaylistId,
                    name = name,
                    description = description.orEmpty(),
                    imageUrl = thumbnail.orEmpty(),
                    seq = sequence,
                )
            )
            // The new id is returned so the caller can pass it to addToPlaylist.
            userPlaylistId
        }
    }

    fun flow(): Flow<List<Profile.UserPlaylist>> {
        return database.userPlaylistDao().allFlow().map { items ->
            items.mapNotNull {
                try {
                    // Only one name is stored, so it fills both language slots of the title.
                    Profile.UserPlaylist(
                        id = it.id,
                        title = MultiLanguage(
                            zh_HK = it.name,
                            en_US = it.name
                        ),
                        thumbnail = it.imageUrl,
                        description = it.description,
                    )
                } catch (e: Exception) {
                    // A row that throws while mapping is logged and dropped, so one bad row
                    // doesn't end the flow.
                    e.printStackTrace()
                    null
                }
            }
        }
    }

    suspend fun addToPlaylist(
        playlistId: String,
        productIds: List<String>,
    ): Unit = withContext(Dispatchers.IO) {
        val details = productIds.map {
            UserPlaylistDetail(
                contentId = it,
                playlistId = playlistId,
            )
        }
        // Inserting the details and updating the playlist date share one transaction, so both
        // writes are committed together.
        database.runInTransaction(Runnable {
            database.userPlaylistDetailDao().insert(*details.toTypedArray())
            database.userPlaylistDao().updateDate(
                date = Calendar.getInstance().time,
                playlistId = playlistId,
            )
        })
    }

    fun countFlow(): Flow<Map<String, Int>> = database.userPlaylistDetailDao().countFlow().map { it ->
        hashMapOf<String, Int>().apply {
            it.forEach {
                // Keys are playlist ids; if a playlist id repeats, the later count overwrites the
                // earlier one.
                put(it.playlistId, it.count)
            }
        }
    }
}
