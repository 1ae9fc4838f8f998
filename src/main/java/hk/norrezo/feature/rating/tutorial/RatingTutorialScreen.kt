/*
 * Draws a full-screen overlay that blocks taps, shows the rating tutorial pager, and puts a close
 * button at the top-start inside the system bar insets. The pager reads and updates a local
 * visible flag, and the close button forwards that flag's current value to onVisibleChange.
 */
package hk.norrezo.feature.rating.tutorial

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import hk.norrezo.feature.rating.RatingUiState
import hk.norrezo.feature.rating.components.CloseButton
import hk.norrezo.feature.rating.tutorial.component.RatingTutorialPager

@Composable
fun RatingTutorialScreen(
    uiState: RatingUiState,
    offset: () -> Offset,
    onVisibleChange: (visible: Boolean) -> Unit = { },
) {
    // Starts true and lives only while this composable stays in the composition; the pager's
    // callback is its only writer.
    var visible by remember { mutableStateOf(true) }
    // Empty click handler keeps taps from reaching the content below the overlay
    Box(modifier = Modifier
        .fillMaxSize()
        .clickable { },
        contentAlignment = Alignment.TopStart
    ) {
        RatingTutorialPager(uiState, offset, visible) {
            visible = it
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .systemBarsPadding(),
            contentAlignment = Alignment.TopStart
        ) {
            // Sends whatever value the pager last set, or true if it never called back.
            CloseButton(
                onClick = {
                    onVisibleChange(visible)
                }
            )
        }
    }
}
