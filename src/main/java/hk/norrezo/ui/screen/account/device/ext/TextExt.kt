/*
 * URL-decodes device names, falling back to the raw text on error, and groups integer digits.
 */
package hk.norrezo.ui.screen.account.device.ext

import java.net.URLDecoder
import java.text.DecimalFormat

fun String.formatDeviceName(): String {
    try {
        // Decoding turns "A+B" into "A B", so "+" is appended afterwards, giving "A B+".
        val asterisk = if (this.contains("+")) "+" else ""
        return "${URLDecoder.decode(this, "UTF-8")}$asterisk"
    } catch (e: Exception) {
        e.printStackTrace()
        return this
    }
}

fun Int.formatNumber(): String {
    return DecimalFormat("#,###,###").format(this)
}
