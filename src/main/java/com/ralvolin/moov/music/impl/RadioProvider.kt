/*
 * Builds a shuffled Playlist from a blocking RandomProductAPI call for the profileId in the media
 * id. The call runs only on subscription. The playlist title is the name of the first artist of
 * the first content, or empty when that cannot be read.
 */
package com.ralvolin.moov.music.impl

import android.net.Uri
import com.ralvolin.moov.audio.IMusicProvider
import com.ralvolin.moov.audio.model.Playlist
import com.ralvolin.moov.music.MusicHelper
import com.ralvolin.moov.network.api.profile.RandomProductAPI
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.Person
import com.ralvolin.moov.utils.cache.ObjectCache
import rx.Observable

class RadioProvider(private val randomProductAPI: RandomProductAPI, private val cache: ObjectCache) : IMusicProvider.Impl<Playlist> {

    override fun fetch(mediaId: String): Observable<Playlist> {
        return fromAPI(mediaId)
            .map { playlist ->
                playlist.shuffle(true)
                playlist
            }
    }

    private fun fromAPI(mediaId: String): Observable<Playlist>{
        val profileId = extractProfileId(mediaId)
        return Observable.fromCallable {
            val contents = randomProductAPI.blockingCall(profileId).model.contents
            val pair = extractInfo(contents)
            val playlist = Playlist(mediaId, pair?.second ?: "")
            // Null or empty contents still emit a playlist, with no items and an empty title.
            if (contents != null && contents.isNotEmpty()) playlist.put(MusicHelper.convert(contents, cache))
            playlist
        }
    }

    private fun extractProfileId(mediaId: String): String {
        // A missing profileId is sent to the API as an empty string.
        return Uri.parse(mediaId).getQueryParameter("profileId") ?: ""
    }

    private fun extractInfo(contents: List<Content>?): Pair<String, String>? {
        return try {
            // Null is routed into the catch, so a null list, an empty list (contents[0] throws) or
            // a first artist that is not a Person all return null. The title then falls back to
            // "".
            if (contents == null) throw NullPointerException()
            (contents[0].artists[0] as Person).let {
                Pair(it.refId, it.name)
            }
        } catch (e: Exception) {
            null
        }
    }
}
