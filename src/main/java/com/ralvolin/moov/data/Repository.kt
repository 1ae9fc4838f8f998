/*
 * Generic base class that keeps one nullable callback bounded to RepositoryCallback, which release
 * clears.
 */
package com.ralvolin.moov.data

/**
 * Base repository holding a callback
 */
abstract class Repository<T: RepositoryCallback<*>>: IException {

    var callback: T? = null

    @Throws(Throwable::class)
    open fun load() {
        // Subclasses must override load, because the default always throws.
        throw IllegalArgumentException("not implement")
    }

    open fun release() {
        callback = null
    }

}
