/*
 * Holds a preview lambda that renders Toolbar with a sample title.
 */
package hk.norrezo.core.ui.toolbar

import androidx.compose.runtime.Composable

internal object ComposableSingletonsToolbar {
    val toolbarPreview: @Composable () -> Unit = {
        Toolbar(title = "Title Text")
    }
}
