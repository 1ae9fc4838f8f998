/*
 * Removes one product from a user playlist in the local database, then asks the sync manager to
 * reorder that playlist and schedules a cloud sync, whether or not the earlier steps succeeded.
 */
package hk.norrezo.domain.collection

import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.model.Key
import hk.norrezo.database.MoovDataBase
import hk.norrezo.feature.sync.SyncManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoveFromUserPlaylistUseCase @Inject constructor(
    private val database: MoovDataBase,
    private val syncManager: SyncManager,
    private val workManager: WorkManagerProvider
) {
    suspend operator fun invoke(playlistId: String, productId: String) {
        try {
            try {
                // The delete has its own catch, so a database failure is only logged and the
                // reorder below still runs.
                withContext(Dispatchers.IO) {
                    try {
                        database.userPlaylistDetailDao()
                            .deleteByProductId(
                                playlistId,
                                productId
                            )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                syncManager.reorder(Key("UPL", playlistId))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } finally {
            // Inside finally, so a cloud sync is scheduled even when the delete or the reorder
            // threw.
            workManager.cloudSync()
        }
    }
}
