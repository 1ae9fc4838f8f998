/*
 * Renders a numeric rating as one line of text, such as "(3.5/5)" or "4", and previews several
 * score and flag combinations. ScoreText builds the string inside a remembered derived state keyed
 * on the score. It then hands that string, with the caller's styling, to a Material 3 Text that
 * cuts off overflow with an ellipsis.
 */
package hk.norrezo.feature.rating.components

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.content.res.Configuration.UI_MODE_TYPE_NORMAL
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit

import hk.norrezo.core.ui.MoovTheme

/**
 * Previews run in night mode under both a Hong Kong Chinese and a default locale, covering zero,
 * fractional and whole scores with and without the maximum.
 */
@Preview(locale = "zh-rHK", name = "zh-rHK", uiMode = UI_MODE_NIGHT_YES or UI_MODE_TYPE_NORMAL)
@Preview(name = "en_US", uiMode = UI_MODE_NIGHT_YES or UI_MODE_TYPE_NORMAL)
@Composable
private fun Preview() {
    MoovTheme {
        Column {
            ScoreText(score = 0.0f)
            ScoreText(score = 3.5f)
            ScoreText(score = 5.0f)
            ScoreText(score = 0.0f, dashIfZero = false)
            ScoreText(score = 3.5f, showMax = true)
            ScoreText(score = 5.0f, showMax = true)
        }
    }
}

@Composable
fun ScoreText(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    weight: FontWeight? = null,
    align: TextAlign? = null,

    score: Float,
    total: Int = 5,
    showMax: Boolean = true,
    dashIfZero: Boolean = false,
) {
    val text by remember(score) {
        derivedStateOf {
            when {
                // A zero score ignores showMax: with the default total of 5 it reads "(0/5)", or
                // just a dash when dashIfZero is set.
                score == 0.0f -> {
                    if (dashIfZero) "-" else "(0/$total)"
                }

                else -> {
                    // Truncating to Int splits off the fraction, so 3.5 gives whole 3 and decimal
                    // 0.5 and prints as "(3.5/5)", while 5.0 gives 5 and decimal 0 and prints as
                    // "(5/5)" rather than "(5.0/5)".
                    val whole: Int = score.toInt()
                    val decimalPart: Float = score - whole
                    if (showMax) {

                        if (decimalPart == 0.0f) "($whole/$total)" else "($score/$total)"
                    } else {
                        if (decimalPart == 0.0f) {
                            "$whole"
                        } else {
                            "$score"
                        }
                    }
                }
            }
        }
    }
    Text(
        text = text,
        modifier = modifier,

        color = color,
        fontSize = fontSize,
        fontWeight = weight,
        textAlign = align,

        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
