/*
 * Draws the skip-to-next control as an untinted icon inside CustomIconButton and forwards clicks
 * to onClick.
 */
package hk.norrezo.feature.audioplayer.component.button

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import hk.norrezo.core.ui.button.CustomIconButton
import hk.norrezo.feature.audioplayer.R

@Composable
fun NextButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    CustomIconButton(onClick = onClick, modifier = modifier) {
        // At 50 dp this icon is twice the 25 dp size of the loop and lyric icons, and
        // Color.Unspecified keeps the drawable's own colors.
        Icon(
            painter = painterResource(id = R.drawable.ic_player_next),
            contentDescription = null,
            modifier = Modifier.size(50.dp),
            tint = Color.Unspecified,
        )
    }
}
