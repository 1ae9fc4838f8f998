/*
 * Shows the ic_explicit drawable as a 10 dp icon in its own colours, with no content description,
 * so accessibility services treat it as decorative.
 */
package hk.norrezo.core.ui.grid

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import hk.norrezo.core.ui.R

@Composable
fun ExplicitIcon() {
    // Color.Unspecified leaves the drawable untinted.
    Icon(
        painter = painterResource(id = R.drawable.ic_explicit),
        contentDescription = null,
        modifier = Modifier
            .size(10.dp),
        tint = Color.Unspecified,
    )
}
