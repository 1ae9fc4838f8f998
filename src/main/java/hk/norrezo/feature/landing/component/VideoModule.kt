/*
 * Shows a horizontal row of video cards in which at most one card at a time plays a muted, looping
 * inline video. VideoListCompat watches the row's layout through snapshotFlow and uses playingItem
 * to pick the card nearest the viewport centre. It passes that item to rememberExoplayer, which
 * keeps one ExoPlayer for the whole row, loads the item's URL, loops it and pauses or resumes it
 * with the lifecycle. Only the card equal to the current item receives the player, and VideoGrid
 * crossfades between the player view and a thumbnail. The player is released when the row leaves
 * composition.
 */
package hk.norrezo.feature.landing.component

import android.net.Uri
import android.view.ViewGroup.LayoutParams
import androidx.annotation.OptIn
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.R
import kotlin.math.abs

/**
 * Width-to-height ratio shared by the player and the thumbnail, so swapping them does not change
 * the card's height; a 320dp-wide card is about 180dp tall.
 */
private val VIDEO_ASPECT_RATIO = 1.78f


/**
 * On any width class other than Compact this emits nothing at all.
 */
@Composable
fun VideoModule(
    uiState: VideoModuleUiState,
    onClick: (Click) -> Unit = {},
) {
    val windowSizeClass = LocalWindowSizeProvider.current.windowSizeClass
    // Only the compact width layout is rendered
    if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact) {
        VideoListCompat(
            uiState = uiState,
            onClick = onClick,
        )
    }
}

/**
 * VideoModule does not pass isWifiConnected, so the default of true applies there and every card
 * is allowed to play.
 */
@OptIn(UnstableApi::class)
@Composable
private fun VideoListCompat(
    isWifiConnected: Boolean = true,
    uiState: VideoModuleUiState,
    onClick: (Click) -> Unit = {},
) {
    val listState = rememberLazyListState()
    // Starts with the first entry, or null for an empty list; it is not keyed on the list, so
    // later changes reach it only through the flow below.
    var currentPlayingItem by remember { mutableStateOf(uiState.list.firstOrNull()) }
    // Called before the empty check, so the player and its lifecycle observer exist even for an
    // empty list; with a null item no media is loaded.
    val player = rememberExoplayer(currentPlayingItem, isWifiConnected)

    // An empty list renders nothing, which also keeps the effect and the row below from running.
    if (uiState.list.isEmpty()) return

    // Track playing item
    LaunchedEffect(listState, uiState.list) {
        // Follows layout and scroll, so the playing item is recomputed as the row moves; while no
        // items are laid out the current one is kept.
        snapshotFlow { listState.playingItem(uiState.list) }
            .collect { item -> if (item != null) currentPlayingItem = item }
    }

    ModuleLayout(
        background = { size ->
            ModuleBackground(size, uiState.background)
        },
        header = {
            ModuleTitle(
                color = uiState.titleColorProvider(),
                coverImages = uiState.coverImages,
                title = uiState.title,
                action = uiState.titleAction,
                onClick = { onClick(uiState.titleAction) }
            )
        }
    ) {
        // Horizontal list of video cards
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Keys come from itemKey and must be unique within the list, because LazyRow rejects
            // duplicate keys.
            items(items = uiState.list, key = { it.itemKey }) { item ->
                val isPlaying = isWifiConnected && currentPlayingItem == item
                VideoGrid(
                    modifier = Modifier.withCoverColor({ onClick(item.click) }, item.coverMeta, item.click),
                    thumbnail = item.coverMeta?.coverArtUrl,
                    title = item.title,
                    subtitle = item.subtitle,
                    color = uiState.titleColorProvider(),
                    onClick = { onClick(item.click) },
                    player = if (isPlaying) player else null,
                    isWifiConnected = isWifiConnected,
                    isExplicit = item.isExplicit,
                )
            }
        }
    }
}

@Composable
private fun VideoGrid(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    color: Color = MaterialTheme.colorScheme.onSurface,
    thumbnail: Any? = null,
    isExplicit: Boolean = false,
    player: ExoPlayer? = null,
    isWifiConnected: Boolean = false,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .heightIn(min = 180.dp)
            .clickable(onClick = onClick)
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // A null target, caused by no wifi or a card that is not playing, selects the
            // thumbnail; switching between the two states fades rather than jumping.
            Crossfade(
                targetState = if (isWifiConnected) player else null,
                label = "video_cross_fade",
            ) { shownPlayer ->
                if (shownPlayer != null) {
                    VideoPlayerWithControls(
                        player = shownPlayer,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(VIDEO_ASPECT_RATIO),
                    )
                } else {
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(VIDEO_ASPECT_RATIO),
                        shape = RoundedCornerShape(12f),
                    ){
                        VideoGridThumbnail(thumbnail = thumbnail)
                    }
                }
            }

        }

        Spacer(modifier = Modifier.size(4.dp))

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_player_play),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.primary,
            )
            Spacer(modifier = Modifier.size(4.dp))

            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The weight gives the title the width left after the fixed items, so the
                    // explicit badge and the trailing spacer stay visible when the title is
                    // ellipsized.
                    Text(
                        text = title.orEmpty(),
                        modifier = Modifier.weight(1f, fill = true),
                        color = color,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                    if (isExplicit) {
                        Spacer(modifier = Modifier.size(8.dp))
                        Icon(
                            painter = painterResource(R.drawable.ic_explicit),
                            contentDescription = null,
                            modifier = Modifier.size(10.dp),
                            tint = Color.Unspecified,
                        )
                    }
                    Spacer(modifier = Modifier.size(8.dp))
                }


                // Drawn in the title colour at half alpha and cut to one line.
                Text(
                    text = subtitle.orEmpty(),
                    modifier = Modifier.fillMaxWidth(),
                    color = color.copy(alpha = .5f),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

        }
        Spacer(modifier = Modifier.size(4.dp))
    }
}

/**
 * The controller is hidden and disabled, so the view shows only video frames and takes no touch
 * controls.
 */
@OptIn(UnstableApi::class)
@Composable
private fun VideoPlayerWithControls(
    player: ExoPlayer,
    modifier: Modifier = Modifier,
) {
    // Initialize PlayerView with custom setup
    val context = LocalContext.current
    // Built once for each instance of this composable; Crossfade creates a new instance each time
    // a different non-null player becomes its target.
    val playerView = remember {
        PlayerView(context).apply {
            hideController()
            useController = false
            // The volume is set on the shared ExoPlayer itself, so the mute applies to the player
            // wherever it is shown, not just to this view.
            this.player = player.apply {
                this.volume = 0f // Mute video
            }
        }
    }
    // Runs on every recomposition and sets the volume to 0 again for whatever player the view
    // holds.
    playerView.player?.volume = 0f // Ensure muted

    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(12f)
    ) {
        // The factory hands over the remembered view, and onRelease clears its player so a removed
        // view no longer holds the shared player.
        AndroidView(
            factory = {
                playerView.apply {
                    layoutParams = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT
                    )
                }
            },
            modifier = Modifier.fillMaxSize(),
            onRelease = { it.player = null },
        )
    }
}

/**
 * Returns one player per call site; a change of item reuses the same instance and only swaps its
 * media.
 */
@Composable
@UnstableApi
private fun rememberExoplayer(
    item: VideoModuleUiState.Item?,
    isWifiConnected: Boolean
): ExoPlayer {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val player = remember {
        ExoPlayer.Builder(context).build()
    }

    // Update MediaItem
    LaunchedEffect(item?.playUrl, isWifiConnected) {
        if (item?.playUrl != null && isWifiConnected) {
            player.setMediaItem(MediaItem.fromUri(Uri.parse(item.playUrl)))
            player.prepare()
            player.play()
            // Loops the clip: when the state reaches STATE_ENDED, the listener seeks to 0 and
            // plays again.
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    // Restart the video once it reaches the end
                    if (playbackState == Player.STATE_ENDED) {
                        player.seekTo(0)
                        player.play()
                    }
                }
            })
        } else {
            // Pausing through playWhenReady keeps the loaded media, so the clip can resume later
            // without being prepared again.
            player.playWhenReady = false
        }
    }

    // Lifecycle observer
    val currentItem by rememberUpdatedState(item)
    // Keyed on the remembered player, so it runs once; on dispose the observer is removed first
    // and then the player is released, and it cannot be used after that.
    DisposableEffect(player) {
        val observer = LifecycleEventObserver { _, event ->
            when {
                // With no URL, every lifecycle event is ignored, so a player that has no media is
                // never asked to play.
                currentItem?.playUrl == null -> return@LifecycleEventObserver
                event == Lifecycle.Event.ON_START -> player.playWhenReady = true
                event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_STOP -> {
                    player.playWhenReady = false
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            player.release()
        }
    }
    return player
}

/**
 * Helper to calculate the currently playing item based on viewport center.
 */
private fun <T> LazyListState.playingItem(items: List<T>): T? {
    if (layoutInfo.visibleItemsInfo.isEmpty() || items.isEmpty()) return null

    val layoutInfo = this.layoutInfo
    // Despite its name, firstItem holds the last visible entry.
    val firstItem = layoutInfo.visibleItemsInfo.last()
    // True only when the row is scrolled fully to the start.
    val firstEntireItem = firstVisibleItemIndex == 0 && firstVisibleItemScrollOffset == 0
    // True when the last visible entry is the list's final index and its end fits inside the
    // viewport, meaning the row is scrolled fully to the end.
    val lastEntireItem =
        firstItem.size + firstItem.offset <= layoutInfo.viewportEndOffset &&
            firstItem.index == items.size - 1
    // For example, with a viewport from 0 to 1000 the centre is 500; an entry at offset 300 with
    // size 300 has its centre at 450, a distance of 50.
    val centerOffset = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2
    // Visible entries are ordered by distance from the viewport centre, nearest first.
    val closestItem = layoutInfo.visibleItemsInfo.sortedBy { item ->
        val itemCenter = item.offset + item.size / 2
        abs(itemCenter - centerOffset)
    }

    // The first match wins, so when the whole list fits on screen both flags hold and the first
    // item is chosen; otherwise the nearest visible index found in items is used.
    return when {
        firstEntireItem -> items.first()
        lastEntireItem -> items.last()
        else -> closestItem.firstNotNullOf { info -> items.getOrNull(info.index) }
    }
}
