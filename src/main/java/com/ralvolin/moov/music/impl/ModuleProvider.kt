/*
 * Builds a Playlist for a media id URI from one of two sources, chosen by its "paged_list" query
 * parameter. The first source is content ids stored as JSON in shared preferences, each fetched
 * through MediaContentProvider. The second is a blocking module-detail API call made with the
 * profileType, moduleType and moduleId parameters. Both sources convert their contents with
 * MusicHelper.convert, using the shared ObjectCache.
 */
package com.ralvolin.moov.music.impl

import android.content.SharedPreferences
import android.net.Uri
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvolin.moov.audio.IMusicProvider
import com.ralvolin.moov.audio.model.Playlist
import com.ralvolin.moov.music.MusicHelper
import com.ralvolin.moov.network.api.profile.ModuleDetailAPI
import com.ralvolin.moov.utils.cache.ObjectCache
import rx.Observable

class ModuleProvider(
    private val moduleDetailAPI: ModuleDetailAPI,
    private val contentProvider: MediaContentProvider,
    private val sharedPreferences: SharedPreferences,
    internal val cache: ObjectCache
) : IMusicProvider.Impl<Playlist> {

    override fun fetch(mediaId: String): Observable<Playlist> {
        val uri = Uri.parse(mediaId)
        // A missing query parameter becomes an empty string rather than an error, and that string
        // is passed to the API as it is.
        val profileType = uri.getQueryParameter("profileType") ?: ""
        val moduleType = uri.getQueryParameter("moduleType") ?: ""
        val moduleId = uri.getQueryParameter("moduleId") ?: ""
        // Only the exact value "true" selects the paged path. Any other value, or no parameter at
        // all, falls through to the API call.
        val isPagedList = uri.getQueryParameter("paged_list") == "true"

        val observable: Observable<Playlist>
        if (isPagedList) {
            // The stored list is read when fetch is called, not on subscription. A missing or
            // unparseable entry gives an empty list, so the playlist is emitted with no tracks.
            // flatMap does not guarantee that the contents arrive in the order of the stored ids.
            observable = Observable.from(pagedList ?: emptyList<String>())
                .flatMap { contentId -> contentProvider.fetchContent(contentId!!, false) }
                .toList()
                .flatMap { contents ->
                    Observable.fromCallable {
                        val playlist = Playlist(mediaId, "")
                        playlist.put(MusicHelper.convert(contents, cache))
                        playlist
                    }
                }
        } else {
            observable = Observable.fromCallable {
                // fromCallable delays this blocking call until subscription and runs it on the
                // subscribing thread. An exception it throws reaches the subscriber as onError.
                val moduleDetailModel = moduleDetailAPI.blockingCall(profileType, moduleType, moduleId, 1)
                val playlist = Playlist(mediaId, "")
                // A null data or null contents gives an empty playlist instead of an error.
                val contents = moduleDetailModel.data?.contents ?: ArrayList()
                playlist.put(MusicHelper.convert(contents, cache))
                playlist
            }
        }
        return observable
    }

    // Content ids cached as a JSON array in the shared preferences
    private val pagedList: List<String>?
        get() {
            var list: List<String>? = null
            try {
                val json = sharedPreferences.getString(PAGED_LIST_CACHE_KEY, null)
                if (json != null) {
                    val type = object : TypeToken<ArrayList<String>>() {}.type
                    // Any failure to parse is caught below, so the getter returns null.
                    list = Gson().fromJson<List<String>>(json, type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return list
        }

    companion object {

        const val PAGED_LIST_CACHE_KEY = "PAGED_LIST_CACHE_KEY"
    }
}
