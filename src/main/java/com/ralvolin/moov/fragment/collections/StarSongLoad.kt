/*
 * Posts starred songs read from the database, unless cachedOnly allows reusing the current value.
 */
package com.ralvolin.moov.fragment.collections

suspend fun CollectionViewModel.StarSongLiveData.loadStarSongs(cachedOnly: Boolean) {
    val fromDatabase = !cachedOnly
    if (fromDatabase) {
        postValue(fetchFromDatabase())
    } else {
        val cache = value
        // A null or empty current value still forces a database read.
        if (cache.isNullOrEmpty()) {
            postValue(fetchFromDatabase())
        } else {
            postValue(fetchFromCache(cache))
        }
    }
}
