/*
 * Wraps an 18 dp info icon in the shared IconButton; the caller's modifier and click handler go to
 * the button, and the tint goes to the icon.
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
fun InfoButton(
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
    onClick: () -> Unit
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        // The default Color.Unspecified tint keeps the drawable's own colours, and the null
        // description leaves the icon without its own label.
        Icon(
            painter = painterResource(R.drawable.ic_info_awards),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = tint
        )
    }

}
