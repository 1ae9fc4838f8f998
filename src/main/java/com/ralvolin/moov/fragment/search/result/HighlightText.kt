/*
 * Renders a title with every case-insensitive occurrence of the keyword recolored, ellipsized past
 * maxLines. highlight finds the match ranges, and HighlightText turns each range into a color
 * span.
 */
package com.ralvolin.moov.fragment.search.result

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun HighlightText(
    keyword: String,
    title: String,
    modifier: Modifier = Modifier,
    maxLines: Int = 1,
    color: Color = MaterialTheme.colorScheme.onSurface,
) {
    val spanColor = Color(0xFF258570)
    val indices = highlight(keyword, title)
    val annotated = buildAnnotatedString {
        append(title)
        indices.forEach {
            // IntRange is inclusive but addStyle takes an exclusive end, so a match 2..2 styles
            // characters [2, 3).
            addStyle(SpanStyle(color = spanColor), it.first, it.last + 1)
        }
    }
    Text(
        text = annotated,
        modifier = modifier,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
    )
}

/**
 * Returns the range of the occurrence of keyword in src
 * Example,
 * keyword="a"
 * src="abacada"
 * Returns: listOfRange{0..0, 2..2, 4..4, 6..6}
 */
fun highlight(keyword: String, src: String): List<IntRange> {
    return try {
        // A blank keyword throws here and the catch turns it into an empty list, so nothing is
        // highlighted.
        require(keyword.isNotBlank())
        // Escaping makes the keyword literal, so "a.b" matches only that text.
        val regex = Regex(Regex.escape(keyword), RegexOption.IGNORE_CASE)
        // findAll yields non-overlapping matches: "aa" in "aaa" gives only 0..1.
        regex.findAll(src).map { it.range }.toList()
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }
}
