/*
 * Holds a radius, a center point and head points, and derives three circle radii from the one
 * radius.
 */
package hk.norrezo.feature.onboarding.scorepicker.component

import android.graphics.PointF

internal data class DrawInfo(
    val radius: Float = 0F,
    val center: PointF = PointF(),
    val headPoints: List<PointF> = listOf()
) {
    fun getLargestCircleRadius(): Float {
        return radius * 2F
    }

    fun getMiddleCircleRadius(): Float {
        // With radius 30, this gives 40, the largest gives 60 and the smallest gives 20.
        return radius / 3F * 4F
    }

    fun getSmallestCircleRadius(): Float {
        return radius / 3F * 2F
    }
}
