/*
 * Lays out the audio player for portrait use as a supporting-pane scaffold whose main pane is one
 * lazy column, with the rating tutorial and rating sheet drawn over it. PortraitMode owns the
 * overlay state, PlayerPaneContent owns the column's scroll state and its effects,
 * populateLazyColumn adds the column's items, and PlayerItem turns the navigator's state into a
 * flag for PlayerScreen. Callbacks pass down unchanged through each layer, while onShowRating and
 * onArrowOffset flow back up to set PortraitMode's showRating and offset. Two LazyListStates
 * travel side by side: the caller's lazyListState reaches only PlayerScreen, while listState, made
 * in PlayerPaneContent, drives the outer column and every scroll-to-item call.
 */
package hk.norrezo.ui.screen.player.audio.portrait

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.adaptive.layout.PaneAdaptedValue
import androidx.compose.material3.adaptive.layout.SupportingPaneScaffold
import androidx.compose.material3.adaptive.layout.SupportingPaneScaffoldRole
import androidx.compose.material3.adaptive.navigation.ThreePaneScaffoldNavigator
import androidx.compose.material3.adaptive.navigation.rememberSupportingPaneScaffoldNavigator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.click.throttleClickable
import hk.norrezo.feature.rating.RatingScreen
import hk.norrezo.feature.rating.tutorial.RatingTutorialScreen
import hk.norrezo.ui.screen.player.audio.AudioPlayerClick
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState
import hk.norrezo.ui.screen.player.audio.portrait.component.DetailRow
import hk.norrezo.ui.screen.player.audio.portrait.component.adaptive.SupportingPane
import hk.norrezo.ui.screen.player.audio.portrait.component.feeds.contentStreams
import hk.norrezo.ui.screen.player.audio.portrait.component.scroll.ScrollToTop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Portrait player layout: a SupportingPaneScaffold whose main pane is a scrollable column with the
 * player, the track details and the content streams. The supporting pane is shown only in landscape.
 * The rating tutorial and the rating sheet are drawn on top of the scaffold.
 */
@Composable
fun PortraitMode(
    uiState: AudioPlayerUiState,
    lazyListState: LazyListState = rememberLazyListState(),
    // Click callbacks
    onPlay: () -> Unit = {},
    onPause: () -> Unit = {},
    onNext: () -> Unit = {},
    onSeek: (Long) -> Unit = {},
    onRetry: () -> Unit = {},
    onToggle: () -> Unit = {},
    onAction: (Int) -> Unit = {},
    onDismiss: (Int, Int) -> Unit = { _, _ -> },
    onReset: (Int) -> Unit = {},
    onOpen: (Long) -> Unit = {},
    onSwitch: () -> Unit = {},
    onSelect: () -> Unit = {},
    // Reports the first visible item of the player column
    onChange: (Int) -> Unit = {},
    updateVisibleItems: (List<String>) -> Unit,
    // Generic click callback
    onClick: (Click) -> Unit = {},
) {
    // Box stacks its children in order, so the tutorial and the rating sheet declared after the
    // scaffold are drawn above it.
    Box {
        // The same navigator supplies the scaffold's directive and value and is handed to
        // PlayerItem, which reads whether the supporting pane is expanded.
        val scaffoldNavigator = rememberSupportingPaneScaffoldNavigator<Any>()

        // Offset reported by the player; the rating tutorial points at it.
        var offset by remember { mutableStateOf(Offset.Unspecified) }
        // Set to true only through onShowRating from the player, and set back to false only from
        // the sheet's hide callback.
        var showRating by remember { mutableStateOf(false) }

        // Pane content (Player; Supporting Pane renders only in landscape).
        SupportingPaneScaffold(
            directive = scaffoldNavigator.scaffoldDirective,
            value = scaffoldNavigator.scaffoldValue,
            mainPane = {
                PlayerPaneContent(
                    uiState = uiState,
                    lazyListState = lazyListState,
                    navigator = scaffoldNavigator,
                    onChange = onChange,
                    updateVisibleItems = updateVisibleItems,
                    onPlay = onPlay,
                    onPause = onPause,
                    onNext = onNext,
                    onSeek = onSeek,
                    onRetry = onRetry,
                    onToggle = onToggle,
                    onAction = onAction,
                    onDismiss = onDismiss,
                    onReset = onReset,
                    onOpen = onOpen,
                    onSwitch = onSwitch,
                    onSelect = onSelect,
                    onClick = onClick,
                    onShowRating = { showRating = true },
                    onArrowOffset = { offset = it },
                )
            },
            supportingPane = {
                if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // The supporting pane gets the same toggle, action, dismiss and reset
                    // callbacks as the player, so both panes report through one set of handlers.
                    SupportingPane(
                        uiState,
                        onToggle,
                        onAction,
                        onDismiss,
                        onReset,
                    )
                }
            },
        )

        // Only the Rating tutorial state draws anything here; every other state adds nothing over
        // the scaffold.
        when (uiState.tutorialUiState) {
            is AudioPlayerUiState.TutorialUiState.Rating -> {
                // The offset is passed as a lambda, so the tutorial reads the current value of the
                // state each time it calls it rather than a value captured at this point.
                RatingTutorialScreen(
                    uiState.ratingUiState,
                    { offset },
                    { onClick(AudioPlayerClick.RatingTutorial.Dismiss(it)) },
                )
            }

            else -> {}
        }

        // The sheet stays in the tree as long as this flag is true; confirm and rating events
        // leave it open, only hide removes it.
        if (showRating) {
            RatingScreen(
                uiState.ratingUiState,
                { onClick(AudioPlayerClick.RatingBottomSheet.Confirm) },
                {
                    // The flag is cleared before the click is forwarded, so the sheet leaves the
                    // next composition whatever onClick does with the Hide event.
                    showRating = false
                    onClick(AudioPlayerClick.RatingBottomSheet.Hide(it))
                },
                { onClick(AudioPlayerClick.RatingBottomSheet.Rating(it)) },
            )
        }
    }
}

/**
 * Player Pane Content - the main pane: a column holding the player, the details and the content streams.
 */
@Composable
private fun PlayerPaneContent(
    uiState: AudioPlayerUiState,
    lazyListState: LazyListState,
    navigator: ThreePaneScaffoldNavigator<Any>,
    onChange: (Int) -> Unit,
    updateVisibleItems: (List<String>) -> Unit,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    onNext: () -> Unit,
    onSeek: (Long) -> Unit,
    onRetry: () -> Unit,
    onToggle: () -> Unit,
    onAction: (Int) -> Unit,
    onDismiss: (Int, Int) -> Unit,
    onReset: (Int) -> Unit,
    onOpen: (Long) -> Unit,
    onSwitch: () -> Unit,
    onSelect: () -> Unit,
    onClick: (Click) -> Unit,
    onShowRating: () -> Unit,
    onArrowOffset: (Offset) -> Unit,
) {
    // State of the column itself; the passed lazyListState goes to the player.
    val listState = rememberLazyListState()
    // Scope tied to this composable, used for every animated scroll of the column, including the
    // one started from PlayerItem.
    val coroutineScope = rememberCoroutineScope()
    // Remembers the first visible index at the moment a scroll begins, so the end of the scroll
    // can tell where it started.
    var scrollStartIndex by remember { mutableIntStateOf(0) }

    // Settle back onto the player when a scroll that started on it ends there.
    LaunchedEffect(listState.isScrollInProgress) {
        // The effect restarts on each change of isScrollInProgress, so this branch runs once when
        // a scroll starts and the other once when it stops.
        if (listState.isScrollInProgress) {
            scrollStartIndex = listState.firstVisibleItemIndex
        } else if (scrollStartIndex == 0 && listState.firstVisibleItemIndex == 0) {
            // Example: a drag begins with index 0 visible and ends with index 0 still first but
            // partly scrolled; the column animates back to the top of the player. A scroll that
            // began at index 3 and ends at 0 is left where it stops.
            coroutineScope.launch {
                listState.animateScrollToItem(0)
            }
        }
    }

    // snapshotFlow emits only when the index differs from its last value, so onChange fires once
    // per change, for example 0 then 1, not on every scrolled pixel.
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex }
            .collect { onChange(it) }
    }

    // Keyed on the page index, so setting the same index again does not restart the scroll; a null
    // index makes no scroll.
    LaunchedEffect(uiState.portraitPageIndex) {
        val pageIndex = uiState.portraitPageIndex ?: return@LaunchedEffect
        // The index counts items as populateLazyColumn adds them: 0 is the player, 1 is
        // scroll_to_top when the body is not Queue, and so on.
        coroutineScope.launch {
            listState.animateScrollToItem(pageIndex)
        }
    }

    LaunchedEffect(listState) {
        // Maps the visible items to their string keys, such as ["player", "scroll_to_top"]; a new
        // list is sent only when it differs from the previous one, so plain scrolling within the
        // same items sends nothing.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.map { it.key.toString() } }
            .collect { updateVisibleItems(it) }
    }

    LazyColumn(
        state = listState,
    ) {
        // Passing this scope lets the item-building code live outside the LazyColumn lambda; the
        // item order it produces is what the index-based scrolls above rely on.
        populateLazyColumn(
            uiState = uiState,
            listState = listState,
            lazyListState = lazyListState,
            navigator = navigator,
            coroutineScope = coroutineScope,
            onPlay = onPlay,
            onPause = onPause,
            onNext = onNext,
            onSeek = onSeek,
            onRetry = onRetry,
            onToggle = onToggle,
            onAction = onAction,
            onDismiss = onDismiss,
            onReset = onReset,
            onOpen = onOpen,
            onSwitch = onSwitch,
            onSelect = onSelect,
            onClick = onClick,
            onShowRating = onShowRating,
            onArrowOffset = onArrowOffset,
            lazyListScope = this,
        )
    }
}

/**
 * Not a composable itself: it only registers items with fixed keys on the given scope, and each
 * item's content lambda is composed later by the column.
 */
private fun populateLazyColumn(
    uiState: AudioPlayerUiState,
    listState: LazyListState,
    lazyListState: LazyListState,
    navigator: ThreePaneScaffoldNavigator<Any>,
    coroutineScope: CoroutineScope,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    onNext: () -> Unit,
    onSeek: (Long) -> Unit,
    onRetry: () -> Unit,
    onToggle: () -> Unit,
    onAction: (Int) -> Unit,
    onDismiss: (Int, Int) -> Unit,
    onReset: (Int) -> Unit,
    onOpen: (Long) -> Unit,
    onSwitch: () -> Unit,
    onSelect: () -> Unit,
    onClick: (Click) -> Unit,
    onShowRating: () -> Unit,
    onArrowOffset: (Offset) -> Unit,
    lazyListScope: LazyListScope,
) = with(lazyListScope) {
    // Always show player item at index 0, as high as the column (in the column's unbounded
    // height the player's weighted body, its artwork, lyrics or queue, would get no height)
    item(key = "player") { Box(Modifier.fillParentMaxHeight()) {
        // The player receives both states: lazyListState for its own content and listState with
        // the scope so it can scroll the outer column.
        PlayerItem(
            uiState = uiState,
            navigator = navigator,
            listState = listState,
            lazyListState = lazyListState,
            coroutineScope = coroutineScope,
            onPlay = onPlay,
            onPause = onPause,
            onNext = onNext,
            onSeek = onSeek,
            onRetry = onRetry,
            onToggle = onToggle,
            onAction = onAction,
            onDismiss = onDismiss,
            onReset = onReset,
            onOpen = onOpen,
            onSwitch = onSwitch,
            onSelect = onSelect,
            onClick = onClick,
            onShowRating = onShowRating,
            onArrowOffset = onArrowOffset,
        )
    } }

    // With the Queue body the column holds only the player item; the scroll-to-top row, details,
    // spacers and streams are all skipped.
    if (uiState.bodyUiState != AudioPlayerUiState.BodyUiState.Queue) {
        item(key = "scroll_to_top") {
            // Its callback scrolls the outer column back to the player at index 0.
            ScrollToTop(
                Modifier
                    .windowInsetsPadding(WindowInsets.safeDrawing)
                    .height(50.dp),
            ) {
                coroutineScope.launch {
                    listState.animateScrollToItem(0)
                }
            }
        }
        // Fixed keys like this one must stay unique across the column, since the keys are also
        // reported to updateVisibleItems.
        item(key = "space_16dp") {
            Spacer(modifier = Modifier.height(16.dp))
        }
        // The album row uses throttleClickable while the artist row uses plain clickable; both
        // forward a Detail click through onClick.
        item(key = "detail_album") {
            DetailRow(
                Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .throttleClickable { onClick(AudioPlayerClick.Detail.Album) },
                stringResource(R.string.audio_player_info_album_title),
                uiState.detailUiState.metadata?.albumTitle,
                true,
            )
        }
        item(key = "detail_artist") {
            DetailRow(
                Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .clickable { onClick(AudioPlayerClick.Detail.Artist) },
                stringResource(R.string.audio_player_info_artist_title),
                uiState.detailUiState.metadata?.artistName,
                true,
            )
        }
        // The composer, lyricist, arranger and producer rows have no click handler; each shows its
        // value from the metadata, which may be null.
        item(key = "detail_composer") {
            DetailRow(
                Modifier.padding(start = 16.dp, end = 16.dp),
                stringResource(R.string.audio_player_info_composer_title),
                uiState.detailUiState.metadata?.composer,
            )
        }
        item(key = "detail_lyricist") {
            DetailRow(
                Modifier.padding(start = 16.dp, end = 16.dp),
                stringResource(R.string.audio_player_info_lyricist_title),
                uiState.detailUiState.metadata?.lyricist,
            )
        }
        item(key = "detail_arrangers") {
            DetailRow(
                Modifier.padding(start = 16.dp, end = 16.dp),
                stringResource(R.string.audio_player_info_arranger_title),
                uiState.detailUiState.metadata?.arrangers,
            )
        }
        item(key = "detail_producers") {
            DetailRow(
                Modifier.padding(start = 16.dp, end = 16.dp),
                stringResource(R.string.audio_player_info_producer_title),
                uiState.detailUiState.metadata?.producers,
            )
        }
        // The details always end with this 24dp spacer, whatever the streams state is.
        item(key = "space_24dp") {
            Spacer(modifier = Modifier.height(24.dp))
        }

        // Content Stream Items
        when (val streams = uiState.contentStreamsUiState) {
            // With no streams the column still gets 500dp of empty space below the details.
            AudioPlayerUiState.ContentStreamsUiState.Empty -> {
                item(key = "space_500dp") {
                    Spacer(modifier = Modifier.height(500.dp))
                }
            }

            // While loading, the column ends after the 24dp spacer.
            AudioPlayerUiState.ContentStreamsUiState.Loading -> {
                // No content streams to display yet
            }

            is AudioPlayerUiState.ContentStreamsUiState.Success -> {
                // Adds the stream items after the details, passing the outer listState and the
                // stream description, list and autoPlay flag.
                contentStreams(
                    listState,
                    streams.description,
                    streams.list,
                    streams.autoPlay,
                ) {
                    // The trailing callback only forwards the ChangeLyricsTextSize click.
                    onClick(AudioPlayerClick.ChangeLyricsTextSize)
                }
            }
        }
    }
}

/**
 * Player Item - the player screen shown as the first item of the column
 */
@Composable
private fun PlayerItem(
    uiState: AudioPlayerUiState,
    navigator: ThreePaneScaffoldNavigator<Any>,
    listState: LazyListState,
    lazyListState: LazyListState,
    coroutineScope: CoroutineScope,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    onNext: () -> Unit,
    onSeek: (Long) -> Unit,
    onRetry: () -> Unit,
    onToggle: () -> Unit,
    onAction: (Int) -> Unit,
    onDismiss: (Int, Int) -> Unit,
    onReset: (Int) -> Unit,
    onOpen: (Long) -> Unit,
    onSwitch: () -> Unit,
    onSelect: () -> Unit,
    onClick: (Click) -> Unit,
    onShowRating: () -> Unit,
    onArrowOffset: (Offset) -> Unit,
) {
    // Whether the Supporting Pane is currently expanded
    val showQueue = navigator.scaffoldValue[SupportingPaneScaffoldRole.Supporting] == PaneAdaptedValue.Expanded

    // Arguments are positional, so their order must match PlayerScreen's parameters; onShowRating
    // comes before onNext here, unlike the order used elsewhere in this file.
    PlayerScreen(
        uiState,
        lazyListState,
        showQueue,
        onPlay,
        onPause,
        onToggle,
        onAction,
        onDismiss,
        onReset,
        onOpen,
        onSwitch,
        onSelect,
        onShowRating,
        onNext,
        onSeek,
        onRetry,
        onClick,
        onArrowOffset,
        {
            coroutineScope.launch {
                // Item 1 is the entry right after the player, the scroll_to_top row whenever the
                // body is not Queue.
                listState.animateScrollToItem(1)
            }
        },
    )
}
