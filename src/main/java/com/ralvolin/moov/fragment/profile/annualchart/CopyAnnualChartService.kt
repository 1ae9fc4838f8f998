/*
 * Copies an annual chart into the local playlist database as a new playlist; the chart arrives as
 * profile JSON in an intent. onHandleIntent runs on the IntentService worker thread. It parses the
 * profile, makes a fresh playlist id and builds one batch: a playlist insert, then a playlist-item
 * insert and a content insert for each track. The batch goes through one content-provider call,
 * after which a sync action is recorded for the new playlist and a toast names the chart. The
 * private helpers only map profile and track fields into ContentValues, and any exception is
 * printed and stops the copy.
 */
package com.ralvolin.moov.fragment.profile.annualchart

import android.content.ContentProviderOperation
import android.content.ContentValues
import android.content.Intent
import android.net.Uri

import com.ralvolin.moov.R
import com.ralvolin.moov.base.model.Content
import com.ralvolin.moov.base.model.Profile
import com.ralvolin.moov.core.parser.GsonImpl
import com.ralvolin.moov.core.utils.DataBase
import com.ralvolin.moov.data.table.PlaylistTable
import com.ralvolin.moov.fragment.profile.generatePlaylistId
import com.ralvolin.moov.utils.cache.ObjectCache
import com.ralvolin.moov.utils.kotlin.toast
import com.obmemex.moovnext.database.SyncActionTable

import dagger.android.DaggerIntentService

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class CopyAnnualChartService : DaggerIntentService("CopyAnnualChartService") {

    /**
     * Filled by dagger.android injection when the service is created, before any intent is
     * handled.
     */
    @Inject lateinit var mObjectCache: ObjectCache

    override fun onHandleIntent(intent: Intent?) {
        try {
            val json = intent?.getStringExtra("KEY_ARGS_JSON")
            val profile = GsonImpl.Profile().fromJson(json, Profile::class.java)
            // This single id links the playlist row, every item row and the sync action.
            val playlistId = generatePlaylistId()
            val ops = ArrayList<ContentProviderOperation>()

            val playlistContentValues = playlistContentValues(playlistId, profile)
            val playlistOperation = ContentProviderOperation.newInsert(Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST"))
                    .withValues(playlistContentValues)
                    .build()
            // The playlist row goes first, because a batch is applied in list order.
            ops.add(playlistOperation)

            val contents = extractContents(profile)
            // For a chart of three tracks, indexes 0, 1 and 2 give sequences 3, 2 and 1.
            for ((index, c) in contents.withIndex()) {
                mObjectCache.cacheContent(c)

                // Items are read by sequence descending, so the values count down from the size
                // as reorder writes them: the chart's first track gets the highest number.
                val playlistItemContentValues = playlistItemContentValues(playlistId, c, contents.size - index)
                val playlistItemOperation = ContentProviderOperation.newInsert(Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST_ITEM"))
                        .withValues(playlistItemContentValues)
                        .build()
                ops.add(playlistItemOperation)

                val contentContentValues = contentContentValues(c)
                val contentOperation = ContentProviderOperation.newInsert(Uri.parse("content://com.obmemex.moovnext.database.provider/CONTENT"))
                        .withValues(contentContentValues)
                        .build()
                ops.add(contentOperation)
            }

            // If the batch throws, the sync action and toast below are skipped.
            contentResolver.applyBatch("com.obmemex.moovnext.database.provider", ops)
            SyncActionTable.insert(0, playlistId, "UPL")

            toast(this, getString(R.string.annual_chart_success_toast, profile.title))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The thumbnail is written only when the image is non-empty; otherwise the column is left out
     * of the row.
     */
    private fun playlistContentValues(playlistId: String, profile: Profile): ContentValues {
        val contentValues = ContentValues()
        contentValues.put(PlaylistTable.TITLE, profile.title)
        contentValues.put(PlaylistTable.DESC, extractDescription(profile))
        if (!profile.image.isNullOrEmpty()) {
            contentValues.put(PlaylistTable.THUMBNAIL, profile.image)
        }
        contentValues.put(PlaylistTable.PLAYLIST_ID, playlistId)
        // toBlocking().first() holds the worker thread until the next sequence value is emitted,
        // which is acceptable off the main thread.
        contentValues.put(PlaylistTable.SEQUENCE, DataBase.getSequence(this, "UPL").toBlocking().first())
        // The action date is a 14-digit timestamp in the device's local time.
        contentValues.put(PlaylistTable.ACTION_DATE, SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date()))
        contentValues.put(PlaylistTable.CONTENT_STATUS, "1")
        contentValues.put(PlaylistTable.SHARED, "N")
        contentValues.put(PlaylistTable.BLOCKED, "N")

        return contentValues
    }

    private fun playlistItemContentValues(playlistId: String, content: Content, sequence: Int): ContentValues {
        val contentValues = ContentValues()
        contentValues.put("playlistId", playlistId)
        contentValues.put("refId", content.refValue)
        contentValues.put("sequence", sequence)

        return contentValues
    }

    private fun contentContentValues(content: Content): ContentValues {
        val contentValues = ContentValues()
        contentValues.put("content_id", content.refValue)
        contentValues.put("content_name", content.title)
        contentValues.put("content_type", content.refType)
        contentValues.put("album_id", content.albumId)
        contentValues.put("album_title", content.albumTitle)
        // Artist name and id are written only when the track lists at least one artist.
        if (content.artists != null && content.artists.isNotEmpty()) {
            contentValues.put("artist_name", content.artistName)
            contentValues.put("artistId", content.artistId)
        }
        contentValues.put("length", content.duration)
        contentValues.put("explicit", content.isExplicit)
        contentValues.put("image_url", content.image)
        contentValues.put("offair", content.isOffair)
        contentValues.put("qualities", content.qualities)

        return contentValues
    }

    // The first module carries the chart description
    private fun extractDescription(profile: Profile) = try {
        // An empty module list or a null module throws here, which yields "N/A".
        profile.modules[0].content
    } catch (e: Exception) {
        "N/A"
    }

    // The second module carries the chart's tracks
    private fun extractContents(profile: Profile) = try {
        // A missing second module or null contents lands in the catch and returns an empty list,
        // so the copy then holds only the playlist row.
        profile.modules.getOrNull(1)?.contents!!
    } catch (e: Exception) {
        ArrayList<Content>()
    }

}
