/*
 * Formats a Long with US digit grouping whatever the device locale, so 1234567 becomes
 * "1,234,567".
 */
package hk.norrezo.domain

import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class FormatNumberUseCase @Inject constructor() {
    operator fun invoke(number: Long): String {
        val format: NumberFormat = NumberFormat.getInstance(Locale.US)
        return format.format(number)
    }
}
