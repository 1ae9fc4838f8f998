package hk.norrezo.domain.collection

import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.model.Key
import hk.norrezo.database.MoovDataBase
import hk.norrezo.feature.sync.SyncManager
import javax.inject.Inject

/**
 * Removes specific keys from the local database and syncs the deletion.
 */
class RemoveFromCollectionUseCase @Inject constructor(
    private val moovDataBase: MoovDataBase,
    private val syncManager: SyncManager,
    private val workManager: WorkManagerProvider
) {
    suspend operator fun invoke(keys: List<Key>) {
        try {
            try {
                /*
                 * If the key type is "UPL", it deletes the user playlist and playlist items.
                 * Otherwise, it removes the key as a bookmark.
                 */
                moovDataBase.runInTransaction(Runnable {
                    keys.forEach {
                        if (it.type == "UPL") {
                            moovDataBase.userPlaylistDao().deleteByPlaylistIds(it.id)
                            moovDataBase.userPlaylistDetailDao().deleteByPlaylistIds(it.id)
                        } else {
                            moovDataBase.bookmarkDao().delete(it)
                        }
                    }
                })
                // Runs only if the transaction above completed; a database failure skips it and is
                // only printed.
                syncManager.delete(keys.toTypedArray())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } finally {
            // Cloud sync is requested even when the local deletion or the sync call threw.
            workManager.cloudSync()
        }
    }
}
