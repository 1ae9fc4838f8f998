/*
 * Turns a media ID URI into a Playlist for the music provider interface. fetch reads the
 * profileType query parameter and sends "UPL" to the user playlist provider; every other type goes
 * to fetchProfile. fetchProfile sets the repository key, takes the first value of its flow and
 * maps the profile's products to media metadata. The list is wrapped in a Playlist, narrowed to
 * downloaded items when download_only is set. The repository is shared state, so its key must be
 * set before its flow is read.
 */
package com.ralvolin.moov.music.provider

import android.net.Uri
import com.ralvolin.moov.audio.IMusicProvider
import com.ralvolin.moov.audio.model.Playlist
import com.ralvolin.moov.audio.provider.UserPlaylistProvider
import com.ralvolin.moov.audio.utils.toMediaMetadata
import hk.norrezo.core.api.model.ProfileResponse
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Profile
import hk.norrezo.core.data.profile.ProfileRepository
import hk.norrezo.database.MoovDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.first

class ProfileProvider(
    private val userPlaylistProvider: UserPlaylistProvider,
    private val moovDataBase: MoovDataBase,
    private val profileRepository: ProfileRepository,
) : IMusicProvider.Impl<Playlist> {
    /**
     * Runs on the IO dispatcher and throws IllegalArgumentException when profileType or profileId
     * is absent or when the final list is empty.
     */
    private suspend fun fetchProfile(mediaId: String): Playlist = supervisorScope {
        withContext(Dispatchers.IO) {
            val uri = Uri.parse(mediaId)
            val profileType = uri.getQueryParameter("profileType")
            val profileId = uri.getQueryParameter("profileId")
            // Each flag is true only for the exact string "true"; a missing parameter or any other
            // value gives false.
            val downloadOnly = uri.getQueryParameter("download_only") == "true"
            val forceLoad = uri.getQueryParameter("force_load") == "true"

            requireNotNull(profileType) { "missing profile type" }
            requireNotNull(profileId) { "missing profile id" }

            // flow() takes no profile argument, so the key is set first to pick which profile it
            // loads.
            profileRepository.setKey(Key(profileType, profileId))
            // first() takes only the first value the flow emits and stops collecting.
            val response = profileRepository.flow(forceLoad = forceLoad).first()
            val nestedProfileResponse = response.data as ProfileResponse
            val profile = nestedProfileResponse.data

            val list = when {
                // Concert and Album products get a position and the total count; for example, the
                // third of three products is passed (3, 3).
                profile.profile is Profile.Concert -> {
                    profile.products.mapIndexedTo(arrayListOf()) { index, product ->
                        product.toMediaMetadata(index + 1, profile.products.size)
                    }
                }
                profile.profile is Profile.Album -> {
                    profile.products.mapIndexedTo(arrayListOf()) { index, product ->
                        product.toMediaMetadata(index + 1, profile.products.size)
                    }
                }
                else -> {
                    // Other profile types map each product with no position data.
                    profile.products.mapTo(arrayListOf()) { item ->
                        item.toMediaMetadata()
                    }
                }
            }

            val result = if (downloadOnly) {
                // status 2: finished downloads
                val downloadedIds =
                    moovDataBase.downloadDao().listWithStatus(2).map { it.content.id }.toMutableSet()
                Playlist(
                    id = mediaId,
                    title = profile.title.zh_HK,
                    subtitle = profile.subtitle?.zh_HK ?: "",
                    coverUrl = profile.image ?: "",
                ).apply {
                    // Keeps only entries whose mediaId matches a downloaded content id; for
                    // example, items a, b and c with only b downloaded leave just b.
                    put(list.filter { downloadedIds.contains(it.description.mediaId) })
                }
            } else {
                Playlist(
                    id = mediaId,
                    title = profile.title.zh_HK,
                    subtitle = profile.subtitle?.zh_HK ?: "",
                    coverUrl = profile.image ?: "",
                ).apply {
                    put(list)
                }
            }

            // An empty result throws, including a download-only view with nothing downloaded.
            require(result.list.isNotEmpty()) { "no item" }
            result
        }
    }

    /**
     * "UPL" profiles go to userPlaylistProvider; any other value, including a missing profileType,
     * goes to fetchProfile.
     */
    override suspend fun fetch(mediaId: String): Playlist? {
        val uri = Uri.parse(mediaId)
        return when (uri.getQueryParameter("profileType")) {
            "UPL" -> userPlaylistProvider.fetch(mediaId)
            else -> fetchProfile(mediaId)
        }
    }
}
