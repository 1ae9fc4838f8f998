/*
 * Shows a 25 dp queue icon inside CustomIconButton and passes modifier and onClick through
 * unchanged. The enable flag affects only the icon's tint.
 */
package hk.norrezo.feature.audioplayer.component.button

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.LocalColor
import hk.norrezo.core.ui.button.CustomIconButton
import hk.norrezo.feature.audioplayer.R

@Composable
fun PlayQueueButton(
    modifier: Modifier = Modifier,
    enable: Boolean,
    color: Color = Color(LocalColor.current),
    onClick: () -> Unit,
) {
    CustomIconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        val painter = painterResource(R.drawable.ic_player_queue)
        // When enable is false the tint is Color.Unspecified, which makes Material3 Icon skip its
        // colour filter, so the drawable's own colours show. Since enable never reaches
        // CustomIconButton, onClick still fires.
        Icon(
            painter = painter,
            modifier = Modifier.size(25.dp),
            contentDescription = null,
            tint = if (enable) color else Color.Unspecified,
        )
    }
}
