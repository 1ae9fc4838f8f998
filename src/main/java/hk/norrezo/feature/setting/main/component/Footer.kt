/*
 * Draws a right-aligned version line: a fixed label from resources, then caller-supplied text,
 * both dimmed. A preview renders it under light and dark themes.
 */
package hk.norrezo.feature.setting.main.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.setting.R

@Composable
fun Footer(
    text: String,
) {
    // The box fills the width inside 16dp padding on every side, and CenterEnd pushes the row to
    // the right edge whatever the text length.
    Box(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.CenterEnd
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // The 8dp end padding is the only gap between label and value. Copying onSurface with
            // alpha 0.5f keeps the theme's color but halves its opacity, so the dimming follows
            // light and dark modes.
            Text(
                text = stringResource(R.string.setting_version),
                modifier = Modifier.padding(end = 8.dp),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
            )
            Text(
                text = text,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
            )
        }
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() = MoovTheme {
    // The preview passes the label resource as the value, so both slots show the same string.
    Footer(
        text = stringResource(R.string.setting_version)
    )
}
