/*
 * Reports either a ready result of type T or a failure message.
 */
package com.ralvolin.moov.data

/**
 * Repository Callback
 */
interface RepositoryCallback<T> {
    fun onReady(t: T)

    fun onFail(error: String)
}
