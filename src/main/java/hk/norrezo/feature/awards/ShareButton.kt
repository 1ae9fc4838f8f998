/*
 * Draws a clickable share icon, passing the caller's onClick and modifier to the shared IconButton
 * and the tint to the icon inside it.
 */
package hk.norrezo.feature.awards

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.button.IconButton

@Composable
public fun ShareButton(
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick, modifier = modifier) {
        // The icon stays 18 dp whatever size the modifier gives the button; the default
        // Color.Unspecified tint applies no color filter, so the drawable keeps its own colors.
        Icon(
            painter = painterResource(R.drawable.ic_share_awards),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = tint,
        )
    }
}
