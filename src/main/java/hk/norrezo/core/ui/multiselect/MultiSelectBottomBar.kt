/*
 * Draws a full-width bottom bar for multi-select mode with three parts from left to right: a
 * select-all checkbox area, a centred label, and a slot for caller-supplied content on the right.
 * The caller keeps the selection state and passes in the checkbox state, the label and the toggle
 * action, so the bar holds no state of its own.
 */
package hk.norrezo.core.ui.multiselect

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun MultiSelectBottomBar(
    modifier: Modifier = Modifier,
    isNoneSelected: Boolean,
    text: String,
    onSelectAllClick: () -> Unit,
    nextContent: @Composable BoxScope.() -> Unit,
) {
    // The empty click handler makes the whole bar a click target that does nothing, so taps on its
    // bare areas stay in the bar.
    Row(
        modifier = modifier
            .background(MaterialTheme.colorScheme.surface)
            .fillMaxWidth()
            .clickable(onClick = {}),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // The whole 120 by 60 dp area is the tap target for select-all, not only the checkbox.
        Row(
            modifier = Modifier
                .clickable(onClick = onSelectAllClick)
                .width(120.dp)
                .height(60.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Spacer(modifier = Modifier.width(16.dp))
            // With a null onCheckedChange the checkbox only shows state, and taps go to the row
            // around it. It is checked whenever at least one item is selected, not only when every
            // item is.
            Checkbox(
                checked = !isNoneSelected,
                onCheckedChange = null
            )
        }

        // The side areas are both 120 dp wide, so the weighted text is centred on the whole bar as
        // well as on the space between them.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Center
        )

        Box(
            modifier = Modifier.width(120.dp),
            contentAlignment = Alignment.CenterEnd
        ) {
            nextContent()
        }
    }
}
