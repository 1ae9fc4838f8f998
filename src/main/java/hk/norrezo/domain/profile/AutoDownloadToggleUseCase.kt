/*
 * Emits, on the IO dispatcher, whether an auto-download row exists for the key's type and id,
 * turning a null row into false and any row into true.
 */
package hk.norrezo.domain.profile

import hk.norrezo.core.model.Key
import hk.norrezo.database.MoovDataBase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class AutoDownloadToggleUseCase @Inject constructor(
    private val dataBase: MoovDataBase,
) {

    operator fun invoke(key: Key): Flow<Boolean> {
        return dataBase.autoDownloadDao().keyFlow(key.type, key.id).map { it != null }
            .flowOn(Dispatchers.IO)
    }

}
