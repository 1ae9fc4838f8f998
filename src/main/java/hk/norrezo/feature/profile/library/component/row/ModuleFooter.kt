/*
 * Draws the closing block of a library module: a divider, a row with the item count and, when
 * known, the total length, an optional label, then trailing space. All content comes from one
 * ModuleFooterUiState and the theme. There is no callback or internal state, so the output changes
 * only when that value or the theme changes.
 */
package hk.norrezo.feature.profile.library.component.row

import android.text.format.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.list.HorizontalDivider
import hk.norrezo.feature.profile.R

@Composable
fun ModuleFooter(
    uiState: ModuleUiState.ModuleFooterUiState,
) {
    // Paints the block with the theme surface color, the same background that ModuleHeader uses.
    Box(
        modifier = Modifier
            .background(
                color = MaterialTheme.colorScheme.surface,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The 16dp start and end inset lines the text up with the header title, which also starts
        // after a 16dp spacer.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            HorizontalDivider(
                thickness = 0.dp,
            )
            // Keeps 10dp between the divider and the count row.
            Spacer(Modifier.size(10.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // count_duration
                Text(
                    text = stringResource(R.string.profile_module_footer_total_audio, uiState.count.toString()),
                    modifier = Modifier.wrapContentWidth(),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    fontSize = 15.sp,
                )
                // The length is shown only for a positive duration. At zero or below, both the
                // text and its 4dp spacer are left out. formatElapsedTime reads the value as
                // seconds, so 125 becomes "2:05" and 3725 becomes "1:02:05".
                if (uiState.duration > 0) {
                    Spacer(Modifier.size(4.dp))
                    Text(
                        text = stringResource(R.string.profile_module_footer_length, DateUtils.formatElapsedTime(uiState.duration.toLong())),
                        modifier = Modifier.wrapContentWidth(),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                        fontSize = 15.sp,
                    )
                }
            }
            // Null, empty and whitespace-only labels are skipped, so no blank line takes up
            // height.
            if (!uiState.label.isNullOrBlank()) {
                Text(
                    text = uiState.label,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    fontSize = 15.sp,
                )
            }
            // A fixed 40dp gap closes the footer.
            Spacer(Modifier.size(40.dp))
        }
    }
}
