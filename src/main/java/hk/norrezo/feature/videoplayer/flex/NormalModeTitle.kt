/*
 * Declares a private row-scoped title slot that holds only an empty 48 dp spacer, reserving fixed
 * horizontal space in a Row.
 */
package hk.norrezo.feature.videoplayer.flex

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun RowScope.NormalModeTitle() {
    Spacer(
        modifier = Modifier.width(48.dp),
    )
}
