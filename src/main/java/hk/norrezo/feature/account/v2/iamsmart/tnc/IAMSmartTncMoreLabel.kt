/*
 * Provides a single label for use inside a row: the more string in the theme's primary colour at
 * 16 sp.
 */
package hk.norrezo.feature.account.v2.iamsmart.tnc

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.feature.account.R

@Composable
internal fun RowScope.IAMSmartTncMoreLabel() {
    // The padding and font size match the continue button's text, while the colour follows the
    // theme instead of fixed white.
    Text(
        modifier = Modifier.padding(start = 8.dp, end = 8.dp),
        text = stringResource(R.string.iam_smart_more),
        color = MaterialTheme.colorScheme.primary,
        fontSize = 16.sp,
    )
}
