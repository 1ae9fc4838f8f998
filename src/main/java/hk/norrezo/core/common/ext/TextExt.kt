/*
 * Formats text for display: it decodes URL-encoded device names, adds thousands separators to
 * integers, and prints sample rates with at most one decimal.
 */
package hk.norrezo.core.common.ext

import java.math.RoundingMode
import java.net.URLDecoder
import java.text.DecimalFormat

fun String.formatDeviceName(): String {
    try {
        val suffix =
            if (contains("+")) {
                "+"
            } else {
                ""
            }

        // URLDecoder turns '+' into a space, so a '+' is added back, e.g. "Phone+" becomes "Phone
        // +".
        return URLDecoder.decode(this, "UTF-8") + suffix
    } catch(e:Exception){
        e.printStackTrace()
        return this
    }
}

fun Int.formatNumber(): String {
    return DecimalFormat("#,###,###").format(this)
}

fun Double?.formatSampleRate(): String? {
    try {
        requireNotNull(this)
        // Null or non-positive values give null; 44.1 prints "44.1" and 48.0 prints "48".
        require(this > 0)
        return DecimalFormat("0.#").apply {
            roundingMode = RoundingMode.HALF_DOWN
        }.format(this)
    } catch (_: Exception) {
        return null
    }
}
