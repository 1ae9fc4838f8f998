/*
 * Orders strings by a US-locale Collator, so sorting follows language rules rather than raw
 * character codes.
 */
package com.ralvolin.moov.base.utils

import java.text.Collator
import java.util.Locale

open class StringComparator : Comparator<String> {
    /**
     * PRIMARY strength counts only base letters, so "a", "A" and "á" compare as equal (0).
     */
    private val collator = Collator.getInstance(Locale.US).also { it.strength = Collator.PRIMARY }
    override fun compare(o1: String?, o2: String?): Int {
        // Null and empty both become "", so a null input sorts with empty strings instead of
        // throwing.
        val string1 = o1?.takeIf { it.isNotEmpty() } ?: ""
        val string2 = o2?.takeIf { it.isNotEmpty() } ?: ""

        return collator.compare(string1, string2)
    }
}
