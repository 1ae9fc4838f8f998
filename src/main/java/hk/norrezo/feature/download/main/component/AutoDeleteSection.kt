/*
 * Draws a tappable settings row: a title, a status label that shows the enabled text in the
 * primary colour or the disabled text at half opacity, and then a dropdown icon, with a divider
 * underneath. The whole Column forwards taps to onClick, including the divider. The caller owns
 * enableAutoDelete and must pass a new value for the label to change.
 */
package hk.norrezo.feature.download.main.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.list.HorizontalDivider
import hk.norrezo.feature.download.R

@Composable
fun AutoDeleteSection(
    enableAutoDelete: Boolean,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .clickable(onClick = onClick),
    ) {
        // Inside a Column this width-only Spacer adds no height. Horizontal insets come from the
        // spacers inside the Row.
        Spacer(modifier = Modifier.width(16.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 60.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight(),
                text = stringResource(R.string.download_playlist_auto_delete),
                fontSize = 16.sp,
            )
            if (enableAutoDelete) {
                Text(
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight(),
                    text = stringResource(R.string.download_playlist_auto_delete_enable),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 14.sp,
                )
            } else {
                Text(
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight(),
                    text = stringResource(R.string.download_playlist_auto_delete_disable),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = .5f),
                    fontSize = 14.sp,
                )

            }
            Spacer(modifier = Modifier.width(8.dp))
            // Decorative only: the null contentDescription means accessibility services skip it.
            Icon(
                modifier = Modifier.size(16.dp, 16.dp),
                painter = painterResource(R.drawable.ic_dropdown),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurface,
            )

            // A 16dp trailing gap that mirrors the leading 16dp Spacer.
            Spacer(modifier = Modifier.size(16.dp))
        }
        HorizontalDivider()
    }

}
