/*
 * Stores and observes cached profile records through the database's profile cache DAO, as a
 * singleton CRUD repository. Reads come back as a Flow looked up by a Key's type and id, and
 * writes run on the IO dispatcher.
 */
package hk.norrezo.core.data.profile

import hk.norrezo.core.data.CrudRepository
import hk.norrezo.core.model.Key
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.dao.ProfileCacheDao
import hk.norrezo.database.model.ProfileCache
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

@Singleton
class ProfileCacheRepository @Inject constructor(
    database: MoovDataBase
) : CrudRepository<ProfileCache> {

    private val dao: ProfileCacheDao = database.profileCacheDao()

    /**
     * Passes the Key's type and id to the DAO query; values are nullable, so collectors must
     * handle a missing record.
     */
    fun flow(key: Key): Flow<ProfileCache?> {
        return dao.keyFlow(key.type, key.id)
    }

    override suspend fun save(t: ProfileCache) {
        withContext(Dispatchers.IO) {
            try {
                // Insert exceptions are printed and not rethrown, so save returns normally whether
                // or not the row was written.
                dao.insert(t)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
