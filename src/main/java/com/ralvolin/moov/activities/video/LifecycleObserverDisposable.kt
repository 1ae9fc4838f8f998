package com.ralvolin.moov.activities.video

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * On dispose, removes the observer from the given [Lifecycle] and hands the screen
 * orientation back to the sensor if the context is an [Activity].
 */
internal class LifecycleObserverDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver,
    private val context: Context,
) : DisposableEffectResult {
    /**
     * Runs when the effect leaves composition or its key changes. For a non-Activity context, only
     * the observer is removed.
     */
    override fun dispose() {
        lifecycle.removeObserver(observer)
        (context as? Activity)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
    }
}
