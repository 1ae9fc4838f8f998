/*
 * Shows one label and value pair as a list row, with an optional trailing navigation icon and a
 * divider below it. Nothing is drawn when the value is null or blank.
 */
package hk.norrezo.feature.audioplayer.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.R
import hk.norrezo.core.ui.list.HorizontalDivider

@Composable
public fun DetailRow(
    modifier: Modifier = Modifier,
    text1: String = "",
    text2: String? = null,
    showNext: Boolean = false,
) {
    // Returning here skips both the row and the divider, so a value of "  " leaves nothing behind.
    // Only text2 is checked, so an empty label still shows a row.
    if (text2.isNullOrBlank())
        return
    Column(
        modifier = modifier
            .heightIn(min = 60.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            verticalAlignment = Alignment.Top,
        ) {
            Spacer(modifier = Modifier.width(16.dp))
            // The weights 1f and 2f split the width left after the 16dp spacer one third to the
            // label and two thirds to the value. The fixed 60dp height keeps the label centred on
            // the first line even when the value wraps.
            Box(
                Modifier
                    .weight(1f)
                    .height(60.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = text1,
                    modifier = Modifier
                        .fillMaxWidth()
                        .alpha(0.8f),
                    textAlign = TextAlign.Start,
                    color = MaterialTheme.colors.onSurface,
                )
            }
            Row(
                Modifier
                    .weight(2f)
                    .heightIn(min = 60.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The inner weight gives the text whatever width the 16dp icon leaves, which keeps
                // the icon at the end.
                Text(
                    modifier = Modifier.weight(1f),
                    text = text2,
                    textAlign = TextAlign.End,
                    color = MaterialTheme.colors.onSurface,
                )
                if (showNext) {
                    Icon(
                        modifier = Modifier.size(16.dp),
                        painter = painterResource(id = R.drawable.ic_navigation_next),
                        contentDescription = null,
                    )
                }
            }
        }
        Spacer(Modifier.size(16.dp))
    }
    // The divider sits outside the Column, so the caller's modifier does not apply to it.
    HorizontalDivider()
}
