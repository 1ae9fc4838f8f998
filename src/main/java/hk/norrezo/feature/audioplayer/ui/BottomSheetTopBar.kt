/*
 * Draws a flat bar for the top of a bottom sheet, with a down-arrow button at the start that calls
 * onClick and an optional one-line title. Both parameters have defaults, so a bare call shows only
 * the arrow, with a click that does nothing.
 */
package hk.norrezo.feature.audioplayer.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.button.IconButton

@Composable
fun BottomSheetTopBar(
    title: String? = null,
    onClick: () -> Unit = {},
) {
    // Unspecified colours and zero elevation leave the bar with no fill or shadow of its own.
    TopAppBar(
        title = {
            if (title != null) {
                // A null title leaves the title slot empty.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Weight 1f gives the text all the width left after the spacer, and a long
                    // title is cut to one line ending in an ellipsis.
                    Text(
                        text = title,
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colors.onSurface,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )

                    // The fixed 68 dp gap takes space off the end, so the centred title shifts 34
                    // dp toward the start.
                    Spacer(Modifier.width(48.dp + 20.dp))
                }
            }
        },
        navigationIcon = {
            IconButton(onClick = onClick) {
                Icon(
                    imageVector = Icons.Default.KeyboardArrowDown,
                    contentDescription = null,
                )
            }
        },
        backgroundColor = Color.Unspecified,
        contentColor = Color.Unspecified,
        elevation = 0.dp,
    )
}
