/*
 * Stores ProfileHistory rows through the CrudRepository contract, running each write through the
 * DAO on Dispatchers.IO. replaceAll wraps deleteAll and saveAll in one Room transaction, so the
 * delete and the inserts commit together. Insert errors are printed and not rethrown, so callers
 * of save and saveAll never get an exception from the insert.
 */
package hk.norrezo.core.data.history

import androidx.room.withTransaction
import hk.norrezo.core.data.CrudRepository
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.dao.ProfileHistoryDao
import hk.norrezo.database.model.ProfileHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProfileHistoryRepository @Inject constructor(
    private val database: MoovDataBase,
) : CrudRepository<ProfileHistory> {
    private val dao: ProfileHistoryDao = database.profileHistoryDao()

    override suspend fun deleteAll() {
        withContext(Dispatchers.IO) {
            dao.deleteAll()
        }
    }

    fun flow(): Flow<List<ProfileHistory>> = dao.allAsFlow(15)

    suspend fun replaceAll(items: Iterable<ProfileHistory>) {
        database.withTransaction {
            deleteAll()
            saveAll(items)
        }
    }

    override suspend fun saveAll(items: Iterable<ProfileHistory>) {
        return withContext(Dispatchers.IO) {
            try {
                // The DAO insert takes varargs, so the items are copied into an array and spread;
                // an empty iterable gives an empty array.
                dao.insert(*items.toMutableList().toTypedArray())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override suspend fun save(item: ProfileHistory) {
        withContext(Dispatchers.IO) {
            try {
                dao.insert(item)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
