/*
 * Shows a full-screen local search overlay that animates in and out with the active flag of
 * LocalSearchUiState. The header passes typed text and dismissal straight to the caller's
 * callbacks. The body is chosen from the list state: an empty placeholder when there is no result,
 * nothing while waiting for input, or a lazy list of audio items. The screen holds no state of its
 * own; every change arrives through a new uiState.
 */
package hk.norrezo.feature.search.local

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.appsflyer.internal.g
import hk.norrezo.core.ui.component.CustomLazyList
import hk.norrezo.core.ui.component.SearchBarHeader
import hk.norrezo.core.ui.list.audio.AudioListItem
import hk.norrezo.core.ui.list.audio.AudioListItemAction
import hk.norrezo.feature.search.component.EmptyScreen

/**
 * Both default transitions combine a fade with a vertical move of a fixed 100 pixels, because the
 * offset lambda ignores the full height it is given.
 */
@Composable
fun LocalSearchScreen(
    uiState: LocalSearchUiState,
    onValueChanged: (String) -> Unit,
    onDismiss: () -> Unit,
    onItemAction: (AudioListItemAction) -> Unit,
    enter: EnterTransition = fadeIn() + slideInVertically { 100 },
    exit: ExitTransition = fadeOut() + slideOutVertically { 100 },
) {
    AnimatedVisibility(
        visible = uiState.active,
        enter = enter,
        exit = exit,
    ) {
        // statusBarsPadding is applied before fillMaxSize, so the surface fills only the space
        // below the status bar.
        Surface(
            modifier = Modifier
                .statusBarsPadding()
                .fillMaxSize(),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.background),
                verticalArrangement = Arrangement.Top,
            ) {
                SearchBarHeader(
                    modifier = Modifier.padding(start = 16.dp).fillMaxWidth(),
                    onValueChanged = onValueChanged,
                    onDismiss = onDismiss
                )
                // Binding listUiState lets the Success branch read its list through a smart cast,
                // and the WaitingForInput branch leaves the area below the header blank.
                when (val listUiState = uiState.listUiState) {
                    is LocalSearchUiState.ListUiState.NoResult -> EmptyScreen()
                    is LocalSearchUiState.ListUiState.WaitingForInput -> Unit
                    is LocalSearchUiState.ListUiState.Success -> {
                        // The key for each item is built by g.k from its index and hash code.
                        // Every item reports the same content type, so rows can reuse each other's
                        // composition. The 200 dp bottom padding lets the last rows scroll up past
                        // the bottom edge.
                        CustomLazyList(modifier = Modifier.fillMaxSize(),
                            contentPaddings = PaddingValues(bottom = 200.dp),
                            content = {
                                items(
                                    count = listUiState.list.size,
                                    key = { index ->
                                        g.k(index, listUiState.list[index].hashCode())
                                    },
                                    contentType = { index ->
                                        listUiState.list[index]
                                        "search_audio_item"
                                    },
                                ) {
                                    // Each row gets the same onItemAction callback, so item events
                                    // reach the caller unchanged.
                                    AudioListItem(listUiState.list[it], onItemAction)
                                }
                            })
                    }
                }
            }
        }
    }
}
