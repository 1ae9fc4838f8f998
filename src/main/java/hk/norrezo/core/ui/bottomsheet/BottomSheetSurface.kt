/*
 * Draws an elevated card with rounded top corners that holds a lazy list of items supplied by the
 * caller, and can lay a cancel button over its bottom edge. The list's scroll state is remembered
 * here and read again by that overlay. While more items lie below the visible area, a shadow and a
 * faded down-arrow hint are drawn just above the button. When the button is shown, the default
 * padding adds 80 dp after the last item so the final items can be scrolled up away from the
 * overlay.
 */
package hk.norrezo.core.ui.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.R

@Composable
fun BottomSheetSurface(
    content: LazyListScope.() -> Unit,
    onDismiss: () -> Unit,
    showCancelButton: Boolean = false,
    contentPadding: PaddingValues = if (showCancelButton) {
        // This default is used only when the caller omits contentPadding, so a caller passing its
        // own padding also drops the 80 dp reserve.
        PaddingValues(bottom = 80.dp)
    } else PaddingValues(0.dp),
) {
    // The same state object drives the LazyColumn and the canScrollForward check below, so the
    // hint updates as the user scrolls.
    val state = rememberLazyListState()
    // systemBarsPadding keeps the sheet out of the status and navigation bar areas, and Box stacks
    // its children, so the cancel column drawn later sits on top of the card.
    Box(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 16.dp,
            ),
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = MaterialTheme.colorScheme.surface,
                        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                    ),
                state = state,
                contentPadding = contentPadding,
                content = content,
            )
        }

        if (showCancelButton) {
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // This is true only while items remain past the end of the viewport, so a list
                    // that fits, or one scrolled to the bottom, shows no shadow or arrow.
                    if (state.canScrollForward) {
                        BottomSheetOverlayShadow()
                        Icon(
                            painter = painterResource(id = R.drawable.ic_player_arrow_down),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(bottom = 16.dp),
                            tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                        )
                    }
                }
                // The button sits outside the scroll check, so it stays visible whenever
                // showCancelButton is true and calls onDismiss when tapped.
                BottomSheetCancelButton(onClick = onDismiss)
            }
        }
    }
}
