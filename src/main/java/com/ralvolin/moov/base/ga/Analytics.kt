/*
 * Sends Google Analytics screen views and events through one Tracker per Analytics instance, built
 * lazily on first use. Every instance method goes through getDefaultTracker, which creates the
 * tracker from the domain's XML config, sets the user id and, on creation only, sends a
 * five-dimension screen view. The companion routes events to a host implementing Callback and
 * turns membership and subscription inputs into dimension strings. Instance methods print and
 * swallow failures instead of throwing.
 */
package com.ralvolin.moov.base.ga

import android.app.Application
import android.content.Context
import android.util.Log
import com.google.android.gms.analytics.Fields
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.ralvolin.moov.base.R
import com.ralvolin.moov.base.model.MembershipType

class Analytics(private val application: Application) {

    /**
     * Supplies the dimension values: dimension1 goes through membership() and dimension2 through
     * csl(). dimension3 is also the USER_ID, and dimensions 4 and 5 are sent unchanged, only when
     * the tracker is created.
     */
    interface CustomDimension {
        fun dimension1(): Int
        fun dimension2(): Boolean
        fun dimension3(): String
        fun dimension4(): String
        fun dimension5(): String
    }

    interface Callback {
        fun updateCustomDimension()
        fun sendScreenView(screenName: String)
        fun sendEvent(info: GAInfo)
    }

    companion object {
        private const val TAG = "Analytics"

        /**
         * Picks the tracker config by domain: 1 and 2 have their own XML, and any other value,
         * such as 0 or 3, gets app_tracker.
         */
        fun propertyId(domain: Int): Int =
                when (domain) {
                    1 -> R.xml.uat_app_tracker // uat
                    2 -> R.xml.mtgi_app_tracker // mtgi
                    else -> R.xml.app_tracker // prod
                }

        /**
         * Only a Context that implements Callback receives the event; a null or non-implementing
         * context just logs, and the event is dropped.
         */
        fun event(context: Context?, info: GAInfo) {
            if (context == null) {
                Log.e(TAG, "missing callback")
                return
            }
            if (context is Callback) {
                context.sendEvent(info)
            } else {
                Log.e(TAG, "missing callback implementation")
            }
        }

        /**
         * Maps MembershipType codes to labels, e.g. 2 gives paid; ZERO_MEMBER (0) and unknown
         * codes give unclassified.
         */
        fun membership(membershipType: Int): String {
            return when (membershipType) {
                MembershipType.FREE -> "free"
                MembershipType.PAID -> "paid"
                MembershipType.FREE_TRIAL -> "trial"
                MembershipType.GUEST -> "guest"
                else -> "unclassified"
            }
        }

        fun csl(isMobileSub: Boolean): String {
            return if (isMobileSub) "mobile_sub" else "online_sub"
        }
    }

    /**
     * Cached across calls; only getDefaultTracker reads or writes it.
     */
    private var tracker: Tracker? = null

    private fun getGoogleAnalytics(): GoogleAnalytics? {
        return try {
            GoogleAnalytics.getInstance(application.applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Synchronized so two first calls cannot each build a tracker. Domain matters only on
     * creation: once cached, a call with another domain reuses the first tracker. Returns null
     * when GoogleAnalytics could not be obtained.
     */
    @Synchronized
    private fun getDefaultTracker(domain: Int, custom: CustomDimension): Tracker? {
        var tracker = this.tracker
        val isNew = tracker == null
        if (tracker == null) {
            tracker = getGoogleAnalytics()?.newTracker(propertyId(domain))
        }
        // Every call sets the user id; only a newly created tracker sends a screen view carrying
        // all five dimensions.
        if (tracker != null) {
            tracker.enableAdvertisingIdCollection(true)
            tracker[Fields.USER_ID] = custom.dimension3()

            if (isNew) tracker.send(HitBuilders.ScreenViewBuilder()
                    .setCustomDimension(1, membership(custom.dimension1()))
                    .setCustomDimension(2, csl(custom.dimension2()))
                    .setCustomDimension(3, custom.dimension3())
                    .setCustomDimension(4, custom.dimension4())
                    .setCustomDimension(5, custom.dimension5())
                    .build())

            this.tracker = tracker
            return tracker
        }
        return null

    }


    /**
     * Sends dimensions 1 to 3 only, e.g. membership 3 and isMobileSub true give trial and
     * mobile_sub. On a first call, getDefaultTracker has already sent its own screen view, so two
     * go out. A null tracker makes !! throw; the catch prints it, and nothing is sent.
     */
    fun updateCustomDimension(domain: Int, custom: CustomDimension) {
        try {
            val member = membership(custom.dimension1())
            val sub = csl(custom.dimension2())
            val uid = custom.dimension3() ?: return
            val tracker = getDefaultTracker(domain, custom)

            tracker!![Fields.USER_ID] = uid
            tracker.send(HitBuilders.ScreenViewBuilder()
                    .setCustomDimension(1, member)
                    .setCustomDimension(2, sub)
                    .setCustomDimension(3, uid)
                    .build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun sendEvent(domain: Int, custom: CustomDimension, info: GAInfo) {
        try {
            Log.e(TAG, "sendEvent={$info}")
            val tracker = getDefaultTracker(domain, custom)

            val eventBuilder = HitBuilders
                    .EventBuilder()
                    .setCategory(info.categoryType)
                    .setAction(info.action)
                    .setLabel(info.label)

            // Value is added only when set on the GAInfo.
            info.value?.let {
                eventBuilder.setValue(it)
            }
            tracker!!.send(eventBuilder.build())


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun sendScreenView(domain: Int, custom: CustomDimension, screenName: String) {
        try {
            Log.e(TAG, "sendScreenView={screenName=$screenName}")
            val tracker = getDefaultTracker(domain, custom)

            // The screen name stays set on the tracker, so later hits from this instance carry it
            // until it is replaced.
            tracker!!.setScreenName(screenName)
            tracker.send(HitBuilders.ScreenViewBuilder().build())


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
