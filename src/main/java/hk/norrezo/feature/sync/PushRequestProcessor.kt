/*
 * Pushes queued local sync actions to the server, handling one content type per pending action.
 * execute maps the action's type code to one of nine handlers. Eight of them extend BaseImpl,
 * which sends batched add and remove requests of content ids and deletes the queued rows only
 * after the server reports result code 0. UserPlaylist instead sends one request per playlist,
 * uploads an optional thumbnail, and replaces local playlist ids with the id the server returns,
 * reporting each change through onUserPlaylistIdChanged. All handlers are inner classes that share
 * this processor's database, HTTP client and log.
 */
package hk.norrezo.feature.sync

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.toBitmap
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.converter.SyncActionType
import hk.norrezo.database.model.DeleteSyncAction
import hk.norrezo.database.model.SyncAction
import hk.norrezo.feature.sync.ext.cleanUp
import hk.norrezo.feature.sync.ext.compareDate
import hk.norrezo.feature.sync.ext.formatDate
import hk.norrezo.feature.sync.model.PendingAction
import hk.norrezo.feature.sync.model.addFavourite
import hk.norrezo.feature.sync.model.addUserPlaylist
import hk.norrezo.feature.sync.model.removeFavourite
import hk.norrezo.feature.sync.model.removeUserPlaylist
import java.io.ByteArrayOutputStream
import java.util.Date
import kotlin.system.measureTimeMillis
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

/**
 * onUserPlaylistIdChanged receives the old playlist id and then the server id, before the stored
 * rows are renamed.
 */
class PushRequestProcessor (
    private val applicationContext: Context,
    internal val database: MoovDataBase,
    internal val okHttpClient: OkHttpClient,
    private val onUserPlaylistIdChanged: (String, String) -> Unit,
) : RequestProcessor<PendingAction.Push> {

    /**
     * Each handler is created once per processor and reused for every action of its type.
     */
    private val audio: Audio = Audio()
    private val video: Video = Video()
    private val artist: Artist = Artist()
    private val concert: Concert = Concert()
    private val album: Album = Album()
    private val chart: Chart = Chart()
    private val playlist: Playlist = Playlist()
    private val userPlaylist: UserPlaylist = UserPlaylist()
    private val sharedPlaylist: SharedPlaylist = SharedPlaylist()

    /**
     * Output depends on the DEBUG constant, which is true, and is written at error level under the
     * cloud_sync tag.
     */
    internal fun log(message: String) {
        if (DEBUG) Log.e("cloud_sync", message)
    }

    override suspend fun execute(action: PendingAction.Push) {
        val ms = measureTimeMillis {
            // Type codes without a handler fall to the empty branch, so the action is dropped
            // without error but is still logged as complete with its timing.
            when (action.type) {
                "ADO" -> audio.execute(action)
                "VDO" -> video.execute(action)
                "PAT" -> artist.execute(action)
                "PCO" -> concert.execute(action)
                "PAB" -> album.execute(action)
                "PC" -> chart.execute(action)
                "PP" -> playlist.execute(action)
                "UPL" -> userPlaylist.execute(action)
                "OUPL" -> sharedPlaylist.execute(action)
                else -> {}
            }
        }
        Log.i("cloud_sync", "$action complete(${ms}ms)")
    }

    /**
     * Contract for one content type: handle a single push action, throwing if the push fails.
     */
    interface Impl {
        suspend fun execute(action: PendingAction.Push)
    }

    abstract inner class BaseImpl(val type: String) : Impl {

        /**
         * supervisorScope keeps a failing child from cancelling the caller's scope; the failure is
         * printed and rethrown so the caller still sees it.
         */
        override suspend fun execute(action: PendingAction.Push) = supervisorScope {
            val e = runCatching { executeBaseImpl(this@BaseImpl, action) }.exceptionOrNull()
            if (e != null) {
                e.printStackTrace()
                throw e
            }
        }

        /**
         * The default reorder sends the type's bookmarks in their order, then clears the queued
         * reorder actions for this type.
         */
        open suspend fun reorder(date: Date?) {
            reorderBaseImpl(this@BaseImpl, date)
        }

        /**
         * Sends all given ADD actions of this type in one request. Rows are deleted only after a
         * non-null response with result code 0; otherwise require throws IllegalArgumentException
         * and the actions stay queued for a later push. An empty list makes no request.
         */
        internal suspend fun add(actions: List<SyncAction>, date: Date?) {
            if (actions.isEmpty()) return
            val jsonObject = JSONObject().apply {
                put("refType", type)
                put("syncVer", "0")
                put("lastSyncDate", date.formatDate())
                // Each entry pairs the content id with the date the action was queued, so the
                // server receives the time of each change.
                put("refIds", JSONArray(actions.map {
                    JSONObject().apply {
                        put("refId", it.key.id)
                        put("actionDate", it.date.formatDate())
                    }
                }))
            }
            log("push=$jsonObject")
            val response = okHttpClient.addFavourite(jsonObject.toString())
            log("response=$response")
            require(response != null && response.resultCode == 0)
            actions.forEach {
                log("delete=$it")
            }
            // The spread passes all actions to a single delete call; the returned count is only
            // logged.
            val count = database.syncActionDao().delete(*actions.toTypedArray())
            log("delete sync-action=$count")
            log("server=${response.lastSyncDate}")
        }

        /**
         * Mirror of add for REMOVE actions through the remove endpoint, with the same body shape
         * and the same rule of deleting rows only after success.
         */
        internal suspend fun remove(actions: List<SyncAction>, date: Date?) {
            if (actions.isEmpty()) return
            val jsonObject = JSONObject().apply {
                put("refType", type)
                put("syncVer", "0")
                put("lastSyncDate", date.formatDate())
                put("refIds", JSONArray(actions.map {
                    JSONObject().apply {
                        put("refId", it.key.id)
                        put("actionDate", it.date.formatDate())
                    }
                }))
            }
            log("push=$jsonObject")
            val response = okHttpClient.removeFavourite(jsonObject.toString())
            log("response=$response")
            require(response != null && response.resultCode == 0)

            actions.forEach {
                log("delete=$it")
            }
            val count = database.syncActionDao().delete(*actions.toTypedArray())
            log("delete count=$count")
            log("server=${response.lastSyncDate}")
        }
    }

    inner class Audio : BaseImpl("ADO") {
        /**
         * Rebuilds the whole favourite audio order: every id from the DAO is sent through the add
         * endpoint, listed in reverse of the order all() returns, so stored a, b, c go out as c,
         * b, a. All entries share one actionDate, taken once before the list is built.
         */
        override suspend fun reorder(date: Date?) {
            val now = Date()
            val jsonObject = JSONObject().apply {
                put("refType", type)
                put("syncVer", "0")
                put("lastSyncDate", date.formatDate())
                put("refIds", JSONArray(
                    database.favouriteAudioDao()
                        .all()
                        .map { it.id }
                        .reversed()
                        .map {
                            JSONObject().apply {
                                put("refId", it)
                                put("actionDate", now.formatDate())
                            }
                        })
                )
            }
            log("push=$jsonObject")
            val response = okHttpClient.addFavourite(jsonObject.toString())
            log("response=$response")
            // The queued REORDER rows for this type are removed by type and action in one delete,
            // not row by row.
            val count = database.syncActionDao().delete(DeleteSyncAction(type, SyncActionType.REORDER))
            log("delete count=$count")
        }
    }

    inner class Video : BaseImpl("VDO") {
        /**
         * Same steps as Audio.reorder, but over favourite videos.
         */
        override suspend fun reorder(date: Date?) {
            val now = Date()
            val jsonObject = JSONObject().apply {
                put("refType", type)
                put("syncVer", "0")
                put("lastSyncDate", date.formatDate())
                put("refIds", JSONArray(
                    database.favouriteVideoDao()
                        .all()
                        .map { it.id }
                        .reversed()
                        .map {
                            JSONObject().apply {
                                put("refId", it)
                                put("actionDate", now.formatDate())
                            }
                        })
                )
            }
            log("push=$jsonObject")
            val response = okHttpClient.addFavourite(jsonObject.toString())
            log("response=$response")
            val count = database.syncActionDao().delete(DeleteSyncAction(type, SyncActionType.REORDER))
            log("delete count=$count")
        }
    }

    /**
     * These types use the BaseImpl defaults unchanged.
     */
    inner class Artist : BaseImpl("PAT")
    inner class Concert : BaseImpl("PCO")
    inner class Album : BaseImpl("PAB")
    inner class Chart : BaseImpl("PC")
    inner class SharedPlaylist : BaseImpl("OUPL")

    inner class Playlist : BaseImpl("PP") {
        /**
         * For this type the order is not sent to the server; only the queued REORDER actions are
         * cleared.
         */
        override suspend fun reorder(date: Date?) = supervisorScope {
            val count = database.syncActionDao().delete(DeleteSyncAction(type, SyncActionType.REORDER))
            log("delete count=$count")
        }
    }

    /**
     * Handles user playlists one action at a time rather than in one batch, because each playlist
     * carries its own name, description, product ids and optional image.
     */
    inner class UserPlaylist : Impl {

        override suspend fun execute(action: PendingAction.Push) = supervisorScope {
            // As executeBaseImpl: removals, then additions, of the actions not older than the
            // server date; reorder is not pushed for user playlists.
            val e = runCatching {
                // All database and network work here runs on the IO dispatcher.
                withContext(Dispatchers.IO) {
                    val actions = database.syncActionDao().all("UPL")
                    database.cleanUp(actions, action.server)
                    val actionsToPush = actions.filter { it.date.compareDate(action.server) >= 0 }
                    remove(actionsToPush.filter { it.action == SyncActionType.REMOVE }, action.server)
                    add(actionsToPush.filter { it.action == SyncActionType.ADD }, action.server)
                }
            }.exceptionOrNull()
            if (e != null) {
                e.printStackTrace()
                throw e
            }
        }

        /**
         * Each playlist is pushed inside its own try, so a failure is printed and skipped while
         * the rest continue. The failed action is left queued.
         */
        private suspend fun add(actions: List<SyncAction>, date: Date?)  {
            actions.forEach {
                val id = it.key.id
                try {
                    val playlist = database.userPlaylistDao().load(id)
                    val contentIds = database.userPlaylistDetailDao().load(id).map { it.contentId }
                    val jsonObject = JSONObject().apply {
                        // When id.isLocalId() is true, an empty playListId is sent, and the id in
                        // the response later replaces the local one.
                        if (id.isLocalId()) {
                            put("playListId", "")
                        } else {
                            put("playListId", id)
                        }
                        put("lastSyncDate", date.formatDate())
                        put("actionDate", it.date.formatDate())
                        put("name", playlist.name)
                        put("desc", playlist.description)
                        // productIds lists the playlist's content ids in the order the detail DAO
                        // returns them.
                        put("productIds", JSONArray(contentIds))
                    }
                    log("push=$jsonObject")
                    val multipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("data", jsonObject.toString())
                    if (playlist.imageUrl.isNotBlank()) {
                        // A thumbnail that fails to load or encode is skipped; the playlist is still uploaded.
                        try {
                            // The image is fetched at 500 by 500 with hardware bitmaps disabled,
                            // so the resulting bitmap can be compressed to JPEG at quality 100. A
                            // non-success result fails the SuccessResult cast and is caught like
                            // any other image error.
                            val imageLoader = ImageLoader(applicationContext)
                            val imageRequest = ImageRequest.Builder(applicationContext)
                                .data(playlist.imageUrl)
                                .size(500, 500)
                                .allowHardware(false)
                                .build()
                            val image = (imageLoader.execute(imageRequest) as SuccessResult).image.toBitmap(500, 500)
                            val baos = ByteArrayOutputStream()
                            try {
                                image.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                                val fileRequestBody = baos.toByteArray().toRequestBody("image/*".toMediaType())
                                multipartBuilder.addFormDataPart(name = "file", filename = "thumbnail.jpg", body = fileRequestBody)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            } finally {
                                baos.close()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    val response = okHttpClient.addUserPlaylist(multipartBuilder.build())
                    log("response=$response")
                    // Any failure from here on skips the id rewrite and leaves the action queued.
                    require(response != null && response.resultCode == 0)

                    log("delete=$it")
                    // The callback runs before the transaction that renames the rows, and it still
                    // runs even if that transaction then fails.
                    onUserPlaylistIdChanged(playlist.id, response.serverId)
                    // Renaming the playlist and its detail rows and deleting the sync action run
                    // in one Room transaction, so an exception leaves none of them changed.
                    database.runInTransaction {
                        database.userPlaylistDao().updatePlaylistId(playlist.id, response.serverId)
                        database.userPlaylistDetailDao().updatePlaylistId(playlist.id, response.serverId)
                        val count = database.syncActionDao().delete(it)
                        log("delete count=${count}")
                    }
                    log("server=${response.lastSyncDate}")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Sends one remove request per playlist. syncDate starts at the given server date and is
         * replaced by each successful response's lastSyncDate, so the second request carries the
         * date returned for the first. A failed action is printed, stays queued and does not
         * advance syncDate.
         */
        private suspend fun remove(actions: List<SyncAction>, date: Date?)  {
            var syncDate = date
            actions.forEach {
                try {
                    val jsonObject = JSONObject().apply {
                        put("playListId", it.key.id)
                        put("lastSyncDate", syncDate.formatDate())
                        put("actionDate", it.date.formatDate())
                    }
                    log("push=$jsonObject")
                    val response = okHttpClient.removeUserPlaylist(jsonObject.toString())
                    log("response=$response")
                    // A null response or a non-zero result code throws here and lands in the catch
                    // below.
                    requireNotNull(response)
                    require(response.resultCode == 0)
                    syncDate = response.lastSyncDate
                    log("delete=$it")
                    val count = database.syncActionDao().delete(it)
                    log("delete count=${count}")
                    log("server=${response!!.lastSyncDate}")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    companion object {
        const val DEBUG = true
    }
}
