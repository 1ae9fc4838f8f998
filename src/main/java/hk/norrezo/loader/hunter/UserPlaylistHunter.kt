/*
 * Finds a user playlist's title and thumbnail in the memory cache, then the database, then a
 * blocking sync details call. Any playlist found is cached in memory, and from is set to 2 or 3. A
 * memory hit or a total miss leaves from at its previous value.
 */
package hk.norrezo.loader.hunter

import androidx.collection.SimpleArrayMap

import com.ralvolin.moov.network.old.UserPlaylist

import hk.norrezo.loader.Moov
import hk.norrezo.loader.Moov.BaseAction
import hk.norrezo.loader.Result
import hk.norrezo.loader.UserPlaylistResult
import hk.norrezo.loader.cache.userPlaylistKey

internal class UserPlaylistHunter(moov: Moov) : IHunter(moov) {
    override fun internalHunt(action: BaseAction): Result {
        val key = action.key.userPlaylistKey()
        val memCache = moov.memoryCacheLookup(key) as? UserPlaylistResult
        if (memCache != null) {
            return Result(memCache, from)
        }
        var dbCache: UserPlaylistResult? = null
        try {
            val dbPlaylist = moov.moovDataBase!!.userPlaylistDao().load(action.request.id)
            // A blank name makes require throw, so the row counts as a miss. A null database also
            // counts as a miss, because it throws at !!.
            require(dbPlaylist.name.isNotBlank())
            dbCache = UserPlaylistResult(
                title = dbPlaylist.name,
                thumbnail = dbPlaylist.imageUrl
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (dbCache != null) {
            moov.memoryCacheInput(key, dbCache)
            return Result(
                dbCache,
                2.also { from = it }
            )
        }
        val playlist = moov.syncDetailsAPI?.blockingCall(SimpleArrayMap<String, String>().apply {
            put("refType", "UPL")
            put("refId", action.request.id)
        })?.model as UserPlaylist?
        if (playlist != null) {
            val apiCache = UserPlaylistResult(
                title = playlist.name,
                thumbnail = playlist.playListImage ?: ""
            )
            moov.memoryCacheInput(key, apiCache)
            return Result(
                apiCache,
                3.also { from = it }
            )
        }
        return Result(
            null,
            from
        )
    }
}
