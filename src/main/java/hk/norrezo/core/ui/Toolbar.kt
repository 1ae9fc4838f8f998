/*
 * Draws a top app bar whose title is centered across the full bar width instead of following the
 * navigation icon. A Material TopAppBar with an empty title slot is drawn first, and a separate
 * Text is layered over it inside a centering Box. The back arrow appears only when a click
 * callback is given, and actions and background pass straight through to the bar. A preview shows
 * a titled bar in light and dark modes.
 */
package hk.norrezo.core.ui

import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun Toolbar(
    title: String? = null,
    onNavigationClick: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = MaterialTheme.colors.surface,
    tintColor: Color = MaterialTheme.colors.onSurface,
) {
    // The Box centers both children, so the title lines up with the bar's middle whatever icons or
    // actions are present.
    Box(contentAlignment = Alignment.Center) {
        // With no callback, navigationIcon is null, so the bar draws no back button.
        TopAppBar(
            navigationIcon = onNavigationClick?.let {
                {
                    IconButton(onClick = onNavigationClick) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_left),
                            contentDescription = null,
                            tint = tintColor,
                        )
                    }
                }
            },
            title = {},
            actions = actions,
            backgroundColor = backgroundColor,
            elevation = 0.dp,
        )
        // The text uses the theme's onSurface color, not tintColor, so a custom tint does not
        // recolor the title. The 68dp inset on each side keeps the centered text clear of the icon
        // and actions. Longer titles wrap to two lines and then end in an ellipsis.
        title?.let {
            Text(
                text = title,
                color = MaterialTheme.colors.onSurface,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(PaddingValues(start = 68.dp, end = 68.dp))
                    .fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}

@Preview("Light")
@Preview("Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        Toolbar(title = "Title")
    }
}
