/*
 * Draws the Material left keyboard arrow as a decorative icon, tinted with the surrounding content
 * color unless a tint is passed.
 */
package hk.norrezo.core.ui.icon.arrow

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun KeyboardArrowLeftIcon(
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    // The auto-mirrored vector flips in right-to-left layouts, and a null description keeps
    // accessibility services from announcing it.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
        contentDescription = null,
        modifier = modifier,
        tint = tint,
    )
}
