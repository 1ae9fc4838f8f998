/*
 * Compares two strings with a US-locale collator at primary strength, so case and accent
 * differences are ignored.
 */
package com.ralvolin.moov.fragment.filter.comparator

import java.text.Collator
import java.util.Locale

class ComparatorHelper {
    companion object {
        fun compareString(val1: String, val2: String): Int {
            val collator = Collator.getInstance(Locale.US)
            // For example, "Cafe" and "café" compare as 0.
            collator.strength = Collator.PRIMARY
            return collator.compare(val1, val2)
        }
    }
}
