/*
 * Declares a cache that stores JSON strings by key and reads them back asynchronously.
 */
package com.ralvolin.moov.network.api

import rx.Observable

interface APICache {

    fun get(key: String): Observable<String>

    fun put(key: String, json: String)

}
