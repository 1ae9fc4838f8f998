/*
 * Lays out a reset-filter block: a full-width column with a rounded outlined button labelled by
 * ResetFilterContent, followed by a smaller half-transparent hint text. Both strings come from
 * resources. 16dp spacers sit above, between and below the two items.
 */
package hk.norrezo.core.ui.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.ui.unit.Dp

/**
 * 重置筛选按钮内容 — Box(contentAlignment = Alignment.Center) 包裹 Text。
 */
@Composable
fun RowScope.ResetFilterContent() {
    // ResetFilter — OutlinedButton 内 Box(Center) + Text
    Box(contentAlignment = Alignment.Center) {
        // The 8dp side padding on the label adds to the button's own content padding, since
        // OutlinedButton's default padding is not overridden here.
        Text(
            text = stringResource(R.string.filter_reset),
            modifier = Modifier.padding(start = 8.dp, end = 8.dp),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 14.sp,
        )
    }
}

@Composable
fun ResetFilter(
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 16.dp,
    onClick: () -> Unit,
) {
    // The caller's modifier comes before fillMaxWidth, so a width the caller sets limits the
    // column first and fillMaxWidth then fills only that width.
    Column(
        modifier = Modifier.then(modifier).fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        // horizontalPadding is taken from the column width before the button fills the rest. With
        // the default 16dp, a 360dp-wide column gives a 328dp button.
        OutlinedButton(
            onClick = onClick,
            modifier = Modifier.padding(horizontal = horizontalPadding).fillMaxWidth(),
            shape = RoundedCornerShape(100.dp),
        ) {
            // The label comes from ResetFilterContent, which reads a string resource and follows the locale.
            ResetFilterContent()
        }

        Spacer(modifier = Modifier.height(16.dp)) // Add some space between button and text

        Text(
            text = stringResource(id = R.string.filter_hint),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f), // Adjust transparency
            fontSize = 12.sp,
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}
