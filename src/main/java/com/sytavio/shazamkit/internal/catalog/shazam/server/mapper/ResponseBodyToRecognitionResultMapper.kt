/*
 * Turns a recognition server's response into a RecognitionResult by building one Match per server
 * match and keeping only those with both a title and an artist. Each match is enriched by
 * following ids through the response's resources: the match id leads to a Shazam song, whose first
 * resolvable related song leads to an optional music video. Retry timing is copied from the
 * response's results, with the intermission converted to whole seconds.
 */
package com.sytavio.shazamkit.internal.catalog.shazam.server.mapper

import com.sytavio.shazamkit.MediaItem
import com.sytavio.shazamkit.Signature
import com.sytavio.shazamkit.internal.catalog.model.Match
import com.sytavio.shazamkit.internal.catalog.model.RecognitionResult
import com.sytavio.shazamkit.internal.catalog.shazam.server.model.Artwork
import com.sytavio.shazamkit.internal.catalog.shazam.server.model.Resources
import com.sytavio.shazamkit.internal.catalog.shazam.server.model.ResourcesSongAttributes
import com.sytavio.shazamkit.internal.catalog.shazam.server.model.ResponseBody
import java.net.URL

/**
 * Artwork-to-URL conversion is injected, so this class never builds artwork links itself.
 */
internal class ResponseBodyToRecognitionResultMapper(
    private val mapArtworkToURL: (Artwork) -> URL
) : (Signature, ResponseBody) -> RecognitionResult {

    override fun invoke(signature: Signature, responseBody: ResponseBody): RecognitionResult {
        // Null entries, matches without an id, and matches missing a title or artist are all
        // dropped, so an absent results block yields an empty list.
        val matches = responseBody.results?.matches.orEmpty()
            .filterNotNull()
            .mapNotNull { serverMatch ->
                buildRichMatch(serverMatch, responseBody.resources, signature)
            }
            .filter { containsMinimumDescriptionForAMatch(it) }
        // Stays null when the response carries no retry data.
        val millisUntilNextRecording = responseBody.results?.retry?.retryInMilliseconds
        val recordingIntermissionInMilliseconds = responseBody.results?.retry?.recordingIntermissionInMilliseconds
        // Integer division truncates, so 2500 ms gives 2 seconds, 999 ms gives 0, and a missing
        // intermission also gives 0.
        val secondsToWaitUntilNextRecording: Int = ((recordingIntermissionInMilliseconds ?: 0L) / MILLIS_IN_A_SECOND).toInt()

        return RecognitionResult(
            matches = matches,
            millisUntilNextRecording = millisUntilNextRecording,
            secondsToWaitUntilNextRecording = secondsToWaitUntilNextRecording
        )
    }

    private fun buildRichMatch(
        serverMatch: com.sytavio.shazamkit.internal.catalog.shazam.server.model.Match,
        resources: Resources?,
        signature: Signature,
    ): Match? {
        // Returning null here lets mapNotNull in invoke skip id-less matches.
        val shazamSongId = serverMatch.id ?: return null
        val shazamSong = resources?.shazamSongs?.shazamSongs?.get(shazamSongId)
        val shazamSongRelationship = shazamSong?.relationships?.songs?.data.orEmpty()
        // Related song ids with no entry in resources are skipped, and the first id that resolves
        // wins.
        val resourceSong = shazamSongRelationship
            .mapNotNull { resources?.songs?.songs?.get(it.id) }
            .firstOrNull()
        val resourceMusicVideoRelationship = resourceSong?.relationships?.musicVideos?.data.orEmpty()
        val resourceMusicVideo = resourceMusicVideoRelationship
            .mapNotNull { resources?.musicVideos?.resourcesMusicVideos?.get(it.id) }
            .firstOrNull()
        val songAttributes = resourceSong?.attributes
        val shazamSongAttributes = shazamSong?.attributes
        // Title and artist prefer the song attributes and fall back to the Shazam song attributes.
        // Every match from one response shares the signature's audio start timestamp. A malformed
        // URL string makes the URL constructor throw, which fails the whole mapping.
        return Match(
            offsetInMilliseconds = shazamSong?.meta?.offsetInSeconds,
            speedSkew = shazamSong?.meta?.speedSkew,
            frequencySkew = shazamSong?.meta?.frequencySkew,
            matchOffset = signature.audioStartTimestamp,
            mediaItem = MediaItem.mediaItem(
                shazamId = shazamSongId,
                title = songAttributes?.name ?: shazamSongAttributes?.name,
                artworkURL = songAttributes?.artwork?.let { mapArtworkToURL(it) },
                artist = songAttributes?.artistName ?: shazamSongAttributes?.artistName,
                subtitle = songAttributes?.artistName ?: shazamSongAttributes?.artistName,
                webURL = shazamSongAttributes?.shazamUrl?.let { URL(it) },
                appleMusicURL = resourceSong?.attributes?.url?.let { URL(it) },
                appleMusicID = resourceSong?.id,
                appleMusicVideoURL = resourceMusicVideo?.attributes?.url?.let { URL(it) },
                genres = songAttributes?.genreNames.orEmpty(),
                explicitContent = songAttributes?.isRatingExplicit(),
                isrc = songAttributes?.isrc
            )
        )
    }

    private fun containsMinimumDescriptionForAMatch(match: Match): Boolean {
        val mediaItem = match.mediaItem
        // Null, empty and whitespace-only values all fail this check.
        return !mediaItem.title.orEmpty().isNullOrBlank() && !mediaItem.artist.orEmpty().isNullOrBlank()
    }

    /**
     * The comparison is exact and case-sensitive, and a null rating gives false.
     */
    private fun ResourcesSongAttributes.isRatingExplicit(): Boolean =
        contentRating == RATING_EXPLICIT

    companion object {
        private const val RATING_EXPLICIT = "explicit"

        private const val MILLIS_IN_A_SECOND = 1000
    }
}
