/*
 * Draws a tappable settings row that shows whether auto-delete is on and hands every tap to the
 * caller's onClick, so the row never changes the setting itself. The on or off hint and its colour
 * come from the enableAutoDelete flag in the app setting from LocalAppSettingProvider. That
 * setting is collected as Compose state, so the row redraws whenever a new value is emitted.
 */
package hk.norrezo.feature.download.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.LocalAppSettingProvider
import hk.norrezo.core.ui.list.HorizontalDivider
import hk.norrezo.feature.download.R

@Composable
fun AutoDeleteSection(
    onClick: () -> Unit
) {
    // The click modifier sits on the Column, so taps on the top spacer and the divider area also
    // call onClick, not only taps on the text row.
    Column(
        modifier = Modifier.clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        // heightIn keeps the row at least 60dp tall when the text is short, and still lets it grow
        // if the label wraps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 60.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(16.dp))

            // weight(1f) gives the label whatever width is left after the hint, icon and spacers,
            // so a long label wraps instead of pushing the hint off screen.
            Text(
                text = stringResource(id = R.string.download_playlist_auto_delete),
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight(),
                fontSize = 16.sp,
            )

            val appSetting = LocalAppSettingProvider.current
            // collectAsState subscribes this composable to the setting flow, so a change to
            // enableAutoDelete elsewhere recomposes the hint text and colour here.
            val enableAutoDelete = appSetting.appSetting.collectAsState().value.enableAutoDelete

            val hint = if (enableAutoDelete) {
                stringResource(id = R.string.download_playlist_auto_delete_enable)
            } else {
                stringResource(id = R.string.download_playlist_auto_delete_disable)
            }

            // An enabled state uses the primary colour, and a disabled state shows the same 50%
            // dimmed onSurface style as other secondary text.
            val textColor = if (enableAutoDelete) {
                MaterialTheme.colors.primary
            } else {
                MaterialTheme.colors.onSurface.copy(alpha = 0.5f)
            }

            Text(
                text = hint,
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight(),
                color = textColor,
                fontSize = 14.sp,
            )

            Spacer(Modifier.width(8.dp))

            // contentDescription is null because the label and hint already carry the meaning for
            // screen readers.
            Icon(
                painter = painterResource(R.drawable.ic_dropdown),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = MaterialTheme.colors.onSurface
            )
            // The trailing 16dp spacer mirrors the leading 16dp spacer, so the icon and the label
            // sit the same distance from their edges.
            Spacer(Modifier.size(16.dp))
        }

        HorizontalDivider()
    }
}
