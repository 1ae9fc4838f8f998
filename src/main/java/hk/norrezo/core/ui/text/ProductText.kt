/*
 * Lays out a product's title and subtitle as two stacked single-line rows, each with optional
 * leading content, plus an icon after the title that receives the explicit flag. Both lines pass
 * the keyword from LocalKeyword to HighlightText and take their styles from LocalTitleTextStyle
 * and LocalSubtitleTextStyle, so callers set these composition locals higher up. Text that doesn't
 * fit its row is cut to one line with an ellipsis.
 */
package hk.norrezo.core.ui.text

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.LocalKeyword
import hk.norrezo.core.ui.LocalSubtitleTextStyle
import hk.norrezo.core.ui.LocalTitleTextStyle
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.icon.ExplicitIcon

/**
 * isHighlighted is called during composition, and when it returns true the title uses the theme's
 * primary color instead of titleColor.
 */
@Composable
fun ProductText(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    titleColor: Color = MaterialTheme.colorScheme.onSurface,
    subtitleColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
    explicit: Boolean = false,
    isHighlighted: () -> Boolean = { false },
    titleLeading: (@Composable RowScope.() -> Unit)? = null,
    subtitleLeading: (@Composable () -> Unit)? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The block runs with this Row as receiver, so it can use RowScope modifiers such as
            // weight; null adds nothing.
            titleLeading?.invoke(this@Row)

            // Compose measures the unweighted icon first, and fill = false lets the title take
            // only its own width, so a short title keeps the icon right after it and a long title
            // ellipsizes with room left for the icon.
            HighlightText(
                text = title,
                modifier = Modifier.weight(1f, fill = false).wrapContentHeight(),
                keyword = LocalKeyword.current,
                color = if (isHighlighted()) MaterialTheme.colorScheme.primary else titleColor,
                style = LocalTitleTextStyle.current,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // Sized at 10dp and composed whatever the explicit value is.
            ExplicitIcon(
                Modifier.size(10.dp),
                explicit,
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Without a RowScope receiver this content cannot use weight on the row.
            subtitleLeading?.invoke()

            // This weight fills, so the subtitle takes all width left after subtitleLeading.
            HighlightText(
                text = subtitle,
                modifier = Modifier.weight(1f).wrapContentHeight(),
                keyword = LocalKeyword.current,
                color = subtitleColor,
                style = LocalSubtitleTextStyle.current,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

@Preview("Light")
@Preview("Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {

    }
}
