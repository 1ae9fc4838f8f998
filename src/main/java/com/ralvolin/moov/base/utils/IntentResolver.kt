/*
 * Reads deep-link data from an Intent into read-only fields: page id, reference type and id, cid,
 * pid, event id, and the autoplay and lyric flags. resolve tries notification extras first and
 * then the data URI, stopping at the first source that yields a page id. Fields are only
 * overwritten and keep earlier values until clear() resets them. The companion builds URIs that
 * resolveFromScheme accepts.
 */
package com.ralvolin.moov.base.utils

import android.content.Intent
import android.os.Bundle
import android.util.Log

class IntentResolver {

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
     * Returns true once either helper has set pageId; a null intent, or one matching neither
     * source, returns false.
     */
    @Throws(Exception::class)
    fun resolve(intent: Intent?): Boolean {

        if (intent != null) {

            if (resolveFromNotification(intent)) {
                return true
            }

            if (resolveFromScheme(intent)) {
                return true
            }
        }
        return false
    }

    fun clear() {
        pageId = -1
        refType = null
        refId = null
        cid = null
        pid = null
        eventId = null
        isAutoPlay = false
        isShowLyric = false
    }

    private fun resolveFromNotification(intent: Intent): Boolean {

        try {
            val extras: Bundle? = intent.extras

            if (extras != null) {

                // Extras without pageid fall through to the URI path.
                if (extras.get("pageid") == null) {
                    return false
                }

                // Every extra must be a String: a non-String or non-numeric pageid throws, the
                // catch below handles it, and the method returns false.
                pageId = (extras.get("pageid") as String).toInt()
                refId = extras.get("refid") as String?
                refType = extras.get("reftype") as String?
                cid = extras.get("cid") as String?
                pid = extras.get("pid") as String?
                eventId = extras.get("eventId") as String?
                isAutoPlay = (extras.get("autoplay") as String?) == "1"
                return true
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
                Log.e("IntentResolver", "uri=$uri")

                // Requires the scheme prefix and the text pageid anywhere in the URI; anything
                // else returns false.
                if (!(uri.toString().startsWith("pccwmoov://") && uri.toString().contains("pageid"))) {
                    return false
                }

                // If pageid is not a query parameter, the !! throws and the catch returns false.
                // For "…appshare?pageid=15&refid=abc", pageId becomes 15 and refId becomes "abc".
                val pageIdStr = uri.getQueryParameter("pageid")!!
                pageId = pageIdStr.toInt()
                refId = uri.getQueryParameter("refid")
                refType = uri.getQueryParameter("reftype")
                cid = uri.getQueryParameter("cid")
                pid = uri.getQueryParameter("pid")
                eventId = uri.getQueryParameter("eventid")
                isAutoPlay = uri.getQueryParameter("autoplay") == "1"
                // show_lyric must be exactly "true", unlike autoplay, which must be "1".
                isShowLyric = uri.getQueryParameter("show_lyric") == "true"
                return true
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    companion object {
        /**
         * Build intent scheme
         */
        fun buildIntentScheme(refType: String, refValue: String): String {
            // Unknown refType gives page id 0. For ("PG", "abc") the query is
            // pageid=15&refid=abc&autoplay=0, which resolveFromScheme reads back as pageId 15,
            // refId "abc" and autoplay off.
            return "pccwmoov://appshare?pageid=" + when(refType){
                "SETTING" -> 1000
                "PG" -> 15
                "PPC" -> 19
                "UPL" -> 1003
                "OUPL" -> 26
                "SPE" -> 16
                "STARRED_SONGS" -> 1001
                "STARRED_VIDEO" -> 1002
                "PAT" -> 17
                "PC" -> 18
                "WEB" -> 22
                "PCO" -> 21
                "CLC" -> 23
                "PP" -> 13
                "PABC" -> 20
                "PAB" -> 11
                "PUAPL" -> 27
                else -> 0
            } + "&refid=$refValue" + "&autoplay=0"
        }
    }
}
