package com.ralvolin.moov.activities.running.running.player.sfx

import android.animation.TypeEvaluator

/**
 * A null start or end value counts as 0; the value eases from startValue to endValue.
 */
class BounceEaseInOut internal constructor(val duration: Float) : TypeEvaluator<Float> {
    private fun easeIn(time: Float, begin: Float, end: Float, duration: Float): Float {
        return end - easeOut(duration - time, 0f, end, duration) + begin
    }

    private fun easeOut(time: Float, begin: Float, end: Float, duration: Float): Float {
        val t = time / duration
        if (t < 1f / 2.75f) {
            return (end * (7.5625f * t * t) + begin)
        } else if (t < 2f / 2.75f) {
            return (end * (7.5625f * (t - (1.5f / 2.75f)) * (t - (1.5f / 2.75f)) + .75f) + begin)
        } else if (t < 2.5f / 2.75f) {
            return (end * (7.5625f * (t - (2.25f / 2.75f)) * (t - (2.25f / 2.75f)) + .9375f) + begin)
        } else {
            return (end * (7.5625f * (t - (2.625f / 2.75f)) * (t - (2.625f / 2.75f)) + .984375f) + begin)
        }
    }

    override fun evaluate(fraction: Float, startValue: Float?, endValue: Float?): Float {
        var fraction = fraction
        val endV = endValue ?: 0f
        val startV = startValue ?: 0f
        fraction *= duration
        // For duration 1, a fraction of 0.5 takes the second branch with easeOut time 0, giving
        // startV + (endV - startV) * 0.5.
        return if (fraction < duration / 2f) {
            easeIn(fraction * 2, 0f, endV - startV, duration) * .5f + startV
        } else {
            easeOut(fraction * 2 - duration, 0f, endV - startV, duration) * .5f + (endV - startV) * .5f + startV
        }
    }
}
