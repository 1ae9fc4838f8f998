/*
 * Reads navigation targets from an incoming Intent into read-only properties. The targets are page
 * id, ref type and id, cid, pid, event id, and the autoplay and lyric flags. resolve tries the
 * notification payload first and falls back to the URI only when that fails. The values stay set
 * between calls until overwritten or cleared, so callers should read them right after resolve
 * returns true.
 */
package com.ralvolin.moov.share

import android.content.Intent
import android.text.TextUtils
import com.ralvolin.moov.utils.L
import com.obmemex.common.notification.NotificationMessage
import javax.inject.Inject

class IntentResolver @Inject constructor() {

    /**
     * -1 means no page has been resolved.
     */
    var pageId: Int = -1
        private set
    var refType: String? = null
        private set
    var refId: String? = null
        private set
    var cid: String? = null
        private set
    var pid: String? = null
        private set
    var eventId: String? = null
        private set
    var isAutoPlay: Boolean = false
        private set
    var isShowLyric: Boolean = false
        private set

    /**
     * A null intent returns false and leaves the current values untouched.
     */
    fun resolve(intent: Intent?): Boolean {
        var ret = false
        if (intent != null) {
            ret = resolveFromNotification(intent)
            if (!ret) {
                ret = resolveFromScheme(intent)
            }
        }
        return ret
    }

    fun clear() {
        pageId = -1
        refType = null
        refId = null
        cid = null
        pid = null
        eventId = null
        isAutoPlay = false
    }

    private fun resolveFromNotification(intent: Intent): Boolean {
        try {
            if (intent.hasExtra("message")) {
                // If the extra is not a NotificationMessage, the cast throws. The catch below then
                // turns this into false.
                val message = intent.getSerializableExtra("message") as NotificationMessage
                val args = message.arguments
                // Either spelling of the page key is accepted, but at least one must be present.
                if (args != null && !args.isEmpty() && (args.containsKey("pageId") || args.containsKey("PageId"))) {
                    var pageId = args["pageId"]
                    val PageId = args["PageId"]
                    // Lowercase "pageId" wins unless it is null or empty. For example, pageId ""
                    // with PageId "12" gives 12.
                    if (pageId == null || pageId.isEmpty()) {
                        pageId = PageId
                    }
                    // A non-numeric value throws here before any field is assigned, so resolve
                    // goes on to the URI path.
                    this.pageId = pageId!!.toInt()
                    this.refId = args["RefId"]
                    this.refType = args["RefType"]
                    this.cid = args["CId"]
                    this.pid = args["Pid"]
                    this.eventId = args["eventid"]
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    private fun resolveFromScheme(intent: Intent): Boolean {
        try {
            val uri = intent.data
            if (uri != null) {
                L.e(uri.toString())
                val host = uri.toString()
                // The check looks for "pageid" anywhere in the whole URI string. For example, a
                // URI with the app scheme and ?pageid=5&autoplay=1 gives pageId 5 and isAutoPlay
                // true.
                if (host.startsWith("pccwmoov://") && host.contains("pageid")) {
                    // If "pageid" appears but is not a query parameter name, the null value makes
                    // !! throw. This is caught and returns false.
                    this.pageId = uri.getQueryParameter("pageid")!!.toInt()
                    this.refId = uri.getQueryParameter("refid")
                    this.refType = uri.getQueryParameter("reftype")
                    this.cid = uri.getQueryParameter("cid")
                    this.pid = uri.getQueryParameter("pid")
                    this.eventId = uri.getQueryParameter("eventid")
                    // Autoplay is true only for exactly "1"; show_lyric below is true only for
                    // exactly "true".
                    this.isAutoPlay = !TextUtils.isEmpty(uri.getQueryParameter("autoplay")) &&
                            uri.getQueryParameter("autoplay") == "1"
                    this.isShowLyric = !TextUtils.isEmpty(uri.getQueryParameter("show_lyric")) &&
                            uri.getQueryParameter("show_lyric") == "true"
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }
}
