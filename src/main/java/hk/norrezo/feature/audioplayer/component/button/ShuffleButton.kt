/*
 * Renders a 25 dp shuffle icon inside CustomIconButton. Both the drawable and the tint follow
 * enable, and clicks go straight to onClick.
 */
package hk.norrezo.feature.audioplayer.component.button

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.LocalColor
import hk.norrezo.core.ui.button.CustomIconButton
import hk.norrezo.feature.audioplayer.R

@Composable
fun ShuffleButton(
    modifier: Modifier = Modifier,
    enable: Boolean,
    color: Color = Color(LocalColor.current),
    onClick: () -> Unit,
) {
    // Keying remember on enable and color rebuilds the derived state whenever either changes.
    // Without those keys the tint would keep its first value. A false enable yields
    // Color.Unspecified, so Icon applies no tint.
    val tint by remember(enable, color) {
        derivedStateOf {
            if (enable) color else Color.Unspecified
        }
    }
    CustomIconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        // Disabled shuffle uses a separate drawable rather than only a tint change. Because enable
        // is not passed to CustomIconButton, taps still reach onClick.
        val painter = if (enable) {
            painterResource(R.drawable.ic_player_shuffle)
        } else {
            painterResource(R.drawable.ic_player_shuffle_disable)
        }
        Icon(
            painter = painter,
            modifier = Modifier.size(25.dp),
            contentDescription = null,
            tint = tint,
        )
    }
}
