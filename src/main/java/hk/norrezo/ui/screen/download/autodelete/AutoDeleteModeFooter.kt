/*
 * Shows a small dimmed hint line under the auto-delete options, after an 8 dp gap. It is declared
 * on LazyItemScope, so it can only be called from inside a lazy list item.
 */
package hk.norrezo.ui.screen.download.autodelete

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R

@Composable
internal fun LazyItemScope.AutoDeleteModeFooter() {
    Spacer(modifier = Modifier.size(8.dp))
    // Half-alpha onSurface marks the hint as secondary text, and the 16 dp side padding matches
    // the 16 dp edge spacers in RadioListItem.
    Text(
        text = stringResource(R.string.download_auto_delete_hint),
        fontSize = 12.sp,
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
        modifier = Modifier.padding(horizontal = 16.dp)
    )
}
