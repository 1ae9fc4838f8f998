/*
 * Draws an empty block that fills the available width, is 60 dp tall and uses the theme's surface
 * colour, adding blank space wherever it is placed.
 */
package hk.norrezo.feature.profile.library.component.therapy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun FooterListItem() {
    Box(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .fillMaxWidth()
            .height(60.dp),
    )
}
