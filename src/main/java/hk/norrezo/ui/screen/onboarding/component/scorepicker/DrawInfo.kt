package hk.norrezo.ui.screen.onboarding.component.scorepicker

import android.graphics.PointF

/**
 * @property radius base radius the circle radii are derived from
 * @property headPoints center points of the heads
 * @property center center point
 */
internal data class DrawInfo(
    val radius: Float = 0f,
    val center: PointF = PointF(0f, 0f),
    val headPoints: List<PointF> = emptyList(),
) {

    /**
     * largest circle radius
     */
    val largestCircleRadius
        get() = radius * 2

    /**
     * middle circle radius
     */
    val middleCircleRadius
        get() = radius / 3f * 4f

    /**
     * smallest circle radius
     */
    val smallestCircleRadius
        get() = radius / 3f * 2f
}
