package hk.norrezo.feature.account.device.ext

import java.net.URLDecoder
import java.text.DecimalFormat

internal fun String.formatDeviceName(): String {
    var result = this;
    try {
        // URL decoding turns "+" into a space, so a "+" is appended again
        val plus = if (result.contains("+")) "+" else ""
        // If decoding throws, the original string is returned unchanged.
        result = URLDecoder.decode(result, "UTF-8") + plus
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}

internal fun Int.formatNumber(): String {
    // Groups digits with the locale's separator, so 1234567 becomes "1,234,567"; no decimal places
    // are kept.
    return DecimalFormat("#,###,###").format(this)
}
