/*
 * Draws a single list row that pairs a radio button with a text label; the whole row is the click
 * target, and reverse chooses whether the button sits before or after the label.
 */
package hk.norrezo.core.ui.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun RadioListItem1(
    modifier: Modifier = Modifier,
    selected: Boolean,
    text: String,
    onClick: (() -> Unit)? = null,
    reverse: Boolean = false,
) {
    // The item only reacts to clicks when a handler is given
    Box(modifier = if (onClick == null) Modifier else Modifier.clickable(onClick = onClick)) {
        // The caller's modifier goes on this inner Row rather than the clickable Box, so any
        // padding it adds still lies inside the touch area.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier,
        ) {

            if (reverse) {
                // The weighted label takes all leftover width, which pushes the button to the far
                // end. Here the text keeps Text's default colour.
                Text(
                    text = text,
                    modifier = Modifier.weight(1f),
                )
                Spacer(modifier = Modifier.width(12.dp))
                // With no onClick of its own, the button takes no taps, so they reach the Box's
                // clickable instead.
                RadioButton(selected = selected, onClick = null)
            } else {
                RadioButton(selected = selected, onClick = null)
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = text,
                    color = MaterialTheme.colors.onSurface,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}
