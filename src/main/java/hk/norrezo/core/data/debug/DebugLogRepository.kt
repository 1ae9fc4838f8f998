/*
 * Stores debug log entries in the local database and exposes them as paged, filtered data. Inserts
 * happen only when LOG is on, and inserts and deletes run on the IO dispatcher.
 */
package hk.norrezo.core.data.debug

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.DebugLog
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class DebugLogRepository @Inject constructor(private val database: MoovDataBase) {
    companion object {
        val LOG = false
    }

    fun pagingSource(query: String): Flow<PagingData<DebugLog>> =
        Pager(PagingConfig(pageSize = 20)) { database.debugLogDao().pagingSource("%$query%") }.flow

    suspend fun log(tag: String, message: String) {
        // LOG is false, so each call returns here without storing anything.
        if (!LOG) return
        withContext(Dispatchers.IO) {
            database.debugLogDao().insert(DebugLog(tag = tag, message = message))
        }
    }

    suspend fun clear() {
        withContext(Dispatchers.IO) {
            database.debugLogDao().deleteAll()
        }
    }
}
