/*
 * Finds a profile for the current action in three tiers: the memory cache, then the database, then
 * a blocking API call, and records the tier in from. internalHunt first looks for a smaller
 * SimpleProfile under its own key. On a miss it loads the full Profile and stores both objects in
 * memory. A profile fetched from the API is also written to the database, so later lookups stop at
 * tier 2. No tier runs unless action, set by hunt, is non-null.
 */
package hk.norrezo.loader.hunter

import com.ralvolin.moov.network.model.Profile

import hk.norrezo.core.model.Key
import hk.norrezo.database.model.ProfileCache
import hk.norrezo.loader.Moov
import hk.norrezo.loader.Moov.BaseAction
import hk.norrezo.loader.ProfileResult
import hk.norrezo.loader.Result
import hk.norrezo.loader.SimpleProfileResult
import hk.norrezo.loader.cache.profileKey
import hk.norrezo.loader.cache.simpleProfileKey

internal class ProfileHunter(moov: Moov) : IHunter(moov) {
    data class SimpleProfile(
        val type: String,
        val id: String,
        val title: String,
        val subtitle: String,
        val thumbnail: String,
        val qualities: String
    )

    private fun profileFromDB(): Profile? {
        return try {
            ((action?.let {
                moov.moovDataBase?.profileCacheDao()?.key(it.request.type, it.request.id)?.json?.let { json ->
                    moov.profileAPI?.gsonBuilder()?.create()?.fromJson(json, Profile::class.java)
                }
            }))
        } catch (e: Exception) {
            // Any lookup or JSON parse failure counts as a database miss, so prepareProfile falls
            // through to the API.
            null
        }
    }

    private fun profileFromAPI(): Profile? {
        return ((action?.let {
            moov.profileAPI?.blockingCall(it.request.type, it.request.id)?.model
        }))
    }

    private fun prepareProfile(): Profile? {
        action?.let { action ->
            val key = action.key.profileKey()
            val memCache = moov.memoryCacheLookup(key) as? Profile
            if (memCache != null) {
                from = 1
                return memCache
            } else {
                val dbCache = profileFromDB()
                // When neither source has the profile, this returns null and from keeps whatever
                // value an earlier hunt gave it.
                val profile = dbCache ?: profileFromAPI() ?: return null
                moov.memoryCacheInput(key, profile)
                from = if (dbCache != null) {
                    2
                } else {
                    try {
                        // A failed insert, such as a null json or checksum hitting !!, is only
                        // logged, and the profile is still returned with from = 3.
                        moov.moovDataBase?.profileCacheDao()?.insert(
                            ProfileCache(
                                profile = Key(action.request.type, action.request.id),
                                json = profile.json!!,
                                checksum = profile.checksum!!
                            )
                        )
                    } catch (e: Exception) {
                       e.printStackTrace()
                    }
                    3
                }
                return profile
            }
        }
        return null
    }

    override fun internalHunt(action: BaseAction): Result {
        val key = action.key.simpleProfileKey()
        val simpleProfile = moov.memoryCacheLookup(key) as? SimpleProfile
        if (simpleProfile != null) {
            // from is not updated on this path, so it reports the tier that the previous hunt on
            // this instance set, or 0 if there was none.
            return Result(SimpleProfileResult(simpleProfile), from)
        }
        val profile = prepareProfile()
        if (profile != null) {
            moov.memoryCacheInput(
                profile = key,
                value = SimpleProfile(
                    type = action.request.type,
                    id = action.request.id,
                    title = profile.title,
                    subtitle = profile.subtitle,
                    thumbnail = profile.thumbnail,
                    qualities = profile.qualities
                )
            )
        }
        // A later hunt with the same key takes the SimpleProfileResult branch above instead of
        // reaching this line.
        return Result(ProfileResult(profile), from)
    }
}
