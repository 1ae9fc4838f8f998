package hk.norrezo.running.util

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.View

/**
 * Duration is in milliseconds, because ObjectAnimator takes a millisecond Long.
 */
fun View.fade(
    from: Float,
    to: Float,
    duration: Int
): ObjectAnimator {
    return ObjectAnimator.ofFloat(this, "alpha", from, to)
        .apply { this.duration = duration.toLong() }
}

@SuppressLint("DefaultLocale")
fun View.move(axis: String, from: Float, to: Float, duration: Int): ObjectAnimator {
    // The axis is uppercased to form the property name, so "x" animates "translationX".
    return ObjectAnimator.ofFloat(this, "translation${axis.uppercase()}", from, to)
        .apply { this.duration = duration.toLong() }
}
