/*
 * Shows the total number of items as a dimmed caption below an audio list, filling the width
 * inside 16dp of side padding.
 */
package hk.norrezo.core.ui.list.audio

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.R

@Composable
fun AudioListFooter(
    count: Int,
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
    ) {
        // The count is converted to a string before formatting, so the resource's placeholder must
        // take text; a count of 12 fills in "12". Alpha 0.5 shows onSurface at half strength.
        Text(
            text = stringResource(R.string.module_footer_total, count.toString()),
            fontSize = 15.sp,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
