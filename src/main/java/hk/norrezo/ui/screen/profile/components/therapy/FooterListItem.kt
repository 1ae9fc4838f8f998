/*
 * Draws a blank, full-width strip 60dp high in the theme's surface color. It sits below the items
 * as a bottom spacer that matches their background, and it takes no parameters or content.
 */
package hk.norrezo.ui.screen.profile.components.therapy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun FooterListItem(
) {
    Box(
        Modifier
            .background(MaterialTheme.colorScheme.surface)
            .fillMaxWidth()
            .height(60.dp)
    )
}
