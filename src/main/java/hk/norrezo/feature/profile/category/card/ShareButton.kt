/*
 * Draws a rounded share icon inside the project's IconButton and passes the caller's modifier and
 * click handler straight through; the button keeps no state, so the caller decides what a tap
 * does.
 */
package hk.norrezo.feature.profile.category.card

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.IosShare
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import hk.norrezo.core.ui.button.IconButton

@Composable
fun ShareButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    IconButton(
        modifier = modifier,
        onClick = onClick,
    ) {
        Icon(
            imageVector = Icons.Rounded.IosShare,
            contentDescription = null,
        )
    }
}
