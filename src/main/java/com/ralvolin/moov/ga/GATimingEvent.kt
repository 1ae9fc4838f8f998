/*
 * Carries one timing measurement (a category, a time value and a label) onto the app's rx bus. The
 * API and Launch helpers build a UserTimingInfo with their fixed category and post it at once.
 * LABEL gathers label strings that callers can pass. Unlike the membership event, posting here
 * lets exceptions propagate to the caller.
 */
package com.ralvolin.moov.ga

import com.ralvolin.moov.App

class GATimingEvent(info: UserTimingInfo) {

    var info: UserTimingInfo = info
        internal set

    fun post() {
        // A fresh AppComponent is built on each post, and its rxBus receives this event.
        val component = App.AppComponent()
        component.rxBus.send(this)
    }

    internal object API {

        fun post(value: Long, label: String) {
            GATimingEvent(UserTimingInfo(USER_TIMING_CATEGORY_API, value, label)).post()
        }
    }

    internal object Launch {

        fun post(value: Long, label: String) {
            GATimingEvent(UserTimingInfo(USER_TIMING_CATEGORY_LAUNCH, value, label)).post()
        }
    }

    internal object LABEL {
        const val SEARCH = "search"
        const val AUTO_LOGIN = "auto login"
        const val LANDING = "landing"
        const val CLOUDSYNC_ADD_FAVOURITE = "cloud sync - add favourite"
        const val CLOUDSYNC_UPDATE_USER_PLAYLIST = "cloud sync - update user playlist"
        const val CLOUDSYNC_SYNCDATA = "cloud sync - sync data"
        const val CLOUDSYNC_SYNCDATADETAIL = "cloud sync - sync data detail"
        const val CLOUDSYNC_SYNCDATE = "cloud sync - sync date"
    }

    /**
     * Only code in this module can construct it or change its properties; anyone can read them.
     */
    class UserTimingInfo internal constructor(categoryType: String, time: Long, label: String) {
        var categoryType: String = categoryType
            internal set
        var time: Long = time
            internal set
        var label: String = label
            internal set
    }

    companion object {
        const val USER_TIMING_CATEGORY_API = "API"
        const val USER_TIMING_CATEGORY_LAUNCH = "launch"
    }
}
