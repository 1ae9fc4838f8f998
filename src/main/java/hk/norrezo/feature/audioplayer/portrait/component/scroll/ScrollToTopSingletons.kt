/*
 * Holds one shared composable lambda that draws the enter-full-screen drawable as a white 20 dp
 * icon.
 */
package hk.norrezo.feature.audioplayer.portrait.component.scroll

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import hk.norrezo.feature.audioplayer.R

/**
 * The RowScope receiver lets it be passed to row-scoped slots; without a content description,
 * screen readers give it no label.
 */
internal val enterFullScreenIcon: @Composable() (RowScope.() -> Unit) = {
    Icon(
        painter = painterResource(id = R.drawable.ic_enter_full_screen),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = Color.White,
    )
}
