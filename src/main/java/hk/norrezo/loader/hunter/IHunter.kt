package hk.norrezo.loader.hunter

import hk.norrezo.loader.Moov
import hk.norrezo.loader.Moov.BaseAction
import hk.norrezo.loader.Result

/**
 * Subclasses resolve an action through memory cache, database, then API, recording the source in
 * from.
 */
internal abstract class IHunter(val moov: Moov) {
    abstract fun internalHunt(action: BaseAction): Result

    var action: BaseAction? = null

    // Source of the last result: 1 memory cache, 2 database, 3 API
    var from: Int = 0

    fun hunt(action: BaseAction): Result {
        // Stored first because subclasses read the current action through this field instead of
        // the parameter.
        this.action = action
        return internalHunt(action)
    }
}
