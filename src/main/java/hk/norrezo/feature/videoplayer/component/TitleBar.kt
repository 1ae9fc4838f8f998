/*
 * Draws a back-navigation bar whose title and optional subtitle are centered across the full width
 * rather than placed beside the icon. A transparent, flat TopAppBar supplies only the back button,
 * and a padded column of text is layered over it inside a centering Box.
 */
package hk.norrezo.feature.videoplayer.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import hk.norrezo.core.ui.MoovTheme

@Composable
fun TitleBar(title: String, subtitle: String?, onBack: () -> Unit) {
    // Box draws its children in order, so the text column is painted on top of the app bar, and
    // both are centered within the Box.
    Box(contentAlignment = Alignment.Center) {
        TopAppBar(
            title = { },
            navigationIcon = {
                IconButton(onClick = onBack) {
                    // The tint follows LocalContentColor, so the arrow takes the same ambient
                    // colour as the text.
                    Icon(
                        Icons.Rounded.ArrowBack,
                        contentDescription = null,
                        tint = LocalContentColor.current,
                    )
                }
            },
            actions = {},
            backgroundColor = Color.Transparent,
            elevation = 0.dp
        )
        Column(
            modifier = Modifier
                .padding(horizontal = 60.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                title,
                Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // A null, empty or whitespace-only subtitle draws nothing, leaving a single centered
            // line.
            if (!subtitle.isNullOrBlank()) {
                Text(
                    subtitle,
                    Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

@Composable
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
fun TitleBarPreview() {
    MoovTheme {
    }
}
