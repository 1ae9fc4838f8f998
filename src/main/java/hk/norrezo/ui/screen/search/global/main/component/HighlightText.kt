/*
 * Colors every case-insensitive match of a search keyword inside a title and shows the result as a
 * one-line-by-default Text that ends in an ellipsis; highlight finds the match ranges and
 * HighlightText turns them into color spans.
 */
package hk.norrezo.ui.screen.search.global.main.component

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
    val highlightColor = Color(0xFF258570)
    // Empty when the keyword is blank or not a valid pattern, so the title then shows without any
    // highlight.
    val ranges = highlight(keyword, title)
    val textString = buildAnnotatedString {
        append(title)
        // IntRange is inclusive but addStyle's end is exclusive, so a match at 1..2 is styled from
        // 1 up to 3.
        ranges.forEach { range ->
            addStyle(
                style = SpanStyle(color = highlightColor),
                start = range.first,
                end = range.last + 1
            )
        }
    }
    Text(
        text = textString,
        modifier = modifier,
        color = color,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
    )
}

fun highlight(keyword: String, src: String): List<IntRange> {
    return try {
        require(keyword.isNotBlank())
        // The keyword is read as a regular expression, so a '.' in it matches any character.
        val regex = keyword.toRegex(RegexOption.IGNORE_CASE)
        regex.findAll(src).map { it.range }.toList()
    } catch (e: Exception) {
        emptyList<IntRange>()
    }
}
