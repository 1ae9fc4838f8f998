package com.ralvolin.moov.ga

/**
 * A screen view of the older screens: post() sends the screen name through the app's tracker.
 */
class GAScreenView(private val screenName: String) {

    fun post() {
        // Uses the one-string overload, which sends the name as given and leaves the depth trail
        // untouched.
        GA_ScreenView(screenName)
    }
}
