/*
 * Draws a center-aligned Material 3 top app bar with an optional title, a navigation button and an
 * optional Tnc action. One contentColor tints the title and both buttons. A preview renders it in
 * light and dark mode.
 */
package hk.norrezo.core.ui.toolbar

import android.content.res.Configuration
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.theme.ThemeM3

/**
 * The navigation button is always shown, so onNavigation defaults to a no-op. A null
 * scrollBehavior means the bar does not react to scrolling.
 */
@Composable
fun Toolbar(
    title: String? = null,
    onNavigation: () -> Unit = {},
    showTncButton: Boolean = false,
    onTncClick: () -> Unit = {},
    scrollBehavior: TopAppBarScrollBehavior? = null,
    contentColor: Color = MaterialTheme.colorScheme.onSurface,
    containerColor: Color = Color.Unspecified
) {
    CenterAlignedTopAppBar(
        title = {
            // Blank titles leave the title slot empty
            if (!title.isNullOrBlank()) {
                // Long titles wrap to at most two lines and are cut with an ellipsis after that.
                Text(
                    text = title,
                    color = contentColor,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        },
        navigationIcon = {
            ToolbarBackButton(color = contentColor, onClick = onNavigation)
        },
        actions = {
            if (showTncButton) {
                // The 8.dp end padding keeps the Tnc button off the trailing edge. When
                // showTncButton is false, the actions slot stays empty.
                ToolbarTncButton(
                    modifier = Modifier.padding(end = 8.dp),
                    color = contentColor,
                    onClick = onTncClick
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = containerColor),
        scrollBehavior = scrollBehavior
    )
}

/**
 * Both previews turn the Tnc button on so that the actions slot is visible in light and night UI
 * modes.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    ThemeM3 {
        Toolbar(
            title = "Title",
            showTncButton = true
        )
    }
}
