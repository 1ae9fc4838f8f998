package hk.norrezo.core.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The app's vector icons by name, so screens don't name a material icon set themselves.
 */
object MoovIcons {
    /**
     * Changing one of these changes the icon on every screen that uses it.
     */
    val CheckCircle: ImageVector = Icons.Filled.CheckCircle
    val CaretDown: ImageVector = Icons.Filled.KeyboardArrowDown
}
