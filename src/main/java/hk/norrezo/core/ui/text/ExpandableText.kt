/*
 * Shows text clipped to two lines that the user can open to full length and close again, by
 * tapping either the text or a trailing button. The remembered flag expanded picks the line limit
 * and the button label, while hasOverflow is refreshed from each layout and decides whether the
 * button shows.
 */
package hk.norrezo.core.ui.text

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.R

@Composable
fun ExpandableText(
    modifier: Modifier = Modifier,
    text: String,
) {
    var expanded by remember { mutableStateOf(false) }
    // Starts false, so the first frame has no button until layout reports the line count and
    // triggers a recomposition.
    var hasOverflow by remember { mutableStateOf(false) }

    Row(
        modifier = modifier.then(Modifier.padding(vertical = 8.dp)),
        verticalAlignment = Alignment.Bottom
    ) {
        Column(
            modifier = Modifier.weight(1f, fill = true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = text,
                modifier = Modifier.clickable { expanded = !expanded },
                maxLines = if (expanded) Int.MAX_VALUE else 2,
                onTextLayout = { result -> hasOverflow = result.lineCount >= 2 }
            )

            // The toggle button is only shown once the text spans at least two lines
            if (hasOverflow) {
                TextButton(
                    onClick = { expanded = !expanded },
                    modifier = Modifier.align(Alignment.End),
                ) {
                    Text(
                        text = stringResource(
                            if (expanded) R.string.expandable_text_hide else R.string.expandable_text_more,
                        ),
                        color = MaterialTheme.colorScheme.primary
                    )
                }
            }
        }
    }
}
