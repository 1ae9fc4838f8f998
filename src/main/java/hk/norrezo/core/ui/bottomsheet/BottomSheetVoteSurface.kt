/*
 * Lays out a vote panel anchored to the bottom of the screen, inside the status and navigation bar
 * insets. BottomSheetVoteSurface places VoteContentSurface in a scrolling column and can stack an
 * optional overlay on top of it. VoteContentSurface draws a fixed-height black panel with a
 * dismiss button and layers the caller's content over it. Dismissal goes through the onDismiss
 * callback, while a local flag can also hide the sheet taken from LocalBottomSheetState.
 */
package hk.norrezo.core.ui.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.LocalBottomSheetState

@Composable
fun BottomSheetVoteSurface(
    onDismiss: () -> Unit,
    overlay: @Composable (ColumnScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    val bottomSheetState = LocalBottomSheetState.current
    var hide by remember { mutableStateOf(false) }

    // Keyed on hide, so this runs again whenever the flag changes. It calls hide only when the
    // flag is true, and the safe call skips it when no sheet state is provided.
    LaunchedEffect(hide) {
        if (hide) {
            bottomSheetState?.hide()
        }
    }

    Box(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .fillMaxSize()
    ) {
        // Because of verticalScroll, the 330dp surface can still be reached by scrolling when the
        // padded screen is shorter than it.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .wrapContentHeight()
                .verticalScroll(
                    rememberScrollState()
                )
        ) {
            VoteContentSurface(
                onDismiss = onDismiss,
                content = content
            )
        }
        // The overlay is declared after the scrolling column, so it draws on top of it; it sits
        // outside the scroll, so it does not move with it.
        if (overlay != null) {
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
            ) {
                overlay()
            }
        }
    }
}

@Composable
fun VoteContentSurface(
    onDismiss: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(330.dp),
    ) {
        Column {
            // With this 40dp gap, the black panel below fills the remaining 290dp of the 330dp
            // box.
            Spacer(modifier = Modifier.height(40.dp))
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black)
            ) {
                IconButton(
                    modifier = Modifier.align(Alignment.TopEnd),
                    onClick = onDismiss
                ) {

                }
            }
        }
        // This column is declared after the first one in the same Box, so it draws over it. It
        // starts at the top of the 330dp box, so content can extend into the 40dp gap above the
        // black panel.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content()
        }
    }
}
