/*
 * Declares a suspending delete-sync over an array of keys that takes a suspending block.
 */
package hk.norrezo.core.common.base

import hk.norrezo.core.model.Key

interface CloudSyncProvider {
    suspend fun syncDelete(keys: Array<Key>, block: suspend () -> Unit)
}
