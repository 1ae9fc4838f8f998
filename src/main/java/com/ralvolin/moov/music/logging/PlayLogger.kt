/*
 * Records each completed play as a row in a content_log table through a content provider, and
 * uploads the stored rows to the server as one pipe-delimited text batch. save runs on the IO
 * dispatcher and builds each row from the session user, the fetched content, and a profile that is
 * either passed in or recorded earlier by updateQueue. Once the table holds twenty rows, save
 * calls upload. upload groups the rows by user, posts the batch, and deletes the rows only after a
 * successful response. A log_time row of type 1 holds the batch sequence number and start date;
 * both are renewed whenever a log is written into an empty table.
 */
package com.ralvolin.moov.music.logging

import android.content.ContentValues
import android.content.ContextWrapper
import android.database.Cursor
import android.net.Uri
import android.support.v4.media.session.MediaSessionCompat
import android.text.TextUtils
import android.util.Xml

import com.ralvolin.moov.App
import com.ralvolin.moov.core.models.ContentLog
import com.ralvolin.moov.core.models.LogTime
import com.ralvolin.moov.core.network.APIClient
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.music.impl.MediaContentProvider
import com.ralvolin.moov.network.Connectivity
import com.ralvolin.moov.network.model.ClientInfo
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.utils.L
import com.ralvolin.moov.utils.old.DatetimeUtils

import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@Singleton
class PlayLogger @Inject constructor(
    app: App,
    private val sessionManager: SessionManager,
    private val clientInfo: ClientInfo,
    private val contentProvider: MediaContentProvider,
    private val apiClient: APIClient
):
    ContextWrapper(app.applicationContext),
    CoroutineScope {

    /**
     * Maps a queue item's media ID to the profile it was queued from. save looks up its contentId
     * here when no profile is passed in. A later queue with the same ID overwrites the entry, and
     * this class never removes entries.
     */
    private val map = HashMap<String, ProfileInfo>()

    // Guards the content_log table so rows inserted during an upload are not cleared with it
    private val logLock = Any()

    /**
     * The coroutines started by launch in save run on the IO dispatcher, since each of their steps
     * blocks on provider queries or network calls.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Stores the same profile for every queue item and skips items without a media ID. If an
     * exception occurs, the loop stops but the entries already stored are kept.
     */
    fun updateQueue(profileInfo: ProfileInfo, items: List<MediaSessionCompat.QueueItem>) {
        try {
            for (item in items) {
                item.description.mediaId?.let {
                    map[it] = profileInfo
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns at once, and the row is written later in a coroutine. Any exception there is
     * printed, and that play is dropped without a retry.
     */
    fun save(contentId: String, startTime: Long, durationInSecond: Int, quality: String, sourceFrom: String, profileInfo: ProfileInfo? = null) {
        launch {
            try {
                // Only plays longer than 1 second are logged
                if (durationInSecond > 1) {
                    // This is the row count before the insert below. A failed query yields 0,
                    // which is handled the same as an empty table.
                    var count = contentLogCount()
                    L.i("max entry num is 20, current entry is " + (count + 1))
                    // An empty table starts a new batch: the sequence number is incremented and
                    // the start date is set to now. This happens before the insert, so the header
                    // that upload sends matches the rows in the batch.
                    if (count == 0) {
                        val timeBean = logTime()
                        L.i("content logs has all been send to server. This is the first content log.")
                        timeBean.sequenceNum = timeBean.sequenceNum + 1
                        timeBean.fromDate = DatetimeUtils.formatDate(Date(), "yyyy-MM-dd HH:mm:ss")
                        saveLogTime(timeBean)
                    }
                    L.i("save content log " + contentId + ", " + durationInSecond)
                    val userInfo = sessionManager.user
                    // Blocks the IO thread until the content is fetched. If the fetch fails, the
                    // exception skips the insert entirely.
                    val content = contentProvider.fetchContent(contentId, true).toBlocking().first()
                    val values = ContentValues()
                    // Without a signed-in user, the row gets an empty user ID and membership type
                    // 4.
                    values.put("user_id", userInfo?.userId ?: "")
                    // The stored content_id is the mapped product ID or the ref value. The
                    // contentId argument is still what the profile lookup below uses.
                    val realProductId = this@PlayLogger.mappedProductID(content)
                    values.put("content_id", realProductId)
                    values.put("start_time", DatetimeUtils.formatDate(Date(startTime), "yyyy-MM-dd HH:mm:ss"))
                    values.put("duration", durationInSecond)
                    values.put("quality", quality)
                    values.put("source_from", sourceFrom)
                    values.put("membershipType", userInfo?.moovMembership ?: 4)
                    var info: ProfileInfo? = profileInfo

                    // Fall back to the profile recorded for the queue item
                    if (info == null) {
                        info = map[contentId]
                    }
                    // When neither source provides a profile, all four columns are stored as empty
                    // strings, so each uploaded line keeps the same field count.
                    if (info == null) {
                        values.put("profileType", "")
                        values.put("profileId", "")
                        values.put("moduleType", "")
                        values.put("moduleId", "")
                    } else {
                        values.put("profileType", info.profileType)
                        values.put("profileId", info.profileId)
                        values.put("moduleType", info.moduleType)
                        values.put("moduleId", info.moduleId)
                    }
                    synchronized(logLock) {
                        contentResolver.insert(Uri.parse("content://com.obmemex.moovnext.database.provider/CONTENT_LOG"), values)
                    }
                    // Compares the count taken before the insert. With 19 rows already stored,
                    // this insert makes 20 and triggers an upload.
                    if (count++ >= 19) {
                        L.i("log size reached max num, ready to send to server.")
                        // Called outside logLock, because upload takes that lock itself.
                        upload()
                    }
                } else {
                    L.e("duration = 0 -> skip")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Holds logLock for the whole upload, so inserts from save wait until the batch has been sent
     * and cleared. runBlocking blocks the calling thread until the network call returns.
     */
    @Throws(InterruptedException::class)
    fun upload(): Boolean {
        synchronized(logLock) {
        runBlocking {
            try {
                val userInfo = sessionManager.user
                // Without connectivity or a signed-in user, nothing is sent and the rows stay for
                // a later attempt.
                if (Connectivity.isOnline(applicationContext) && userInfo != null) {
                    L.i("app is in foreground and network connected, upload content log.")
                    val timeBean = logTime()
                    val list = loadContentLog()
                    val downloadCount = downloadedCount()
                    // If the table is empty, nothing is sent and log_time is left unchanged.
                    if (list.isNotEmpty()) {
                        val lineSeparator = System.getProperty("line.separator")
                        val sb = StringBuilder()
                        val deviceId = clientInfo.getDeviceId();
                        // The header fields are the device ID, the batch sequence number, the
                        // batch start date, the current time, a client tag, and the current user's
                        // membership.
                        sb.append("MTGLOGSTART|")
                            .append(deviceId)
                            .append("|")
                            .append(timeBean.sequenceNum)
                            .append("|")
                            .append(timeBean.fromDate).append("|")
                            .append(DatetimeUtils.formatDate(Date(), "yyyy-MM-dd HH:mm:ss")).append("|")
                            .append("android-2.9.14")
                            .append("|")
                            .append(userInfo.moovMembership)
                            .append(lineSeparator)

                        val size = list.size
                        L.d("log size is $size")
                        var i = 0
                        // Each outer pass writes one TRANSSTART/TRANSEND block, and the inner loop
                        // consumes every consecutive row with the same user ID. For example, rows
                        // for users A, A, B produce two blocks, holding two lines and one line.
                        while (i < size) {
                            var bean = list[i]
                            val userId = bean.userId
                            // Every block repeats the same count of download_content rows with
                            // status 2.
                            sb.append("TRANSSTART|")
                                .append(userId)
                                .append("|")
                                .append(downloadCount)
                                .append(lineSeparator)

                            // Logs are sorted by user, so one transaction per user
                            while (i < size && list[i].userId == userId) {
                                bean = list[i]
                                // Each row becomes ten pipe-separated fields, in the same column
                                // order that save writes.
                                sb.append(bean.contentId)
                                    .append("|")
                                    .append(bean.startTime).append("|")
                                    .append(bean.duration).append("|")
                                    .append(bean.quality).append("|")
                                    .append(bean.sourceFrom).append("|")
                                    .append(bean.membershipType).append("|")
                                    .append(bean.profileType).append("|")
                                    .append(bean.profileId).append("|")
                                    .append(bean.moduleType).append("|")
                                    .append(bean.moduleId)
                                    .append(lineSeparator)
                                i++
                            }
                            sb.append("TRANSEND|")
                                .append(userId)
                                .append(lineSeparator)
                            L.d("log current is $i")
                        }
                        sb.append("MTGLOGEND").append(lineSeparator)
                        val content = sb.toString()
                        L.i("upload content log is ")
                        L.i(content)
                        // The device ID and the body are sent as UTF-8 bytes, and the call blocks
                        // until the first response arrives.
                        val response = apiClient.postPlayLog(deviceId.toByteArray(charset(Xml.Encoding.UTF_8.name)), content.toByteArray(charset(Xml.Encoding.UTF_8.name)))
                            .toBlocking().first()
                        // Rows are deleted only on success. After a failure or an exception they
                        // remain and are sent again under the same sequence number.
                        if (response.isSuccessful) {
                            L.i("All content logs have been upload. Delete them.")
                            clearContentLog()
                            // Writes back the log_time values that were read at the start of this
                            // upload.
                            saveLogTime(timeBean)
                        }
                    }
                } else {
                    L.i("app is not in foreground or network not connected, try it next time.")
                }
            } catch (ex: Exception) {
                L.e("get device id failed.", ex)
            }
        }
        }
        return false
    }

    /**
     * If an error occurs while reading, the rows read so far are kept. If the outer catch is
     * reached, an empty list is returned instead.
     */
    private fun loadContentLog(): List<ContentLog> {
        var list: MutableList<ContentLog> = ArrayList()
        try {
            var cursor: Cursor? = null
            try {
                // The ORDER BY user_id is what lets upload group consecutive rows by user.
                cursor = contentResolver.query(Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY"), null, "SELECT * FROM content_log ORDER BY user_id ASC", null, null)
                while (cursor!!.moveToNext()) {
                    val bean = ContentLog()
                    bean.fromCursor(cursor)
                    list.add(bean)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                if (cursor != null) {
                    cursor.close()
                    cursor = null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            list = ArrayList()
        }
        return list
    }

    private fun clearContentLog() {
        try {
            // Deletes every content_log row. Callers hold logLock while doing this, so rows
            // inserted meanwhile by save are not removed unsent.
            L.e("clear content log -> " + contentResolver.delete(Uri.parse("content://com.obmemex.moovnext.database.provider/CONTENT_LOG"), null, null))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Updates the type 1 row, and inserts it with its type only when no row matched, so repeated
     * saves do not add rows.
     */
    private fun saveLogTime(logTime: LogTime) {
        try {
            val values = logTime.toContentValues(false)
            val uri = Uri.parse("content://com.obmemex.moovnext.database.provider/LOG_TIME")
            if (contentResolver.update(uri, values, "type=?", arrayOf("1")) == 0) {
                values.put("type", logTime.type)
                contentResolver.insert(uri, values)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns 0 both for an empty table and for a failed query.
     */
    private fun contentLogCount(): Int {
        var c = 0
        var cc: Cursor? = null
        try {
            cc = contentResolver.query(Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY"), null, "SELECT COUNT(1) FROM content_log", null, null)
            if (cc!!.moveToFirst()) {
                c = cc.getInt(0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (cc != null) {
                cc.close()
                cc = null
            }
        }
        return c
    }

    /**
     * Counts download_content rows with status 2, and returns 0 if the query fails.
     */
    private fun downloadedCount(): Int {
        var c = 0
        var cc: Cursor? = null
        try {
            cc = contentResolver.query(Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY"), null, "SELECT COUNT(1) FROM download_content WHERE status=2", null, null)
            if (cc!!.moveToFirst()) {
                c = cc.getInt(0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (cc != null) {
                cc.close()
                cc = null
            }
        }
        return c
    }

    /**
     * Starts from default values stamped with the current time, then overwrites them from the
     * stored type 1 row if one exists.
     */
    private fun logTime(): LogTime {
        val local = LogTime(1, 1, DatetimeUtils.formatDate(Date(), "yyyy-MM-dd HH:mm:ss"))
        var cc: Cursor? = null
        try {
            cc = contentResolver.query(Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY"), null, "SELECT * FROM log_time WHERE type=?", arrayOf("1"), null)
            if (cc!!.moveToFirst()) {
                local.fromCursor(cc)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (cc != null) {
                cc.close()
                cc = null
            }
        }
        return local
    }

    // Uses the mapped product ID, falling back to the ref value when it is empty
    private fun mappedProductID(content: Content): String {
        return if (TextUtils.isEmpty(content.mappedProductID)) {
            content.refValue
        } else {
            content.mappedProductID
        }
    }
}
