/*
 * Sends Google Analytics hits through one lazily built Tracker held by a single app-wide instance.
 * initializeApp must run first, and until then getInstance returns null. Each public method goes
 * through getDefaultTracker. That method creates the tracker on first use and sends one screen
 * view carrying the custom dimensions read from the ICustomDimensionProvider, and
 * updateCustomDimension sends them again on demand. Failures are caught and printed, never thrown
 * to callers.
 */
package hk.norrezo.feature.analytics

import android.annotation.SuppressLint
import android.app.Application
import android.util.Log
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import hk.norrezo.core.model.MembershipType

class Analytics(
    private val application: Application,
    private val customDimension: ICustomDimensionProvider
) {
    /**
     * Null until a tracker is built; it is read and written only in getDefaultTracker, so that
     * method's lock on this instance guards it.
     */
    private var tracker: Tracker? = null

    @Synchronized
    private fun getDefaultTracker(): Tracker? {
        // Captured before creation because tracker is non-null afterwards; if GoogleAnalytics
        // could not be obtained, the field stays null and the next call tries again with isNew
        // true.
        val isNew = tracker == null
        if (tracker == null) {
            val googleAnalytics = getGoogleAnalytics()
            tracker = googleAnalytics?.newTracker(R.xml.app_tracker)
        }
        // Every call re-enables ad-id collection and resets "&uid"; only a newly created tracker
        // sends a screen-view hit carrying the custom dimensions.
        return tracker?.also {
            it.enableAdvertisingIdCollection(true)

            it.set("&uid", customDimension.dimension3())
            // return@also leaves only the lambda, so an existing tracker is still returned, just
            // without a new screen view.
            if (!isNew) return@also

            val screenViewBuilder = HitBuilders.ScreenViewBuilder()
                .setCustomDimension(1, membership(customDimension.dimension1()))
                .setCustomDimension(2, csl(customDimension.dimension2()))
                .setCustomDimension(3, customDimension.dimension3() ?: "")
                .setCustomDimension(4, customDimension.dimension4() ?: "")
                .setCustomDimension(5, customDimension.dimension5() ?: "")
                .setCustomDimension(9, customDimension.dimension9() ?: "")
                .setCustomDimension(10, customDimension.dimension10() ?: "")

            it.send(screenViewBuilder.build())
        }
    }

    @SuppressLint("MissingPermission")
    private fun getGoogleAnalytics(): GoogleAnalytics? {
        return try {
            // Any exception from getInstance is printed and turned into null, which makes the
            // callers' !! throw inside their own catch blocks.
            GoogleAnalytics.getInstance(application.applicationContext)
        }catch (e:Exception) {
            e.printStackTrace()
            null
        }
    }

    fun sendEvent(category: String?, action: String?, label: String?) {
        try {
            // Null parts print as the word null here, e.g. ("menu2", "tap", null) logs
            // ##menu2|tap|null, while the hit itself gets an empty label.
            Log.i("Analytics","##${category}|${action}|${label}")
            val eventBuilder = HitBuilders.EventBuilder()
                .setCategory(category ?: "")
                .setAction(action ?: "")
                .setLabel(label ?: "")
            getDefaultTracker()!!.send(eventBuilder.build())
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendScreenView(screenName: String) {
        try {
            getDefaultTracker()!!.let {
                // setScreenName stores the name on the tracker, so later event hits from it carry
                // this screen too.
                it.setScreenName(screenName)
                it.send(HitBuilders.ScreenViewBuilder().build())
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun updateCustomDimension() {
        try {
            // If this call is the one that creates the tracker, getDefaultTracker has already sent
            // a screen view with the same dimensions, so two such hits go out.
            val tracker = getDefaultTracker()
            tracker!!.set("&uid", customDimension.dimension3())
            val builder = HitBuilders.ScreenViewBuilder()
                .setCustomDimension(1, membership(customDimension.dimension1()))
                .setCustomDimension(2, csl(customDimension.dimension2()))
                .setCustomDimension(3, customDimension.dimension3() ?: "")
                .setCustomDimension(4, customDimension.dimension4() ?: "")
                .setCustomDimension(5, customDimension.dimension5() ?: "")
                .setCustomDimension(9, customDimension.dimension9() ?: "")
                .setCustomDimension(10, customDimension.dimension10() ?: "")

            tracker.send(builder.build())
        }catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * true gives mobile_sub, false gives online_sub.
     */
    private fun csl(mobile: Boolean): String {
        return if (mobile) "mobile_sub" else "online_sub"
    }

    private fun membership(membership: MembershipType): String {
        // Both trial types map to trial; any type not named here, including ones added later,
        // becomes unclassified.
        return if (membership == MembershipType.Free) {
            "free"
        } else if (membership == MembershipType.FreeTrial16Bit || membership == MembershipType.FreeTrial24Bit) {
            "trial"
        } else if (membership == MembershipType.Zero) {
            "guest"
        } else if (membership == MembershipType.MoovBlack) {
            "paid_24bit"
        } else if (membership == MembershipType.MoovGreen) {
            "paid"
        } else {
            "unclassified"
        }
    }

    companion object {
        private lateinit var instance: Analytics
        fun getInstance(): Analytics? {
            if (this::instance.isInitialized) {
                return instance
            }
            return null
        }
        fun initializeApp(application: Application, customDimension: ICustomDimensionProvider): Analytics {
            // Only the first call builds an instance; later calls return it and ignore their
            // arguments.
            if (!this::instance.isInitialized) {
                synchronized(this) {
                    instance = Analytics(application,customDimension)
                }
            }
            return instance
        }
    }
}
