/*
 * Builds a concert screen as a Scaffold with a top bar and a Body, plus a More sheet shown on
 * demand. One LazyListState is created here and handed to both the top bar and Body. The top bar
 * derives its title visibility from that state, so scrolling Body fades the title in or out. The
 * back button, Body and More all send their clicks to onClick. The more button instead flips local
 * state that adds More to the composition.
 */
package hk.norrezo.feature.profile.library.concert

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.animation.rememberTitleVisibility
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarMoreButton
import hk.norrezo.feature.profile.library.ProfileClick
import hk.norrezo.feature.profile.library.concert.component.Body
import hk.norrezo.feature.profile.library.concert.component.More

@Composable
fun ConcertScreen(
    uiState: ConcertUiState,
    onClick: (Click) -> Unit = {},
) {
    // Hoisted to this level so the title-visibility check and Body read the same scroll position;
    // a separate state in either place would leave the title unlinked from scrolling.
    val listState = rememberLazyListState()
    // Sheet visibility lives only in this composable, not in ConcertUiState; plain remember keeps
    // it across recompositions but not across configuration changes.
    var showBottomSheet by remember { mutableStateOf(false) }

    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            val titleVisible by listState.rememberTitleVisibility()
            CenterAlignedTopAppBar(
                title = {
                    AnimatedVisibility(
                        visible = titleVisible,
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        // The title is capped at two centred lines, and longer titles end in an
                        // ellipsis.
                        Text(
                            text = uiState.title,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Medium,
                            color = MaterialTheme.colorScheme.onSurface,
                            textAlign = TextAlign.Center,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                },
                navigationIcon = {
                    ToolbarBackButton(
                        color = MaterialTheme.colorScheme.onSurface,
                        onClick = { onClick(ProfileClick.Back) }
                    )
                },
                actions = {
                    if (uiState.showMore) {
                        // Only opens the sheet locally; no click is forwarded to onClick here.
                        ToolbarMoreButton(
                            onClick = { showBottomSheet = true }
                        )
                    }
                }
            )
        },
        content = { paddingValues ->
            Body(
                modifier = Modifier.padding(paddingValues),
                listState = listState,
                uiState = uiState,
                onClick = onClick
            )
            if (showBottomSheet) {
                // The third argument clears the flag, removing More from the composition; onClick
                // lets the sheet's own actions reach the caller.
                More(uiState.moreUiState, onClick, { showBottomSheet = false })
            }
        }
    )
}
