/*
 * Shows the total number of videos below a list as a single dimmed line of text, padded 16 dp on
 * each side.
 */
package hk.norrezo.core.ui.list.video

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.R

@Composable
public fun VideoListFooter(count: Int) {
    Text(
        text = stringResource(R.string.module_footer_total_video, count.toString()),
        modifier =
            Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth(),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
        fontSize = 15.sp,
    )
}
