package hk.norrezo.feature.sync

import android.util.Log
import hk.norrezo.core.model.Key
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.converter.SyncActionType
import hk.norrezo.database.model.Bookmark
import hk.norrezo.database.model.FavouriteAudio
import hk.norrezo.database.model.FavouriteVideo
import hk.norrezo.database.model.SyncDate
import hk.norrezo.database.model.UserPlaylist
import hk.norrezo.database.model.UserPlaylistDetail
import hk.norrezo.feature.sync.model.PendingAction
import hk.norrezo.feature.sync.model.SyncDataResponse
import hk.norrezo.feature.sync.model.syncData
import hk.norrezo.feature.sync.model.syncUserPlaylist
import hk.norrezo.feature.sync.ext.compareDate
import java.util.Date
import kotlin.system.measureTimeMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * Brings the server's changes of one type into the database. A Rebase replaces what the device
 * holds of the type with the server's list, keeping the device's changes not pushed yet; a Merge
 * applies what changed since the local date (the "update" and "delete" lists). Afterwards the
 * type's local and server dates are the server's last sync date, so the next round sees the type
 * as up to date (or pushes the changes a rebase kept).
 */
class PullRequestProcessor(
    private val database: MoovDataBase,
    private val okHttpClient: OkHttpClient,
) : RequestProcessor<PendingAction.Pull> {

    private val audio: Audio = Audio()
    private val video: Video = Video()
    private val userPlaylist: UserPlaylist = UserPlaylist()

    /**
     * Messages go to the error log only while DEBUG is set.
     */
    private fun log(message: String) {
        if (DEBUG) Log.e("cloud_sync", message)
    }

    /**
     * A failed request or a reply with a resultCode other than 0 throws, and the dates stay as
     * they were, so the type is pulled again on the next round.
     */
    override suspend fun execute(action: PendingAction.Pull) {
        val ms = measureTimeMillis {
            withContext(Dispatchers.IO) {
                // Asks for the type's changes since the local date; a missing date goes as
                // fourteen zeros.
                val response = okHttpClient.syncData(action.localDateString, action.type)
                log("response=$response")
                // Checked before the transaction opens, so a bad reply leaves the database
                // untouched.
                require(response != null && response.resultCode == 0)
                // The server's list, the re-merged pending changes and the new dates commit
                // together or not at all.
                database.runInTransaction {
                    apply(action, response)
                    // A rebase keeps what the device changed and has not pushed yet (a first
                    // favourite would be lost): those changes are merged in again over the server's
                    // list, and the local date stays ahead so the next round pushes them.
                    val pending = if (action !is PendingAction.Pull.Rebase) emptyList() else database.syncActionDao()
                        .all(action.type).filter { it.date.compareDate(response.lastSyncDate) >= 0 }
                    // Pending actions dated in or after the second of the server's last sync date
                    // count as unpushed; they are carried as product ids, REMOVE ones as deletes
                    // and ADD ones as updates.
                    fun ids(type: SyncActionType) = pending.filter { it.action == type }.map { SyncDataResponse.Data.Product(it.key.id) }
                    // The re-merge runs as a Merge even after a rebase, so Merge's rules (delete
                    // first, add only what is missing) apply.
                    if (pending.isNotEmpty()) apply(
                        PendingAction.Pull.Merge(action.type, null, null),
                        response.copy(delete = ids(SyncActionType.REMOVE), update = ids(SyncActionType.ADD)),
                    )
                    // E.g. with a server date of 20240131235959 and nothing pending, both dates
                    // take that value; otherwise the local date is the current time.
                    val local = if (pending.isEmpty()) response.lastSyncDate else Date()
                    database.syncDateDao().insert(SyncDate(action.type, local, response.lastSyncDate))
                }
                // Song lists are fetched after the transaction has committed, one request per
                // updated playlist, so no network call runs inside it.
                if (action.type == "UPL") userPlaylist.details(response)
            }
        }
        Log.i("cloud_sync", "$action complete(${ms}ms)")
    }

    /**
     * Types not listed change nothing here, yet their dates are still stored.
     */
    private fun apply(action: PendingAction.Pull, response: SyncDataResponse) = when (action.type) {
        "ADO" -> audio.execute(action, response)
        "VDO" -> video.execute(action, response)
        "UPL" -> userPlaylist.execute(action, response)
        "PAT", "PCO", "PAB", "PC", "PP", "OUPL" -> Profile(action.type).execute(action, response)
        else -> {}
    }

    /**
     * One per collection kind; Profile is built per call with the bookmark type it serves.
     */
    interface Impl {
        fun execute(action: PendingAction.Pull, response: SyncDataResponse)
    }

    /**
     * The server lists a type's items oldest first; the collection shows the highest sequence
     * first, so the last item gets the highest sequence.
     */
    inner class Audio : Impl {
        override fun execute(action: PendingAction.Pull, response: SyncDataResponse) {
            val dao = database.favouriteAudioDao()
            when (action) {
                is PendingAction.Pull.Rebase -> dao.replaceAll(*response.update.mapIndexed { index, it ->
                    FavouriteAudio(it.id, index)
                }.toTypedArray())
                is PendingAction.Pull.Merge -> {
                    // Deletes run before adds, so an id that is both deleted and updated ends up
                    // held.
                    dao.deleteByIds(*response.delete.map { it.id }.toTypedArray())
                    // Only ids not held yet are added; an item already held keeps its sequence.
                    response.update.filter { dao.count(it.id) == 0 }.forEach {
                        dao.insertLatest(FavouriteAudio(it.id, 0))
                    }
                }
            }
        }
    }

    /**
     * Same rules as Audio, for favourite videos.
     */
    inner class Video : Impl {
        override fun execute(action: PendingAction.Pull, response: SyncDataResponse) {
            val dao = database.favouriteVideoDao()
            when (action) {
                is PendingAction.Pull.Rebase -> dao.replaceAll(*response.update.mapIndexed { index, it ->
                    FavouriteVideo(it.id, index)
                }.toTypedArray())
                is PendingAction.Pull.Merge -> {
                    dao.deleteByIds(*response.delete.map { it.id }.toTypedArray())
                    response.update.filter { dao.count(it.id) == 0 }.forEach {
                        dao.insertLatest(FavouriteVideo(it.id, 0))
                    }
                }
            }
        }
    }

    /**
     * Bookmarked profiles (artists, concerts, albums, charts, playlists, shared playlists).
     */
    inner class Profile(val type: String) : Impl {
        override fun execute(action: PendingAction.Pull, response: SyncDataResponse) {
            val dao = database.bookmarkDao()
            when (action) {
                is PendingAction.Pull.Rebase -> {
                    // A rebase clears only this bookmark type; other types' bookmarks stay.
                    dao.deleteByType(type)
                    // The sequence is the server position, so the server's last item gets the
                    // highest.
                    dao.insert(*response.update.mapIndexed { index, it ->
                        Bookmark(Key(type, it.id), index)
                    }.toTypedArray())
                }
                is PendingAction.Pull.Merge -> {
                    dao.delete(*response.delete.map { Key(type, it.id) }.toTypedArray())
                    // Presence is checked per type and id, so one id can be bookmarked under
                    // several types.
                    response.update.filter { dao.count(type, it.id) == 0 }.forEach {
                        dao.insertLatest(Bookmark(Key(type, it.id), 0))
                    }
                }
            }
        }
    }

    inner class UserPlaylist : Impl {
        override fun execute(action: PendingAction.Pull, response: SyncDataResponse) {
            val dao = database.userPlaylistDao()
            // Only the playlist entries of the update list are written here.
            val playlists = response.update.filterIsInstance<SyncDataResponse.Data.UserPlaylist>()
            when (action) {
                // Playlists still on a local id have not been pushed yet, so a rebase keeps them.
                is PendingAction.Pull.Rebase -> {
                    // Held playlists with a server id that the server no longer lists are the ones
                    // removed.
                    val gone = dao.all().map { it.id }
                        .filter { id -> !id.isLocalId() && playlists.none { it.id == id } }
                    // A playlist and its songs go together, so no song is left without its
                    // playlist.
                    dao.deleteByPlaylistIds(*gone.toTypedArray())
                    database.userPlaylistDetailDao().deleteByPlaylistIds(*gone.toTypedArray())
                }
                is PendingAction.Pull.Merge -> {
                    val gone = response.delete.map { it.id }
                    dao.deleteByPlaylistIds(*gone.toTypedArray())
                    database.userPlaylistDetailDao().deleteByPlaylistIds(*gone.toTypedArray())
                }
            }
            // Both paths then upsert each listed playlist: a held one keeps its sequence, a new
            // one takes latestSequence().
            playlists.forEach {
                val seq = if (dao.count(it.id) > 0) dao.load(it.id).seq else dao.latestSequence()
                dao.insert(
                    hk.norrezo.database.model.UserPlaylist(
                        id = it.id,
                        name = it.name,
                        description = it.description.orEmpty(),
                        imageUrl = it.image.orEmpty(),
                        shareId = it.shareId,
                        isShare = it.shared,
                        isBlock = it.blocked,
                        seq = seq,
                    )
                )
            }
        }

        /**
         * The songs of each updated playlist come from the playlist's own detail request; a
         * playlist whose request fails keeps the songs it had.
         */
        suspend fun details(response: SyncDataResponse) {
            response.update.forEach { playlist ->
                val detail = okHttpClient.syncUserPlaylist(playlist.id)
                log("detail=$detail")
                // A failed or rejected request skips this playlist only; the rest still load.
                if (detail == null || detail.resultCode != 0) return@forEach
                database.runInTransaction {
                    // Old songs are cleared and new ones written in one transaction, so a list is
                    // never half replaced. E.g. three ids get sequences 2, 1, 0.
                    database.userPlaylistDetailDao().deleteByPlaylistId(playlist.id)
                    // The server lists the songs highest sequence first, as the push sends them.
                    database.userPlaylistDetailDao().insert(*detail.ids.mapIndexed { index, id ->
                        UserPlaylistDetail(playlistId = playlist.id, contentId = id, seq = detail.ids.size - 1 - index)
                    }.toTypedArray())
                }
            }
        }
    }

    companion object {
        /**
         * Turns the response and detail logging on.
         */
        const val DEBUG = true
    }
}
