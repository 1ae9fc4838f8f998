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

/**
 * 重置筛选按钮内容 — Box(contentAlignment = Alignment.Center) 包裹 Text。
 */
@Composable
fun RowScope.ResetFilterContent() {
    // ResetFilter — OutlinedButton 内 Box(Center) + Text
    Box(contentAlignment = Alignment.Center) {
        // The 8dp start and end padding sets the horizontal space between label and button edge.
        // The text comes from R.string.filter_reset, so it follows the device locale. Colour is
        // fixed to onSurface rather than inherited.
        Text(
            text = stringResource(R.string.filter_reset),
            modifier = Modifier.padding(start = 8.dp, end = 8.dp),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 14.sp,
        )
    }
}
