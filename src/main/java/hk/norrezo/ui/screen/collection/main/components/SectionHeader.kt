/*
 * Draws the header row for one section: an icon and a title, both given as resource ids in
 * SectionHeaderUiState, the item count next to them, and a trailing text button. The count is
 * passed as its own parameter rather than read from the state object. Only the button calls
 * onHeader.
 */
package hk.norrezo.ui.screen.collection.main.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun SectionHeader(sectionHeaderUiState: SectionHeaderUiState, count: Int, onHeader: () -> Unit) {
    // The outer row centres the label group and the button on the same vertical line.
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label group all the width left after the button is measured, which
        // pushes the button to the end. heightIn keeps the row at least 52dp tall.
        Row(
            modifier = Modifier
                .padding(start = 16.dp)
                .heightIn(min = 52.dp)
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and text ids are resolved here, so the state holds ids, not loaded
            // resources.
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(sectionHeaderUiState.icon),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary
            )
            Spacer(modifier = Modifier.size(16.dp))
            Text(
                modifier = Modifier.padding(4.dp),
                text = stringResource(sectionHeaderUiState.text),
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp
            )
            // The count is printed as it is at 80% alpha. A count of 0 still shows as "0".
            Text(
                modifier = Modifier
                    .alpha(0.8f)
                    .padding(4.dp),
                text = count.toString(),
            )
        }
        // Only this button fires onHeader; the rest of the header does not respond to taps.
        TextButton(
            onClick = onHeader,
            content = { SectionHeaderAllLabel() }
        )
    }
}
