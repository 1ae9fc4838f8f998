/*
 * Shows a full-height modal sheet whose body is a lazy list built by the caller. A column pinned
 * to the bottom edge overlays the list and holds a scroll hint plus either a cancel button or
 * caller header content. The content lambda and the cancel button get the same dismiss path, which
 * hides the sheet and then reports dismissal. That path shares one remembered coroutine scope and
 * one sheet state, so the animation and the visibility check act on the sheet actually shown.
 */
package hk.norrezo.core.ui.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun BottomSheet(
    onDismissRequest: () -> Unit,
    dragHandle: @Composable (() -> Unit)? = { SolidHandle() },
    swipeEnabled: Boolean = true,
    showCancelButton: Boolean = true,
    showScrollIndicator: Boolean = true,
    headerContent: @Composable (() -> Unit)? = null,
    content: LazyListScope.(onDismissRequest: () -> Unit) -> Unit,
) {
    val scope: CoroutineScope = rememberCoroutineScope()
    // Skipping the partial state means the sheet opens straight to fully expanded and has no
    // half-height resting stop.
    val sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The status bar inset keeps the expanded sheet from running under the status bar;
    // swipeEnabled turns off dragging the sheet away by gesture.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = Modifier.statusBarsPadding(),
        sheetState = sheetState,
        sheetGesturesEnabled = swipeEnabled,
        containerColor = MaterialTheme.colorScheme.surface,
        dragHandle = dragHandle,
    ) {
        val lazyListState: LazyListState = rememberLazyListState()
        Box(contentAlignment = Alignment.TopStart) {
            LazyColumn(
                state = lazyListState,
                contentPadding =
                    if (showCancelButton) {
                        // The overlay column covers the bottom of the list, so 100 dp of trailing
                        // padding lets the last items scroll clear of the button; with the button
                        // off the padding is zero.
                        PaddingValues(bottom = 100.dp)
                    } else {
                        PaddingValues()
                    },
            ) {
                // Items get a dismiss callback that animates the sheet out first, rather than
                // calling onDismissRequest directly.
                content {
                    scope.hideBottomSheet(sheetState, onDismissRequest)
                }
            }
            Column(
                Modifier.align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (showScrollIndicator) {
                    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                        // The hint and shadow show only while more items lie below, so they
                        // disappear once the list reaches its end or fits without scrolling.
                        if (lazyListState.canScrollForward) {
                            BottomSheetOverlayShadow()
                            Icon(
                                painter = painterResource(R.drawable.ic_player_arrow_down),
                                modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 16.dp),
                                contentDescription = null,
                                tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                            )
                        }
                    }
                }
                if (showCancelButton) {
                    // Header content takes the cancel button's place, but only when
                    // showCancelButton is true; with it false, neither is drawn.
                    if (headerContent != null) {
                        headerContent()
                    } else {
                        BottomSheetCancelButton(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = {
                                scope.hideBottomSheet(sheetState, onDismissRequest)
                            },
                        )
                    }
                }
            }
        }
    }
}

// Animates the sheet away and dismisses once it is no longer visible.
@OptIn(ExperimentalMaterial3Api::class)
private fun CoroutineScope.hideBottomSheet(
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
) {
    // The completion handler also runs if the launched job is cancelled, for example when the
    // scope leaves composition, so dismissal is reported only if the sheet is no longer visible.
    launch { sheetState.hide() }.invokeOnCompletion {
        if (!sheetState.isVisible) {
            onDismissRequest()
        }
    }
}
