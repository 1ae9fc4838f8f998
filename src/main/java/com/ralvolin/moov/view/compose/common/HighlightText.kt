/*
 * Colors every case-insensitive match of a keyword inside a title. highlight turns the keyword
 * into a regex and collects each match range. HighlightText then lays a fixed highlight color over
 * each range and shows the text ellipsized to maxLines.
 */
package com.ralvolin.moov.view.compose.common

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import kotlin.text.Regex
import kotlin.text.RegexOption

@Composable
fun HighlightText(
    keyword: String,
    title: String,
    modifier: Modifier = Modifier,
    maxLines: Int = 1,
    color: Color = MaterialTheme.colors.onSurface,
) {
    val highlightColor = Color(0xFF258570)
    val indexes = highlight(keyword, title)

    val annotatedString = buildAnnotatedString {
        append(title)
        if (indexes.isNotEmpty()) {
            indexes.map {
                // Match ranges are inclusive but addStyle's end is exclusive, so a match at 1..2
                // in "xabc" styles index 1 until 3.
                addStyle(style = SpanStyle(color = highlightColor), start = it.first, end = it.last + 1)
            }
        }
    }

    Text(
        text = annotatedString,
        modifier = modifier,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines
    )
}

fun highlight(keyword: String, src: String): List<IntRange> {
    return try {
        // A blank keyword fails here, and a keyword that is not a valid pattern, such as "(",
        // fails on the next line; either way the catch returns an empty list.
        require(keyword.isNotBlank())
        val result: Sequence<MatchResult> = Regex(keyword, RegexOption.IGNORE_CASE).findAll(src)
        val indexes = mutableListOf<IntRange>()
        for (r in result) {
            indexes.add(r.range)
        }
        indexes
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }
}
