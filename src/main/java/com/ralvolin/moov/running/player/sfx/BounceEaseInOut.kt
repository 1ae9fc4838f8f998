package com.ralvolin.moov.running.player.sfx

import android.animation.TypeEvaluator

class BounceEaseInOut(val duration: Float) :
    TypeEvaluator<Float?> {

    private fun easeIn(t: Float, b: Float, c: Float, d: Float): Float =
        c - easeOut(d - t, 0f, c, d) + b

    override fun evaluate(fraction: Float, startValue: Float?, endValue: Float?): Float {
        // Fraction 0..1 is mapped onto 0..duration, so duration must be non-zero for the branch
        // split.
        val t = duration * fraction
        val start = startValue ?: 0f
        val end = endValue ?: 0f
        // The first half of the duration runs easeIn on doubled time and scales it to half of the
        // change; the second half continues from there.
        return if (t < duration / 2) {
            easeIn(t * 2, 0f, end - start, duration) * 0.5f + start
        } else {
            // The second half adds half the change so it starts where the first half stopped, at
            // start + (end - start)/2.
            easeOut(t * 2 - duration, 0f, end - start, duration) * .5f + (end - start) * 0.5f + start
        }
    }

    private fun easeOut(t: Float, b: Float, c: Float, d: Float): Float {
        val x = t / d
        return if (x < 1 / 2.75f) {
            c * (7.5625f * x * x) + b
        } else if (x < 2 / 2.75f) {
            c * (7.5625f * (x - 1.5f / 2.75f) * (x - 1.5f / 2.75f) + .75f) + b
        } else if (x < 2.5 / 2.75) {
            c * (7.5625f * (x - 2.25f / 2.75f) * (x - 2.25f / 2.75f) + .9375f) + b
        } else {
            c * (7.5625f * (x - 2.625f / 2.75f) * (x - 2.625f / 2.75f) + .984375f) + b
        }
    }
}
