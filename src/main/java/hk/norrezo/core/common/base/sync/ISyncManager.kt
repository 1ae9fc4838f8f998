/*
 * Contract for suspending deletes of one key or a key array, and single-key updates.
 */
package hk.norrezo.core.common.base.sync

import hk.norrezo.core.model.Key

interface ISyncManager {
    suspend fun delete(key: Key)
    suspend fun delete(keys: Array<Key>)
    suspend fun update(key: Key)
}
