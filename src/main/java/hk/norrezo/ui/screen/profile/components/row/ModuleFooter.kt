/*
 * Draws the footer shown under a profile module: a divider, a row with the item count and, when
 * positive, a formatted total length, an optional label line, and bottom spacing. The overload
 * that takes ModuleFooterUiState only unpacks its fields and forwards them to the parameter
 * overload, which does all the drawing.
 */
package hk.norrezo.ui.screen.profile.components.row

import android.text.format.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import com.ralvolin.moov.R
import hk.norrezo.core.ui.list.HorizontalDivider

@Composable
fun ModuleFooter(uiState: ModuleUiState.ModuleFooterUiState) {
    // Fields are passed by position in the order count, duration, label, matching the second
    // overload's parameter order.
    ModuleFooter(uiState.count, uiState.duration, uiState.label)
}

@Composable
fun ModuleFooter(count: Int, duration: Int = 0, label: String? = null) {
    Box(
        modifier = Modifier.background(MaterialTheme.colorScheme.surface),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            HorizontalDivider(thickness = 0.dp)
            Spacer(modifier = Modifier.height(10.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.profile_module_footer_total_audio, count.toString()),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    fontSize = 15.sp,
                    modifier = Modifier.wrapContentWidth()
                )
                // The duration is read as seconds by formatElapsedTime, so 125 shows as "2:05" and
                // 3725 as "1:02:05"; zero or negative values skip the length text.
                if (duration > 0) {
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = stringResource(
                            R.string.profile_module_footer_length,
                            DateUtils.formatElapsedTime(duration.toLong())
                        ),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                        fontSize = 15.sp,
                        modifier = Modifier.wrapContentWidth()
                    )
                }
            }
            // Blank labels made only of whitespace are hidden as well; because this check rules
            // out null, the label!! below cannot throw.
            if (label.isNullOrBlank().not()) {
                Text(
                    text = label!!,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    fontSize = 15.sp,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            Spacer(modifier = Modifier.size(40.dp))
        }
    }
}
