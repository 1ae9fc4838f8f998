package hk.norrezo.feature.sync

import android.util.Log
import hk.norrezo.core.model.Key
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.converter.SyncActionType
import hk.norrezo.database.model.SyncAction
import hk.norrezo.database.model.SyncDate
import hk.norrezo.feature.sync.model.PendingAction
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Initial sync of a type that neither the server nor this device has synced yet: what the device
 * already holds of the type is queued as ADD actions, and the type's dates are stored with a local
 * date newer than the server's, so the next round pushes them.
 */
class InitRequestProcessor(
    private val database: MoovDataBase,
) : RequestProcessor<PendingAction.Init> {

    /**
     * Runs on Dispatchers.IO so the collection reads and inserts stay off the caller's thread.
     */
    override suspend fun execute(action: PendingAction.Init) {
        withContext(Dispatchers.IO) {
            // One timestamp serves every queued action and the local date, so they compare equal
            // to the second.
            val now = Date()
            // Any type not listed here is read as a bookmark type, keyed by the bookmarked
            // profile's id.
            val ids = when (action.type) {
                "ADO" -> database.favouriteAudioDao().all().map { it.id }
                "VDO" -> database.favouriteVideoDao().all().map { it.id }
                "UPL" -> database.userPlaylistDao().all().map { it.id }
                else -> database.bookmarkDao().list(action.type).map { it.profile.id }
            }
            // The actions and the date commit together; if either insert fails, neither is kept.
            database.runInTransaction {
                // Oldest first, the order the collection shows them in reverse.
                database.syncActionDao().insert(*ids.reversed().map {
                    SyncAction(key = Key(action.type, it), date = now, action = SyncActionType.ADD)
                }.toTypedArray())
                // A server date at the epoch sorts before the local date, so the type reads as
                // changed on this device.
                database.syncDateDao().insert(SyncDate(action.type, local = now, server = Date(0)))
            }
            Log.i("cloud_sync", "$action queued ${ids.size}")
        }
    }
}
