/*
 * Shows a muted line at the end of a full-width padded box: a localized version label, then the
 * caller's text. The box reacts only to a long press, which runs the supplied callback. A plain
 * tap goes to an empty handler and so does nothing.
 */
package hk.norrezo.ui.screen.setting.main.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.combinedClickable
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
import com.ralvolin.moov.R
import hk.norrezo.core.ui.MoovTheme

@Composable
fun Footer(
    text: String,
    onClick: (() -> Unit)? = {},
) {
    Box(
        Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .combinedClickable(onLongClick = onClick, onClick = {}),
        contentAlignment = Alignment.CenterEnd,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.setting_version),
                modifier = Modifier.padding(end = 8.dp),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            )
            Text(
                text = text,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            )
        }
    }
}

/**
 * ========================================================== *
 *                      Previews                              *
 * ========================================================== *
 */

@Composable
private fun footerPreview() {
    Footer(
        text = "1.0.1-alpha11",
        onClick = {},
    )
}

/**
 * Renders the footer once in light mode and once in night mode, inside the app theme, so the
 * dimmed onSurface color is shown against both color schemes.
 */
@Composable
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
private fun Preview() =
    MoovTheme {
        footerPreview()
    }
