/*
 * Draws a full-width tappable row that invites the user to see all results, with a "show all"
 * label and a right-arrow icon. Every tap anywhere on the outer Box calls the caller's onClick,
 * not just taps on the label or icon. The label and icon both use the onSurface colour at half
 * opacity, so the row looks secondary to the result items.
 */
package hk.norrezo.ui.screen.search.global.main.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.icon.arrow.KeyboardArrowRightIcon

@Composable
fun ShowAllListItem(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .heightIn(min = 45.dp)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 4.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.search_show_all),
                fontSize = 15.sp,
                color = MaterialTheme.colorScheme.onSurface.copy(0.5f),
                modifier = Modifier.weight(1f)
            )
            KeyboardArrowRightIcon(
                modifier = Modifier.size(30.dp),
                tint = MaterialTheme.colorScheme.onSurface.copy(0.5f)
            )
        }
    }
}
