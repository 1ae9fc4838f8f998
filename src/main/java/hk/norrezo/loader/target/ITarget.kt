/*
 * Defines a load target with no-op defaults; cacheLookup feeds prepareCacheResult into
 * internalCacheLookup and cancels the request on a hit.
 */
package hk.norrezo.loader.target

import hk.norrezo.loader.Moov
import hk.norrezo.loader.Result

interface ITarget {
    fun key(): String

    fun cacheLookup(moov: Moov, action: Moov.Action): Boolean {
        val result = prepareCacheResult(moov, action)
        // A hit cancels this target's request via moov and returns true; a miss leaves it running.
        return if (internalCacheLookup(result)) {
            moov.cancelRequest(this)
            true
        } else
            false
    }

    fun hunt(moov: Moov, action: Moov.BaseAction): Result? = null


    fun complete(key: String, result: Result, from: Int) {
    }

    fun prepareCacheResult(moov: Moov, action: Moov.BaseAction): Result? = null

    fun internalCacheLookup(result: Result?): Boolean = false
}
