/*
 * Holds the analytics user-property key names and a screen-view hook. The hook only writes the
 * route to the debug log and never reads the arguments bundle.
 */
package hk.norrezo.feature.analytics

import android.os.Bundle
import android.util.Log

object AnalyticsHelper {

    object UserProperty {
        const val Language = "app_language"
        const val Theme = "app_theme"
        const val LoggedIn = "logged_in"
        const val StreamingQualityWifi = "streaming_quality_wifi"
        const val StreamingQualityMobile = "streaming_quality_mobile"
        const val DownloadQuality = "download_quality"
        const val OfflineMode = "offline_mode"
        const val VideoQuality = "video_quality"
    }

    // region Screen View
    fun screenView(route: String?, arguments: Bundle?) {
        Log.d("AnalyticsHelper", "route=$route")
    }
    // endregion
}
