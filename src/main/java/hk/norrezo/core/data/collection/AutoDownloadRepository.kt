/*
 * Stores and checks per-key auto-download flags in the database, running each database call on the
 * IO dispatcher so callers can suspend without blocking.
 */
package hk.norrezo.core.data.collection

import hk.norrezo.core.model.Key
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.AutoDownload
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AutoDownloadRepository @Inject constructor(
    private val database: MoovDataBase
) {
    suspend fun enableAutoDownload(key: Key) {
        withContext(Dispatchers.IO) {
            try {
                database.autoDownloadDao().insertOrReplace(AutoDownload(key))
            } catch (e: Exception) {
                // The exception is only printed, so the caller returns normally whether or not the
                // row was written.
                e.printStackTrace()
            }
        }
    }

    suspend fun isEnabled(key: Key): Boolean {
        return withContext(Dispatchers.IO) {
            // The key counts as enabled only when the lookup by its type and id returns a row.
            database.autoDownloadDao().key(key.type, key.id) != null
        }
    }
}
