package hk.norrezo.ui.screen.search.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One past search keyword; tapping the row searches for it again.
 */
@Composable
fun HistoryListItem(
    query: String,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the whole row, padding included, takes the tap. One line
    // with an ellipsis keeps a long keyword from making the row taller than 48dp.
    Text(
        text = query,
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .clickable(onClick = onClick)
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 16.sp,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}
