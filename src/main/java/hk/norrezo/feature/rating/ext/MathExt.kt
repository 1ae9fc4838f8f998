package hk.norrezo.feature.rating.ext

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Floors to two decimals, so 3.456f becomes 3.45; a comma-decimal locale makes toFloat throw,
 * returning 0f.
 */
fun Float.roundOff(): Float {
    return try {
        val df = DecimalFormat("#.##")
        df.roundingMode = RoundingMode.FLOOR
        df.format(this).toFloat()
    } catch (e: Exception) {
        e.printStackTrace()
        0f
    }
}

fun Float.str(): String = if (this == 0f) "--" else this.toString()
