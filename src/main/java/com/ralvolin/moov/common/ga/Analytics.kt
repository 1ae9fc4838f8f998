/*
 * Sends Google Analytics events and screen views through one tracker, which is created on first
 * use and then reused for the life of this object. Every public send goes through
 * getDefaultTracker. When that method creates the tracker, it tags it with the user id and sends a
 * screen view carrying three custom dimensions built by membership, csl and dimension3. Failures
 * in the public methods are printed and swallowed, so callers never see an exception. The static
 * event helper forwards to a Context only if that Context implements Callback.
 */
package com.ralvolin.moov.common.ga

import android.app.Application
import android.content.Context
import android.util.Log
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.ralvolin.moov.common.R

class Analytics(private val application: Application) {

    interface Callback {
        fun sendEvent(info: GAInfo)
        fun sendScreenView(screenName: String)
        fun updateCustomDimension()
    }

    interface CustomDimension {
        fun dimension1(): Int

        fun dimension2(): Boolean

        fun dimension3(): String?
    }

    private var googleAnalytics: GoogleAnalytics? = null

    private var tracker: Tracker? = null

    /**
     * Returns null instead of throwing when the library instance cannot be obtained, and
     * getDefaultTracker then returns null too.
     */
    private fun getGoogleAnalytics(): GoogleAnalytics? {
        var googleAnalytics: GoogleAnalytics? = null
        try {
            googleAnalytics = GoogleAnalytics.getInstance(application.applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return googleAnalytics
    }

    /**
     * The method is synchronized so that concurrent first calls create and initialise only one
     * tracker. domain and customDimension matter only on the call that creates the tracker. Later
     * calls return the cached tracker unchanged, even when they pass another domain.
     */
    @Synchronized
    private fun getDefaultTracker(domain: Int, customDimension: CustomDimension): Tracker? {
        var tracker: Tracker? = this.tracker
        if (tracker == null) {
            tracker = getGoogleAnalytics()?.newTracker(propertyId(domain))
        }

        // Only when the tracker is first created, sends a screen view carrying the current
        // custom dimensions and user id.
        if (tracker != null && this.tracker == null) {
            tracker.enableAdvertisingIdCollection(true)
            val customMap = customDimension.run {
                tracker.set("&uid", dimension3())
                HitBuilders.ScreenViewBuilder()
                    .setCustomDimension(1, membership(dimension1()))
                    .setCustomDimension(2, csl(dimension2()))
                    .setCustomDimension(3, dimension3())
                    .build()
            }
            tracker.send(customMap)
            // The tracker is cached only after the initial screen view is sent. If send throws,
            // this.tracker stays null and the next call builds a fresh tracker.
            this.tracker = tracker
        }
        return tracker
    }

    fun updateCustomDimension(domain: Int, customDimension: CustomDimension) {
        try {
            val membership = membership(customDimension.dimension1())
            val csl = csl(customDimension.dimension2())
            val uid = customDimension.dimension3()
            // Nothing is sent without a user id. If this call is the one that creates the tracker,
            // two dimension screen views go out: one from getDefaultTracker and one here.
            if (uid != null) {
                // A null tracker makes !! throw, and the catch below absorbs it, so the update is
                // skipped with only a printed stack trace.
                getDefaultTracker(domain, customDimension)!!.apply {
                    set("&uid", uid)
                    send(
                        HitBuilders.ScreenViewBuilder()
                            .setCustomDimension(1, membership)
                            .setCustomDimension(2, csl)
                            .setCustomDimension(3, uid)
                            .build()
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun sendEvent(domain: Int, customDimension: CustomDimension, info: GAInfo) {
        try {
            Log.e(TAG, "sendEvent={${info.log()}}")

            // Builds a plain event hit from the GAInfo category, action and label.
            getDefaultTracker(domain, customDimension)!!.apply {
                send(
                    HitBuilders.EventBuilder().setCategory(info.categoryType)
                        .setAction(info.action).setLabel(info.label).build()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun sendScreenView(domain: Int, customDimension: CustomDimension, screenName: String) {
        try {
            Log.e(TAG, "sendScreenView={screenName=$screenName}")

            getDefaultTracker(domain, customDimension)!!.apply {
                // The screen name is set on the tracker itself, so it also stays attached to later
                // hits sent through this tracker.
                setScreenName(screenName)
                // Send a screen view.
                send(HitBuilders.ScreenViewBuilder().build())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object {
        private const val TAG = "Analytics"

        /**
         * Maps domain to a tracker config resource. 1 gives uat_app_tracker, 2 gives
         * mtgi_app_tracker, and 0 or any other value, such as 7, gives app_tracker.
         */
        fun propertyId(domain: Int): Int {
            return when (domain) {
                0 -> R.xml.app_tracker
                1 -> R.xml.uat_app_tracker
                2 -> R.xml.mtgi_app_tracker
                else -> R.xml.app_tracker
            }
        }

        /**
         * Only logs when context is null or does not implement Callback; otherwise it hands info
         * to the Callback.
         */
        fun event(context: Context?, info: GAInfo) {
            context?.let {
                if (it is Callback) {
                    it.sendEvent(info)
                } else Log.e(TAG, "missing callback implementation")
            } ?: Log.e(TAG, "missing callback")
        }

        /**
         * Turns a numeric membership into the dimension-1 string. For example, 3 gives trial,
         * while 0 or 5 gives unclassified.
         */
        fun membership(membership: Int): String {
            return when (membership) {
                1 -> "free"
                2 -> "paid"
                3 -> "trial"
                4 -> "guest"
                else -> "unclassified"
            }
        }

        /**
         * Dimension-2 value: true gives mobile_sub and false gives online_sub.
         */
        fun csl(isMobileSub: Boolean): String {
            return if (isMobileSub) "mobile_sub" else "online_sub"
        }
    }
}
