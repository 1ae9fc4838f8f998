/*
 * Places the previous-track drawable in CustomIconButton and forwards onClick. No size or tint is
 * set, so Icon's defaults apply.
 */
package hk.norrezo.feature.audioplayer.component.button

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import hk.norrezo.core.ui.button.CustomIconButton
import hk.norrezo.feature.audioplayer.R

@Composable
fun PreviousButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    CustomIconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        // With contentDescription null, the icon gives accessibility services no label.
        Icon(
            painter = painterResource(R.drawable.ic_player_previous),
            contentDescription = null,
        )
    }
}
