/*
 * Builds an ObjectAnimator that animates a view's alpha or translation property over a duration
 * given in milliseconds. Neither function starts the animator, so callers must start it.
 */
package hk.norrezo.running.util

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.View

fun View.fade(
    startAlpha: Float,
    endAlpha: Float,
    duration: Int
): ObjectAnimator {
    return ObjectAnimator.ofFloat(this, "alpha", startAlpha, endAlpha)
        .apply { this.duration = duration.toLong() }
}

@SuppressLint("DefaultLocale")
fun View.move(attr: String, start: Float, end: Float, duration: Int): ObjectAnimator {
    // attr is uppercased and appended to "translation", so "x" animates translationX; any attr
    // that does not name a translation property matches no setter.
    return ObjectAnimator.ofFloat(this, "translation${attr.uppercase()}", start, end)
        .apply { this.duration = duration.toLong() }
}
