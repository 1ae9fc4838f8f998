package hk.norrezo.feature.rating.ext

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Floors to two decimals, so 3.456f becomes 3.45, whatever the device locale; a parse failure
 * returns 0f.
 */
fun Float.roundOff(): Float {
    return try {
        val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ROOT))
        df.roundingMode = RoundingMode.FLOOR
        df.format(this).toFloat()
    } catch (e: Exception) {
        e.printStackTrace()
        0f
    }
}

fun Float.str(): String = if (this == 0f) "--" else this.toString()
