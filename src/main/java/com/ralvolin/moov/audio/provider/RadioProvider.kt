/*
 * Calls RandomProductAPI on Dispatchers.IO for the profileId in the media id's query. It stores
 * each returned content with MoovCache.putMetadata and puts the converted list into a playlist
 * named after the first content's first artist, then calls shuffle(true).
 */
package com.ralvolin.moov.audio.provider

import android.net.Uri
import com.ralvolin.moov.audio.IMusicProvider
import com.ralvolin.moov.audio.model.Playlist
import com.ralvolin.moov.audio.utils.toMediaMetadata
import com.ralvolin.moov.network.api.profile.RandomProductAPI
import hk.norrezo.core.model.Person
import hk.norrezo.loader.cache.MoovCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RadioProvider(
    private val randomProductAPI: RandomProductAPI
) : IMusicProvider.Impl<Playlist> {

    override suspend fun fetch(mediaId: String): Playlist = withContext(Dispatchers.IO) {
        try {
            val profileId = Uri.parse(mediaId)
                .getQueryParameter("profileId")
                ?: ""
            val response = randomProductAPI.call(profileId)
            // This is null, giving an empty name, when contents is null or empty or the first
            // content has no artists.
            val person: Person? = try {
                response.model.contents!![0]
                    .artists[0]
            } catch (e: Exception) {
                null
            }

            val list = response.model.contents?.map { content -> content.toMediaMetadata() } ?: emptyList()

            // cache the metadata of every returned content
            response.model.contents?.forEach { content ->
                MoovCache.putMetadata(content)
            }

            Playlist(mediaId, person?.name ?: "").apply {
                put(list)
                shuffle(true)
            }
        }
        catch (e: Exception) {
            // Any failure, including a failed network call, yields a playlist with an empty name
            // and nothing put into it.
            e.printStackTrace()
            Playlist(mediaId, "")
        }
    }
}
