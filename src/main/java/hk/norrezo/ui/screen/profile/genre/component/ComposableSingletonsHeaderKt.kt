/*
 * Design-time preview of Header with a fixed title, wrapped in WindowSizePreview.
 */
package hk.norrezo.ui.screen.profile.genre.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.ui.WindowSizePreview

@Preview
@Composable
private fun HeaderPreview() {
    WindowSizePreview {
        Header("Title")
    }
}
