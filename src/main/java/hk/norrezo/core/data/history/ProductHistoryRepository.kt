package hk.norrezo.core.data.history

import hk.norrezo.core.data.CrudRepository
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.dao.ProductHistoryDao
import hk.norrezo.database.model.ProductHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The played products (play_history): the recently played list reads and refreshes it, the upload
 * worker sends its pending rows and marks them.
 */
@Singleton
class ProductHistoryRepository @Inject constructor(
    database: MoovDataBase,
) : CrudRepository<ProductHistory> {
    private val dao: ProductHistoryDao = database.productHistoryDao()

    fun flow(): Flow<List<ProductHistory>> = dao.list()

    /**
     * The rows still waiting for upload (status 0), at most 300.
     */
    suspend fun allByStatusPending(): List<ProductHistory> = dao.loadSync()

    override suspend fun deleteAll() {
        withContext(Dispatchers.IO) {
            dao.deleteAll()
        }
    }

    override suspend fun saveAll(items: Iterable<ProductHistory>) {
        withContext(Dispatchers.IO) {
            // A failed insert is printed and swallowed, so the suspend call returns normally and
            // the caller can't tell that nothing was saved.
            try {
                // The Iterable is copied into an array for the vararg insert; an empty one still
                // makes one insert call with no rows.
                dao.insert(*items.toMutableList().toTypedArray())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This has the same behaviour as saveAll with one item: it runs on IO and swallows failures.
     */
    override suspend fun save(item: ProductHistory) {
        withContext(Dispatchers.IO) {
            try {
                dao.insert(item)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
