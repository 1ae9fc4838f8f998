/*
 * Draws one full-width list row, at least 60dp tall, with a text label. When a positive count is
 * given, the row also shows a dimmed count and a trailing arrow icon, and a divider follows the
 * row. The row has no click handling of its own. The caller's modifier is applied first on the
 * row, so a clickable or padding passed in affects the whole row but not the divider.
 */
package hk.norrezo.ui.screen.download.main.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.list.HorizontalDivider

@Composable
fun Button(
    modifier: Modifier = Modifier,
    text1: String,
    count: Int? = null
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .then(modifier)
                .fillMaxWidth()
                .heightIn(min = 60.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.size(16.dp))

            // The weight(1f) gives the label all the leftover width, which pushes the count and
            // the icon to the right edge; a long label wraps instead of overlapping them.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight(),
                text = text1,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )

            // A null, zero or negative count hides both the count text and the arrow; for example,
            // count = 0 leaves only the label.
            if (count != null && count > 0) {
                Text(
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight(),
                    text = stringResource(R.string.download_unit, count.toString()),
                    fontSize = 14.sp,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
                )

                Spacer(modifier = Modifier.size(8.dp))

                Icon(
                    painter = painterResource(id = R.drawable.ic_navigation_next),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp, 16.dp),
                    tint = MaterialTheme.colorScheme.onSurface
                )
            }

            Spacer(modifier = Modifier.size(16.dp))
        }
        // The divider is a sibling of the row, so the caller's modifier and the 60dp minimum
        // height do not apply to it.
        HorizontalDivider()
    }
}
