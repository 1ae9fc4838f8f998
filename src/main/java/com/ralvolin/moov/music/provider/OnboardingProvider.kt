/*
 * Builds an onboarding preview playlist for the profileId in the media id's query, fetching
 * preview items from OnboardingRepository on the IO dispatcher. Each item becomes a
 * MediaMetadataCompat carrying its product id, contributor name and title, with fixed or empty
 * values for every other key. Any exception yields an empty Playlist for the same media id.
 */
package com.ralvolin.moov.music.provider

import android.net.Uri
import android.support.v4.media.MediaMetadataCompat
import com.ralvolin.moov.audio.IMusicProvider
import com.ralvolin.moov.audio.model.Playlist
import hk.norrezo.feature.onboarding.OnboardingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OnboardingProvider(private val onboardingRepository: OnboardingRepository) : IMusicProvider.Impl<Playlist> {

    override suspend fun fetch(mediaId: String): Playlist = withContext(Dispatchers.IO) {
        try {
            // A missing profileId is passed as an empty string, and a null result from preview
            // counts as an empty list, giving an empty playlist.
            val data = onboardingRepository.preview(Uri.parse(mediaId).getQueryParameter("profileId") ?: "").run { this ?: listOf() }
            val items = data.map {
                // Only productId, contributorName and productTitle are read from each preview
                // item; duration is 0 and track number and track count are 1 for every entry.
                MediaMetadataCompat.Builder()
                    .putString("com.ralvolin.moov.metadata.TYPE", "ADO")
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, it.productId)
                    .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, "")
                    .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, it.contributorName)
                    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 0)
                    .putString(MediaMetadataCompat.METADATA_KEY_GENRE, "MOOV")
                    .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, "")
                    .putString(MediaMetadataCompat.METADATA_KEY_ART_URI, "")
                    .putString("com.ralvolin.moov.metadata.THUMBNAIL", "")
                    .putString("com.ralvolin.moov.metadata.IMAGE", "")
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, it.productTitle)
                    .putLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, 1)
                    .putLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, 1)
                    .putString("com.ralvolin.moov.metadata.LYRICS", "")
                    .putLong("com.ralvolin.moov.metadata.EXPLICIT", 0L)
                    .putString("com.ralvolin.moov.metadata.COMPOSERS_TITLE", "")
                    .putString("com.ralvolin.moov.metadata.LYRICISTS_TITLE", "")
                    .putString("com.ralvolin.moov.metadata.ARRANGERS_TITLE", "")
                    .putString("com.ralvolin.moov.metadata.PRODUCERS_TITLE", "")
                    .putString("com.ralvolin.moov.metadata.ROLLING_LYRICS", "")
                    .putString("com.ralvolin.moov.metadata.BADGES", "")
                    .build()
            }
            Playlist(mediaId, "").apply {
                put(items)
            }
        } catch (ex: Exception) {
            // Any failure, including one from the repository call, is printed and swallowed, so
            // callers get an empty playlist rather than an exception.
            ex.printStackTrace()
            Playlist(mediaId, "")
        }
    }
}
