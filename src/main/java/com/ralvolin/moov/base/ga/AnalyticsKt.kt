/*
 * Shorthand Callback extensions: screen forwards a name, and ga wraps its arguments in a GAInfo,
 * with the label defaulting to empty.
 */
@file:JvmName("AnalyticsKt")

package com.ralvolin.moov.base.ga

fun Analytics.Callback.screen(screenName: String) {
    sendScreenView(screenName)
}

fun Analytics.Callback.ga(category: String, action: String, label: String? = "") {
    sendEvent(GAInfo(category, action, label))
}
