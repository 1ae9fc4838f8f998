/*
 * Draws a label and value pair on one line with a thin divider beneath it, for use in stacked
 * detail lists. The whole row, divider included, is emitted only when the value has visible text,
 * so callers can pass optional fields without checking them first. The label and value split the
 * width one to two, and the value is right-aligned. An optional 16dp arrow icon can trail the
 * value.
 */
package hk.norrezo.feature.audioplayer.portrait.component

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
import hk.norrezo.feature.audioplayer.R

@Composable
fun DetailRow(
    modifier: Modifier = Modifier,
    label: String = "",
    value: String? = null,
    showArrow: Boolean = false,
) {
    // Only value is checked. A null, empty or whitespace value emits nothing at all, not even the
    // divider or the 40dp minimum height, while an empty label with a real value still shows the
    // row.
    if (!value.isNullOrBlank()) {
        Column(
            modifier = modifier
                .heightIn(min = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With weights 1 and 2 on a 300dp row without the arrow, the label gets 100dp and
                // the value 200dp.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .alpha(0.8f),
                    text = label,
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Start,
                )
                Text(
                    modifier = Modifier
                        .weight(2f),
                    text = value,
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.End,
                )
                // The icon has no weight, so it is measured first and the texts split what is
                // left. A 316dp row gives 16dp to the arrow and 100dp and 200dp to the texts.
                if (showArrow) {
                    Icon(
                        painter = painterResource(R.drawable.ic_navigation_next),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                    )
                }
            }
            Spacer(Modifier.size(4.dp))
            // The divider uses a fixed color literal instead of the theme's color scheme, so it
            // does not change with light or dark theme.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.3.dp,
                color = Color(0x24A4A4A3),
            )
        }
    }
}
