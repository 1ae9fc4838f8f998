/*
 * Search text helpers that wrap a matched keyword in a colored font tag and join two optional
 * strings with a dash.
 */
package com.ralvolin.moov.search.util

import android.text.Html

import com.ralvolin.moov.network.model.Content

import java.util.regex.Pattern

object TextUtils {

    fun highLight(keyword: String, text: String, sourceCode: Boolean = false): CharSequence {
        if (android.text.TextUtils.isEmpty(text) || android.text.TextUtils.isEmpty(keyword)) return text
        // The keyword is quoted so its characters match literally, ignoring case.
        val result = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE).matcher(text)
        var titleReplace = text
        if (result.find()) {
            val key = result.group()
            val quote = Pattern.quote(key)
            val color = "<font color='#258570'>"
            // Only the exact casing of the first match is then replaced, everywhere it occurs: for
            // the keyword "ab" in "Ab ab", only "Ab" is colored. Escaping keeps any $ in it
            // literal.
            titleReplace = titleReplace.replace(quote.toRegex(), "$color${Regex.escapeReplacement(result.group())}</font>")
        }
        if (sourceCode) return titleReplace
        return Html.fromHtml(titleReplace)
    }

    fun subtitle(track: Content?) = if (track == null) "" else subtitle(track.artistName, track.albumTitle)

    fun subtitle(txt1: String?, txt2: String?): String {
        val builder = StringBuilder()
        builder.append(txt1 ?: "")
        // The dash appears only when both parts are non-empty, so ("A", null) gives "A".
        if (!android.text.TextUtils.isEmpty(txt1) && !android.text.TextUtils.isEmpty(txt2)) builder.append(" - ")
        builder.append(txt2 ?: "")
        return builder.toString()
    }
}
