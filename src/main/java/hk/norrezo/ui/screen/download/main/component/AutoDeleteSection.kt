/*
 * Draws one clickable settings row with the auto-delete label, an on or off status text, a
 * dropdown icon and a divider below. The caller owns the state: it passes the current flag in and
 * gets each tap through onClick, so the row never changes the value itself.
 */
package hk.norrezo.ui.screen.download.main.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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

import com.ralvolin.moov.R

import hk.norrezo.core.ui.list.HorizontalDivider

@Composable
fun AutoDeleteSection(enabled: Boolean, onClick: () -> Unit) {
    // The clickable modifier wraps the whole Column, so a tap anywhere in the row or on the
    // divider fires onClick.
    Column(Modifier.clickable(onClick = onClick), Arrangement.Top, Alignment.Start) {
        Spacer(modifier = Modifier.width(16.dp))
        // heightIn keeps the row at least 60dp tall even when the text is shorter, and vertical
        // centering keeps the label, status and icon aligned.
        Row(
            Modifier.fillMaxWidth().heightIn(min = 60.dp),
            Arrangement.Start,
            Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(16.dp))
            // Weight 1f gives the label all width left after the status text, icon and spacers,
            // which pushes those to the right edge.
            Text(
                text = stringResource(id = R.string.download_playlist_auto_delete),
                modifier = Modifier.weight(1f).wrapContentHeight(),
                fontSize = 16.sp
            )
            // The enabled status uses the primary colour, while the disabled one uses onSurface at
            // half alpha so it looks muted.
            if (enabled) {
                Text(
                    text = stringResource(R.string.download_playlist_auto_delete_enable),
                    modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 14.sp
                )
            } else {
                Text(
                    text = stringResource(R.string.download_playlist_auto_delete_disable),
                    modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    fontSize = 14.sp
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            // With a null contentDescription, accessibility services skip the icon and the status
            // text carries the meaning.
            Icon(
                painter = painterResource(id = R.drawable.ic_dropdown),
                modifier = Modifier.size(16.dp, 16.dp),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurface
            )
            Spacer(modifier = Modifier.size(16.dp))
        }
        HorizontalDivider()
    }
}
