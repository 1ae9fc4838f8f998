/*
 * Reports whether a key has a stored auto-download entry, querying the database on the IO
 * dispatcher.
 */
package hk.norrezo.core.data.download

import hk.norrezo.core.model.Key
import hk.norrezo.database.MoovDataBase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AutoDownloadRepository @Inject constructor(
    private val database: MoovDataBase,
) {
    suspend fun isEnabled(key: Key): Boolean = withContext(Dispatchers.IO) {
        // A missing row, matched by key type and id, means disabled.
        database.autoDownloadDao().key(refType = key.type, refValue = key.id) != null
    }
}
