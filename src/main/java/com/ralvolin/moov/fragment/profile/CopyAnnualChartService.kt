/*
 * Copies a profile's chart, received as JSON in the service intent, into the local database as a
 * new playlist. onHandleIntent parses the Profile and queues one playlist insert. For each content
 * of the profile's second module, it then queues a playlist item insert and a content insert, and
 * sends all of them to the provider in one applyBatch call. Each content is also handed to the
 * injected object cache. After the batch, a sync action is recorded for the new playlist id and a
 * toast names the profile; any exception is only printed.
 */
package com.ralvolin.moov.fragment.profile

import android.content.ContentProviderOperation
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import com.ralvolin.moov.R
import com.ralvolin.moov.core.parser.GsonImpl
import com.ralvolin.moov.core.utils.DataBase
import com.ralvolin.moov.data.table.PlaylistTable
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.Profile
import com.ralvolin.moov.utils.cache.ObjectCache
import com.ralvolin.moov.utils.kotlin.toast
import com.obmemex.moovnext.database.SyncActionTable
import dagger.android.DaggerIntentService
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class CopyAnnualChartService : DaggerIntentService(CopyAnnualChartService::class.java.simpleName) {

    /**
     * Filled by Dagger injection before any intent is handled; used here only to cache each copied
     * content.
     */
    @Inject
    lateinit var mObjectCache: ObjectCache

    override fun onHandleIntent(serviceIntent: Intent?) {
        try {
            // The profile arrives as JSON under this key; a failure anywhere below is caught at
            // the end, so nothing after the failing step runs.
            val json = serviceIntent?.getStringExtra("KEY_ARGS_JSON")
            val profile = GsonImpl.Profile().fromJson<Profile>(json, Profile::class.java)
            val playlistId = generatePlaylistId()
            val operations = ArrayList<ContentProviderOperation>()
            // The playlist row is queued first, so the batch holds it ahead of every item and
            // content row that refers to its id.
            var cv = playlistContentValues(playlistId, profile)
            var cpo = ContentProviderOperation.newInsert(Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST")).withValues(cv).build()
            operations.add(cpo)

            val contents = extractContents(profile)
            // An empty content list leaves only the playlist insert, so an empty playlist is still
            // created.
            for ((index, c) in contents.withIndex()) {
                // add to object cache
                mObjectCache.cacheContent(c)
                // playlist_item
                // Items are read by sequence descending, so the values count down from the size.
                cv = playlistItemContentValues(playlistId, c, contents.size - index)
                cpo = ContentProviderOperation.newInsert(Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST_ITEM")).withValues(cv).build()
                operations.add(cpo)
                // content
                cv = contentContentValues(c)
                cpo = ContentProviderOperation.newInsert(Uri.parse("content://com.obmemex.moovnext.database.provider/CONTENT")).withValues(cv).build()
                operations.add(cpo)
            }

            // Runs only after every operation is queued; if it throws, the sync action and toast
            // are skipped.
            contentResolver.applyBatch("com.obmemex.moovnext.database.provider", operations)

            // Uses the same "UPL" key that supplied the playlist's sequence value.
            SyncActionTable.insert(0, playlistId, "UPL")

            toast(this, getString(R.string.annual_chart_success_toast, profile.title))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun playlistContentValues(playlistId: String, profile: Profile): ContentValues {
        val cv = ContentValues()
        cv.put(PlaylistTable.TITLE, profile.title)
        cv.put(PlaylistTable.DESC, extractDescription(profile))
        val image = profile.image
        // An empty image leaves the thumbnail column out of the insert.
        if (image.isNotEmpty()) {
            cv.put(PlaylistTable.THUMBNAIL, image)
        }
        cv.put(PlaylistTable.PLAYLIST_ID, playlistId)
        // Blocks on the first emitted sequence value.
        cv.put(PlaylistTable.SEQUENCE, DataBase.getSequence(this, "UPL").toBlocking().first())
        // A 14-digit local timestamp from year down to seconds.
        cv.put(PlaylistTable.ACTION_DATE, SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date()))
        cv.put(PlaylistTable.CONTENT_STATUS, "1")
        cv.put(PlaylistTable.SHARED, "N")
        cv.put(PlaylistTable.BLOCKED, "N")
        return cv
    }

    private fun playlistItemContentValues(playlistId: String, content: Content, sequence: Int): ContentValues {
        val cv = ContentValues()
        cv.put("playlistId", playlistId)
        cv.put("refId", content.refValue)
        cv.put("sequence", sequence)
        return cv
    }

    private fun contentContentValues(content: Content): ContentValues {
        val cv = ContentValues()
        cv.put("content_id", content.refValue)
        cv.put("content_name", content.title)
        cv.put("content_type", content.refType)
        cv.put("album_id", content.albumId)
        cv.put("album_title", content.albumTitle)
        // Artist columns are written only when the content has at least one artist.
        if (content.artists != null && content.artists!!.size > 0) {
            cv.put("artist_name", content.artistName)
            cv.put("artistId", content.artistId)
        }
        cv.put("length", content.duration)
        cv.put("explicit", content.isExplicit)
        cv.put("image_url", content.image)
        cv.put("offair", content.isOffair)
        cv.put("qualities", content.qualities)
        return cv
    }

    /**
     * A null module list, an empty one or any other error gives "N/A" in place of the first
     * module's content.
     */
    private fun extractDescription(profile: Profile): String {
        return try {
            val modules = profile.modules
            modules!![0].content
        } catch (ignore: Exception) {
            "N/A"
        }

    }

    /**
     * Contents come from the second module; if it or its list is missing, an empty list results.
     */
    private fun extractContents(profile: Profile): List<Content> {
        return try {
            val modules = profile.modules
            modules!![1].contents!!
        } catch (ignore: Exception) {
            ArrayList<Content>()
        }
    }

}
