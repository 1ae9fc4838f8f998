/*
 * Drawing geometry: a center, points and a base radius that sizes three concentric circles.
 */
package hk.norrezo.feature.onboarding

import android.graphics.PointF

internal data class DrawInfo(
    val radius: Float = 0f,
    val center: PointF = PointF(0f, 0f),
    val headPoints: List<PointF> = emptyList(),
) {
    val largestCircleRadius
        get() = radius * 2.0f
    /**
     * For radius 30: largest 60, middle 40, smallest 20.
     */
    val middleCircleRadius
        get() = radius / 3 * 4
    val smallestCircleRadius
        get() = radius / 3 * 2
}
