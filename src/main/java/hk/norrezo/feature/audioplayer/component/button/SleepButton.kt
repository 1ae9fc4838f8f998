/*
 * Draws the sleep icon inside CustomIconButton and passes the click and modifier through to it;
 * the enable flag only decides whether the icon gets tinted.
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

/**
 * The default color is read from LocalColor.current at the call site and wrapped in Color, so it
 * follows whatever that composition local provides there.
 */
@Composable
fun SleepButton(
    modifier: Modifier = Modifier,
    enable: Boolean = false,
    color: Color = Color(LocalColor.current),
    onClick: () -> Unit,
) {
    CustomIconButton(
        onClick = onClick,
        modifier = modifier
    ) {
        // Color.Unspecified makes Icon apply no tint, so a disabled button shows the drawable's
        // own colors.
        Icon(
            painter = painterResource(R.drawable.ic_player_sleep),
            contentDescription = null,
            modifier = Modifier.size(25.dp),
            tint = if (enable) color else Color.Unspecified
        )
    }
}
