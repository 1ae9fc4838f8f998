/*
 * Display helpers: one URL-decodes a device name, the other groups an integer's digits.
 */
package com.ralvolin.moov.activities.library.ui.download.restore.ext

import java.net.URLDecoder
import java.text.DecimalFormat

fun String.formatDeviceName(): String {
    var name = this
    try {
        // Decoding turns each '+' into a space, so one '+' is appended afterwards. For example,
        // "A+B" becomes "A B+".
        val sign = if (name.contains("+")) "+" else ""
        name = URLDecoder.decode(name, "UTF-8")
        name = name + sign
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return name
}

fun Int.formatNumber(): String {
    // For example, 1234567 becomes "1,234,567", using the default locale's grouping symbol.
    val formatter = DecimalFormat("#,###,###")
    return formatter.format(this)
}
