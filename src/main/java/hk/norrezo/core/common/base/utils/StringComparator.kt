/*
 * Orders strings with a US collator at primary strength, ignoring case and accents, so "Apple" and
 * "apple" compare equal. Null and empty strings both compare as empty.
 */
package hk.norrezo.core.common.base.utils

import java.text.Collator
import java.util.Comparator
import java.util.Locale

class StringComparator : Comparator<String> {
    private val collator: Collator

    init {
        collator = Collator.getInstance(Locale.US)
        collator.strength = Collator.PRIMARY
    }

    override fun compare(lhs: String?, rhs: String?): Int {
        val left = lhs?.takeIf { it.isNotEmpty() }.orEmpty()
        val right = rhs?.takeIf { it.isNotEmpty() }.orEmpty()
        return collator.compare(left, right)
    }
}
