/*
 * Deletes bookmarks locally, inserts one REMOVE sync action per key and updates the local sync
 * date, all in one transaction, then starts a cloud sync; errors are not caught here.
 */
package hk.norrezo.domain.collection

import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.model.Key
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.converter.SyncActionType
import hk.norrezo.database.model.SyncAction
import hk.norrezo.database.model.UpdateSyncDateLocal
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnBookmarkUseCase @Inject constructor(
    private val database: MoovDataBase,
    private val workManager: WorkManagerProvider
) {
    suspend operator fun invoke(keys: Array<Key>) {
        // Empty input throws IllegalArgumentException, which also keeps keys.first() below from
        // failing.
        require(keys.isNotEmpty())
        withContext(Dispatchers.IO) {
            // Removes the bookmarks and records a sync action for each of them.
            database.runInTransaction(Runnable {
                database.bookmarkDao().delete(*keys)
                val actions = keys.map {
                    SyncAction(
                        key = it,
                        action = SyncActionType.REMOVE
                    )
                }.toTypedArray()
                database.syncActionDao().insert(*actions)
                // Only the first key's type is used, so keys [A1, B2] update the sync date of type
                // A alone.
                database.syncDateDao().update(UpdateSyncDateLocal(keys.first().type))
            })
            // Runs after runInTransaction has returned, so the removals and sync actions are
            // already committed.
            workManager.cloudSync(true)
        }
    }
}
