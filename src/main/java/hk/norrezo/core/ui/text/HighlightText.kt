package hk.norrezo.core.ui.text

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import hk.norrezo.core.ui.LocalKeyword

/**
 * Text that colours every case-insensitive match of keyword (the search keyword by default); a
 * blank keyword, or one that is no valid pattern, leaves the text plain.
 */
@Composable
fun HighlightText(
    text: String,
    modifier: Modifier = Modifier,
    keyword: String = LocalKeyword.current,
    color: Color = Color.Unspecified,
    highlightColor: Color = Color(0xFF258570),
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalTextStyle.current,
) {
    // Only the span colour is built in; the plain colour goes to Text, so it is not a key here.
    val annotated = remember(text, keyword, highlightColor) {
        buildAnnotatedString {
            append(text)
            // IntRange is inclusive and addStyle's end is exclusive, hence +1. For example, "love"
            // in "I Love you" is 2..5, styled from 2 until 6.
            highlightRanges(keyword, text).forEach { range ->
                addStyle(SpanStyle(color = highlightColor), range.first, range.last + 1)
            }
        }
    }
    Text(
        text = annotated,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        lineHeight = lineHeight,
        maxLines = maxLines,
        overflow = overflow,
        style = style,
    )
}

internal fun highlightRanges(keyword: String, src: String): List<IntRange> {
    // A blank keyword would match empty strings everywhere, so it highlights nothing.
    if (keyword.isBlank()) return emptyList()
    return try {
        // The keyword is a regular expression, so "." matches any character. A pattern that fails
        // to compile throws, and the catch gives plain text.
        keyword.toRegex(RegexOption.IGNORE_CASE).findAll(src).map { it.range }.toList()
    } catch (e: Exception) {
        emptyList()
    }
}
