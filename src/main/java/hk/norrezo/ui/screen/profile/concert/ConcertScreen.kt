/*
 * Renders a concert profile screen as a scaffold with a top bar and a scrolling body. The title
 * fades in and out based on a visibility state derived from the same list state that Body scrolls.
 * The More button in the top bar appears only when uiState.showMore is true, and it sets a local
 * flag that shows the More content. Clicks from both Body and More go to the single onItemClick
 * callback.
 */
package hk.norrezo.ui.screen.profile.concert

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
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarMoreButton
import hk.norrezo.ui.screen.profile.concert.component.Body
import hk.norrezo.ui.screen.profile.concert.component.More

@Composable
fun ConcertScreen(
    uiState: ConcertUiState,
    onBack: () -> Unit,
    onItemClick: (Click) -> Unit = {},
) {
    // The list state is created here so that Body's list and the title visibility check read the
    // same scroll position.
    val listState = rememberLazyListState()
    // The flag is local UI state kept with remember, so it survives recomposition but not
    // configuration changes, and it starts closed each time.
    var showMore by remember { mutableStateOf(false) }

    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            val titleVisible by rememberTitleVisibility(listState)
            CenterAlignedTopAppBar(
                title = {
                    AnimatedVisibility(
                        visible = titleVisible,
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) {
                        // The title can take up to two lines before it is cut off with an
                        // ellipsis, and its text comes from uiState.title through
                        // multiLanguageResource.
                        Text(
                            text = multiLanguageResource(uiState.title),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                    }
                },
                navigationIcon = {
                    // back button
                    ToolbarBackButton(
                        color = MaterialTheme.colorScheme.onSurface,
                        onClick = onBack,
                    )
                },
                actions = {
                    // More button
                    if (uiState.showMore) {
                        // uiState.showMore only decides whether this button exists; turning it off
                        // does not close a More panel that is already open.
                        ToolbarMoreButton(
                            onClick = { showMore = true },
                        )
                    }
                },
            )
        },
    ) {
        // Passing the scaffold's inner padding keeps the list content clear of the top bar.
        Body(
            modifier = Modifier.padding(it),
            listState = listState,
            uiState = uiState,
            onItemClick = onItemClick,
        )
        // more
        if (showMore) {
            // onDismiss clears the flag, so a later tap on the More button can open it again.
            More(
                uiState = uiState.moreUiState,
                onClick = onItemClick,
                onDismiss = { showMore = false },
            )
        }
    }
}
