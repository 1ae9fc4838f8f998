/*
 * Orders strings through a US-locale collator that ignores accents and case, and treats null the
 * same as an empty string.
 */
package com.ralvolin.moov.fragment.filter.comparator

import java.text.Collator
import java.util.Comparator
import java.util.Locale

class StringComparator : Comparator<String> {
    private val collator: Collator = Collator.getInstance(Locale.US)

    init {
        // compare base letters only, ignoring accents and case
        collator.strength = Collator.PRIMARY
    }

    override fun compare(one: String?, two: String?): Int {
        // Null and empty input both become an empty string, so null sorts together with empty
        // values.
        val first = if (one != null && one.isNotEmpty()) one else ""
        val second = if (two != null && two.isNotEmpty()) two else ""

        return collator.compare(first, second)
    }
}
