/*
 * Shows one label and value line of a detail list, with a thin divider under it. Nothing at all is
 * emitted when value is null or blank, whatever the title, so optional fields can be passed in
 * directly. Title and value split the row width 1:2, and an optional 16 dp arrow can sit at the
 * end.
 */
package hk.norrezo.ui.screen.player.audio.portrait.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R

@Composable
fun DetailRow(
    modifier: Modifier = Modifier,
    title: String = "",
    value: String? = null,
    showArrow: Boolean = false,
) {
    if (!value.isNullOrBlank()) {
        // The 40 dp minimum height keeps short rows the same size, while wrapped values can still
        // make a row taller.
        Column(
            modifier = modifier
                .heightIn(min = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weights share out only the space left after the unweighted arrow is measured.
                // For example, a 300 dp row with the arrow leaves 284 dp, which gives the title
                // about 95 dp and the value about 189 dp. Each text wraps within its share.
                Text(
                    modifier = Modifier.weight(1f).alpha(0.8f),
                    text = title,
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Start,
                )
                Text(
                    modifier = Modifier.weight(2f),
                    text = value,
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.End,
                )
                if (showArrow) {
                    Icon(
                        painter = painterResource(R.drawable.ic_navigation_next),
                        modifier = Modifier.size(16.dp),
                        contentDescription = null,
                    )
                }
            }
            // The 4 dp gap separates the text from the 0.3 dp divider, which spans the full width.
            Spacer(modifier = Modifier.size(4.dp))
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.3.dp,
                color = Color(0x24A4A4A3)
            )
        }
    }
}
