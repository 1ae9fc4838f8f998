package hk.norrezo.feature.account.member.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

private val lambda1: @Composable () -> Unit = { AirBottomSheet {} }

/**
 * Same sheet as lambda1 but with isDarkTheme set, and empty content.
 */
private val lambda2: @Composable () -> Unit =
    { AirBottomSheet(isDarkTheme = true) { } }

/**
 * A single text with no weighted children, so nothing here claims extra height.
 */
private val lambda3: @Composable ColumnScope.() -> Unit =
    { Text(text = "Full content") }

/**
 * The two weight(1f) boxes split the leftover height equally, so the middle text sits midway
 * between the first and last texts.
 */
private val lambda4: @Composable ColumnScope.() -> Unit = {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        text = "Partial content with weight = 1f",
        textAlign = TextAlign.Center
    )
    Box(Modifier.weight(1f))
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        text = "Text content",
        textAlign = TextAlign.Center
    )
    Box(Modifier.weight(1f))
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        text = "Text content with more lines.....\nABC.....\nABCDEFG......................",
        textAlign = TextAlign.Center
    )
}

/**
 * The String parameter is never read.
 */
private val lambda5: @Composable (String) -> Unit = {
    AirBottomSheet {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Weighted Box takes all leftover height, pushing the icon and text to the bottom; it
            // only has space to fill when the column gets a bounded height.
            Box(Modifier.weight(1f))
            // The icon's tint reads LocalContentColor.current, so this provider is what makes it
            // white.
            CompositionLocalProvider(LocalContentColor provides Color.White) {
                Icon(
                    imageVector = Icons.Filled.Info,
                    contentDescription = null,
                    tint = LocalContentColor.current
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            Text(text = "Testing")
            // The 44.dp spacer keeps a fixed gap below the text.
            Spacer(modifier = Modifier.height(44.dp))
        }
    }
}
