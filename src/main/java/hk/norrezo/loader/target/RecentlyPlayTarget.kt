/*
 * Loads a title and thumbnail for a recently played item. hunt picks a profile or user-playlist
 * hunter by request type, stores the outcome in moov's memory cache under recentlyPlayKey, and
 * returns it with from 0. prepareCacheResult reads that same cache entry and tags it with from 1,
 * and internalCacheLookup hands it to onRecentlyPlayLoaded. complete forwards a result only when
 * its key matches this target's key.
 */
package hk.norrezo.loader.target

import hk.norrezo.loader.Moov
import hk.norrezo.loader.ProfileResult
import hk.norrezo.loader.RecentlyPlayResult
import hk.norrezo.loader.Result
import hk.norrezo.loader.SimpleProfileResult
import hk.norrezo.loader.UserPlaylistResult
import hk.norrezo.loader.cache.recentlyPlayKey
import hk.norrezo.loader.hunter.ProfileHunter
import hk.norrezo.loader.hunter.UserPlaylistHunter

interface RecentlyPlayTarget : ITarget {

    override fun hunt(moov: Moov, action: Moov.BaseAction): Result? {
        try {
            val result = when (action.request.type) {
                "PC", "PG", "PP", "OUPL" -> {
                    huntProfileResult(moov, action).let {
                        RecentlyPlayResult(it.first, it.second)
                    }
                }
                "PAB", "PAT", "PCO", "PRU", "PRUP" -> {
                    huntProfileResult(moov, action).let {
                        RecentlyPlayResult(it.first, it.second)
                    }
                }
                "UPL" -> {
                    // When the hunt gives nothing usable, it is null here, so a RecentlyPlayResult
                    // with a null title and thumbnail is still built and cached.
                    UserPlaylistHunter(moov).hunt(action)?.any.asType<UserPlaylistResult>().let {
                        RecentlyPlayResult(it?.title, it?.thumbnail)
                    }
                }

                else -> null
            }
            if (result != null) {
                moov.memoryCacheInput(recentlyPlayKey(action.key), result)
            }
            // An unrecognised type returns Result(null, 0), not null; null is returned only after
            // an exception, e.g. when huntProfileResult finds no profile.
            return Result(result, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun huntProfileResult(moov: Moov, action: Moov.BaseAction): Pair<String?, String?> {
        return when (val profile = ProfileHunter(moov).hunt(action)?.any) {
            is SimpleProfileResult -> profile.simpleProfile!!.let { Pair(it.title, it.thumbnail) }
            is ProfileResult -> profile.profile!!.let { Pair(it.title, it.thumbnail) }
            else -> throw NullPointerException("not found")
        }
    }

    override fun prepareCacheResult(moov: Moov, action: Moov.BaseAction): Result? {
        return (moov.memoryCacheLookup(recentlyPlayKey(action.key)).asType<RecentlyPlayResult>())?.let {
            Result(it, 1)
        }
    }

    override fun internalCacheLookup(result: Result?): Boolean {
        return result?.any.asType<RecentlyPlayResult>()?.apply {
            // Cache hits always report from 1, matching the tag set in prepareCacheResult.
            onRecentlyPlayLoaded(title, thumbnail, 1)
        } != null
    }

    override fun complete(key: String, result: Result, from: Int) {
        if (this.key() == key)
            result.any.asType<RecentlyPlayResult>()?.let {
                onRecentlyPlayLoaded(it.title, it.thumbnail, from)
            }
    }

    fun onRecentlyPlayLoaded(title: String?, thumbnail: String?, from: Int)
}
