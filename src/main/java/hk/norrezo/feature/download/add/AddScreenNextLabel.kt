/*
 * Draws the centered, primary-colored label for the next step at a fixed 16 sp; being a RowScope
 * extension, it can only be called from a RowScope, such as a Row.
 */
package hk.norrezo.feature.download.add

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import hk.norrezo.feature.download.R

@Composable
internal fun RowScope.AddScreenNextLabel() { Text(
    text = stringResource(R.string.download_select_next),
    color = MaterialTheme.colorScheme.primary,
    fontSize = 16.sp,
    textAlign = TextAlign.Center,
) }
