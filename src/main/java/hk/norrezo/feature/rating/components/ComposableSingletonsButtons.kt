/*
 * Draws the shared close icon tinted white, taking no parameters from callers.
 */
package hk.norrezo.feature.rating.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import hk.norrezo.core.ui.icon.CloseIcon

@Composable
internal fun closeIconContent() {
    CloseIcon(tint = Color.White)
}
