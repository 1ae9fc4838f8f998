/*
 * Holds one shared composable lambda that shows ScrollToBottom in a fixed opaque color.
 */
package hk.norrezo.feature.audioplayer.portrait.component.scroll

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val scrollToBottomContent: @Composable() (() -> Unit) = {
    ScrollToBottom(
        color = Color(0xFFB89C7B),
    )
}
