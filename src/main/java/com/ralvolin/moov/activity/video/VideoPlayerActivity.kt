package com.ralvolin.moov.activity.video

import android.content.Context
import android.view.View

import androidx.mediarouter.app.MediaRouteActionProvider
import androidx.mediarouter.app.MediaRouteButton

import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext

/**
 * Any failure, such as Cast being unavailable, is printed and swallowed, so the button may stay
 * unconfigured.
 */
fun setUpMediaRouteButton(
    context: Context?,
    mediaRouteButton: MediaRouteButton?,
    mediaRouteActionProvider: MediaRouteActionProvider?
) {
    try {
        CastButtonFactory.setUpMediaRouteButton(context, mediaRouteButton)
        // A null context throws here and ends in the catch block.
        val castContext = CastContext.getSharedInstance(context!!)
        if (castContext != null && mediaRouteActionProvider != null) {
            mediaRouteActionProvider.routeSelector = castContext.mergedSelector
            // The button takes its dialog and selector from the provider, so both share the merged
            // Cast route selector.
            mediaRouteButton?.dialogFactory = mediaRouteActionProvider.dialogFactory
            mediaRouteButton?.routeSelector = mediaRouteActionProvider.routeSelector
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun setOnClickListener(
    view1: View,
    view2: View,
    view3: View?,
    l: View.OnClickListener
) {
    view1.setOnClickListener(l)
    view2.setOnClickListener(l)
    view3?.setOnClickListener(l)
}
