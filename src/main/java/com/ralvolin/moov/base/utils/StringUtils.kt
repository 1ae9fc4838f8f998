/*
 * Joins two optional texts, putting " - " between them only when both are non-blank, so ("A", "B")
 * gives "A - B" and ("A", null) gives "A".
 */
package com.ralvolin.moov.base.utils

object StringUtils {

    fun subtitle(txt1: String?, txt2: String?): String {

        return StringBuilder()
                .append(txt1 ?: "")
                .apply {
                    if (!txt1.isNullOrBlank() && !txt2.isNullOrBlank()) {
                        append(" - ")
                    }
                }
                .append(txt2 ?: "")
                .toString()
    }
}
