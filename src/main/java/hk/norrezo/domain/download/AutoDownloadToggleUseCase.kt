/*
 * Exposes a flow that emits true while an auto-download DAO row exists for the key's type and id,
 * otherwise false.
 */
package hk.norrezo.domain.download

import hk.norrezo.core.model.Key
import hk.norrezo.database.MoovDataBase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class AutoDownloadToggleUseCase @Inject constructor(private val dataBase: MoovDataBase) {

    /**
     * A null row maps to false; each DAO emission yields one boolean, with upstream work on the IO
     * dispatcher.
     */
    operator fun invoke(key: Key): Flow<Boolean> = dataBase.autoDownloadDao().keyFlow(key.type, key.id)
        .map { it != null }.flowOn(Dispatchers.IO)

}
