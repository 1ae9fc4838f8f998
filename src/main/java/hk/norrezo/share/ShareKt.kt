/*
 * Builds share payloads for content and profile objects: each turns its reference type and value
 * into a share link, tries to shorten it through the shortening API, then assembles a subject and
 * a hashtag message into a Share. Shortening falls back to the original link on any exception, so
 * a share is still produced when the service fails. Both builders run on the default dispatcher,
 * and the shortening call blocks that worker thread until the API returns.
 */
@file:JvmName("ShareKt")

package hk.norrezo.share

import android.content.Context

import com.ralvolin.moov.base.utils.StringUtils
import com.ralvolin.moov.network.api.share.ShortenUrl
import com.ralvolin.moov.network.api.share.ShortenUrlAPI
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.GsonResponse
import com.ralvolin.moov.network.model.Profile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Wraps the call in runBlocking, so the calling thread waits rather than suspending. A result code
 * other than "0", a failed cast or a null short URL each raise an exception, and every exception
 * is printed and answered with originalUrl unchanged.
 */
suspend fun ShortenUrlAPI.shortenUrl(originalUrl: String): String = runBlocking {
    try {
        val response = ((this@shortenUrl).call(originalUrl) as GsonResponse<ShortenUrl>)
        val model = response.model as ShortenUrl
        // Only "0" counts as success; the empty branch lets it fall through to reading the short
        // URL.
        when (model.resultCode) {
            "0" -> {
            }
            else -> throw IllegalStateException("result code != 0")
        }
        model.shortURL!!
    } catch (e: Exception) {
        e.printStackTrace()
        originalUrl
    }
}

/**
 * Content shares use the title and artist as subject and tags, then the shortened link, then a
 * closing line chosen by isVideo; the Share carries no uri, so it becomes a text/plain send.
 */
suspend fun Content.toShare(
    context: Context,
    shortenUrlAPI: ShortenUrlAPI
): Share =
    withContext(Dispatchers.Default) {
        // Create original url
        val url = ShareUrlHelper(refType, refValue).create()
        // Shorten url
        val shortUrl = shortenUrlAPI.shortenUrl(url)
        // Subject
        val subject = StringUtils.subtitle(title, artistName)
        // Build text
        val text = ShareMessageBuilder(context)
            .addTag(title)
            .addTag(artistName)
            .nextLine()
            .addUrl(shortUrl)
            .nextLine()
            .addText(if (isVideo) R.string.share_video_more else R.string.share_song_more)
            .toString()
        Share(subject, text)
    }

/**
 * Subject and text both branch on refType. Example: for "PP" the subject is
 * StringUtils.subtitle(subtitle, title), and the text tags subtitle, title and MOOV, then the
 * link, then a therapy or playlist line picked by needTherapy(). "UPL" yields an empty subject and
 * empty text, "OUPL" tags a generic user label when authorName is blank, "PUAPL" ends without a
 * closing line, and unknown types fall back to the "PC" layout.
 */
suspend fun Profile.toShare(context: Context, shortenUrlAPI: ShortenUrlAPI): Share =
    withContext(Dispatchers.Default) {
        // Create original url
        val url = ShareUrlHelper(refType, refValue).create()
        // Shorten url
        val shortUrl = shortenUrlAPI.shortenUrl(url)
        // Build subject
        val subject = when (refType) {
            "UPL" -> ""
            "PC" -> title
            "PP" -> StringUtils.subtitle(subtitle, title)
            "PAB" -> StringUtils.subtitle(subtitle, title)
            "PAT" -> title
            "PCO" -> StringUtils.subtitle(subtitle, title)
            "OUPL" -> title
            "PUAPL" -> StringUtils.subtitle(title, "MOOV")
            else -> title
        }
        // Build text
        val text = when (refType) {
            "UPL" -> ""
            "PC" -> ShareMessageBuilder(context)
                .addTag(title)
                .addTag("MOOV")
                .nextLine()
                .addUrl(shortUrl)
                .nextLine()
                .addText(R.string.share_playlist_more)
                .toString()
            "PP" -> ShareMessageBuilder(context)
                .addTag(subtitle)
                .addTag(title)
                .addTag("MOOV")
                .nextLine()
                .addUrl(shortUrl)
                .nextLine()
                .addText(if (needTherapy()) R.string.share_therapy_more else R.string.share_playlist_more)
                .toString()
            "PAB" -> ShareMessageBuilder(context)
                .addTag(title)
                .addTag(subtitle)
                .addTag("MOOV")
                .nextLine()
                .addUrl(shortUrl)
                .nextLine()
                .addText(if (needTherapy()) R.string.share_therapy_more else R.string.share_album_more)
                .toString()
            "PAT" -> ShareMessageBuilder(context)
                .addTag(title)
                .addTag("MOOV")
                .nextLine()
                .addUrl(shortUrl)
                .nextLine()
                .addText(if (needTherapy()) R.string.share_therapist_more else R.string.share_artist_more)
                .toString()
            "PCO" -> ShareMessageBuilder(context)
                .addTag(subtitle)
                .addTag(title)
                .addTag("MOOV")
                .nextLine()
                .addUrl(shortUrl)
                .nextLine()
                .addText(R.string.share_concert_more)
                .toString()
            "OUPL" -> ShareMessageBuilder(context)
                .addTag(title)
                .addTag(if (authorName.isBlank()) context.getString(R.string.share_moov_user) else authorName)
                .addTag("MOOV")
                .nextLine()
                .addUrl(shortUrl)
                .nextLine()
                .addText(R.string.share_user_playlist_more)
                .toString()
            "PUAPL" -> ShareMessageBuilder(context)
                .addTag(title)
                .addTag("MOOV")
                .nextLine()
                .addUrl(shortUrl)
                .nextLine()
                .toString()
            else -> ShareMessageBuilder(context)
                .addTag(title)
                .addTag("MOOV")
                .nextLine()
                .addUrl(shortUrl)
                .nextLine()
                .addText(R.string.share_playlist_more)
                .toString()
        }
        // No uri is passed, so this is always a plain-text share.
        Share(subject, text)
    }
