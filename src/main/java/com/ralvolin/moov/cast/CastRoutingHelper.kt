/*
 * Logs an analytics event whenever a cast route is selected, using one media-router callback that
 * covers live audio, live video and remote playback routes. Callers pair addRouteCallback and
 * removeRouteCallback on the same activity. label can change between those calls.
 */
package com.ralvolin.moov.cast

import android.support.v4.app.FragmentActivity
import android.support.v7.media.MediaControlIntent
import android.support.v7.media.MediaRouteSelector
import android.support.v7.media.MediaRouter
import com.ralvolin.moov.ga.GA_MusicPlayer

class CastRoutingHelper(logLabel: String) {

    /**
     * A single instance is kept so that removeRouteCallback removes the same object that
     * addRouteCallback registered.
     */
    private val mMediaRouterCB = object : MediaRouter.Callback() {
        override fun onRouteSelected(router: MediaRouter?, route: MediaRouter.RouteInfo?) {
            // label is read when the route is selected, so the event uses whatever value label
            // holds at that moment.
            GA_MusicPlayer("select_chromecast_device", label)
            super.onRouteSelected(router, route)
        }
    }

    var label: String = logLabel

    fun addRouteCallback(fragmentActivity: FragmentActivity) {
        MediaRouter.getInstance(fragmentActivity).addCallback(
            MediaRouteSelector.Builder()
                .addControlCategory(MediaControlIntent.CATEGORY_LIVE_AUDIO)
                .addControlCategory(MediaControlIntent.CATEGORY_LIVE_VIDEO)
                .addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
                .build(),
            mMediaRouterCB
        )
    }

    fun removeRouteCallback(fragmentActivity: FragmentActivity) {
        MediaRouter.getInstance(fragmentActivity).removeCallback(mMediaRouterCB)
    }

    companion object {
        /**
         * Returns the activity's simple class name for use as a label, or null when no activity is
         * given.
         */
        fun getGACastButtonLabel(fragmentActivity: FragmentActivity?): String? {
            return fragmentActivity?.javaClass?.simpleName
        }
    }
}
