package hk.norrezo.ui.screen.landing.component

import android.view.ViewGroup.LayoutParams
import androidx.annotation.OptIn
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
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
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import hk.norrezo.core.model.click.Click
import kotlin.math.abs
import kotlinx.coroutines.flow.collectLatest

/**
 * Landing video row: one muted player is shared by the cards and plays the card nearest the
 * middle of the row while the row is still and the device is on Wi-Fi.
 */
@Composable
fun VideoModule(
    uiState: VideoModuleUiState,
    onClick: (Click) -> Unit,
    isWifiConnected: Boolean = true,
) {
    val listState = rememberLazyListState()
    val playingVideoItem = remember { mutableStateOf(uiState.list.firstOrNull()) }
    val exoPlayer = rememberExoplayer(playingVideoItem.value, isWifiConnected)

    LaunchedEffect(listState, uiState) {
        snapshotFlow { playingItem(listState, uiState.list) }
            .collectLatest { playingVideoItem.value = it }
    }

    ModuleLayout(
        background = { ModuleBackground(uiState.background) },
        header = {
            ModuleHeader(
                uiState = ModuleHeaderUiState.TwoRow(
                    title = uiState.title,
                    subtitle = uiState.subtitle,
                    titleColor = uiState.titleColor,
                    subtitleColor = uiState.subtitleColor,
                    enabledMore = uiState.enabledMore,
                ),
                onClick = { onClick(VideoModuleClick.TitleClick(uiState.key)) },
            )
        },
        content = {
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                state = listState,
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                items(uiState.list) { item ->
                    VideoGrid(
                        modifier = Modifier
                            .width(270.dp)
                            .heightIn(min = 300.dp),
                        title = item.title,
                        subtitle = item.subtitle,
                        thumbnail = item.thumbnail,
                        exoPlayer = exoPlayer,
                        playing = item.key?.id != null &&
                            item.key?.id == playingVideoItem.value?.key?.id &&
                            !item.playUrl.isNullOrEmpty() &&
                            !listState.isScrollInProgress && isWifiConnected,
                        onClick = { onClick(VideoModuleClick.ItemClick(item)) },
                    )
                }
            }
        },
    )
}

/**
 * A card shows the shared player while it is the playing card, otherwise its thumbnail.
 */
@OptIn(UnstableApi::class)
@Composable
internal fun VideoGrid(
    modifier: Modifier = Modifier,
    title: String?,
    subtitle: String?,
    thumbnail: String?,
    exoPlayer: ExoPlayer,
    playing: Boolean,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier.clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f),
            shape = RoundedCornerShape(12.dp),
        ) {
            Crossfade(targetState = playing, label = "video_cross_fade") { showPlayer ->
                if (showPlayer) {
                    AndroidView(
                        factory = { context ->
                            PlayerView(context).apply {
                                useController = false
                                layoutParams = LayoutParams(
                                    LayoutParams.MATCH_PARENT,
                                    LayoutParams.MATCH_PARENT,
                                )
                                player = exoPlayer.apply { volume = 0f }
                            }
                        },
                        modifier = Modifier.fillMaxSize(),
                        onRelease = { it.player = null },
                    )
                } else {
                    Box(modifier = Modifier.fillMaxSize()) {
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current).data(thumbnail).build(),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.size(8.dp))
        Text(
            text = title.orEmpty(),
            modifier = Modifier.padding(horizontal = 4.dp),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 16.sp,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        Text(
            text = subtitle.orEmpty(),
            modifier = Modifier.padding(horizontal = 4.dp),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = .5f),
            fontSize = 12.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * The item whose card is nearest the middle of the viewport; the first item when the row is at
 * its start and the last when it is scrolled to its end; null when nothing is laid out.
 */
internal fun <T> playingItem(listState: LazyListState, items: List<T>): T? {
    val layoutInfo = listState.layoutInfo
    if (layoutInfo.visibleItemsInfo.isEmpty() || items.isEmpty()) return null
    val lastVisible = layoutInfo.visibleItemsInfo.last()
    val atStart = listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
    val atEnd = lastVisible.index == items.size - 1 &&
        lastVisible.offset + lastVisible.size <= layoutInfo.viewportEndOffset
    val center = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2
    return when {
        atStart -> items.first()
        atEnd -> items.last()
        else -> layoutInfo.visibleItemsInfo
            .sortedBy { abs(it.offset + it.size / 2 - center) }
            .firstNotNullOfOrNull { items.getOrNull(it.index) }
    }
}

/**
 * One player for the row: it loads the playing item's URL on Wi-Fi, loops it, follows the
 * lifecycle, and is released when the row leaves the composition.
 */
@Composable
internal fun rememberExoplayer(item: VideoModuleUiState.Item?, isWifiConnected: Boolean): ExoPlayer {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val exoPlayer = remember { ExoPlayer.Builder(context).build() }
    val currentItem = rememberUpdatedState(item)
    val currentWifi = rememberUpdatedState(isWifiConnected)

    LaunchedEffect(item?.playUrl, isWifiConnected) {
        val url = item?.playUrl
        if (url != null && isWifiConnected) {
            exoPlayer.setMediaItem(MediaItem.fromUri(url))
            exoPlayer.prepare()
            exoPlayer.playWhenReady = true
        } else {
            exoPlayer.playWhenReady = false
        }
    }

    DisposableEffect(exoPlayer) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    exoPlayer.seekTo(0)
                    exoPlayer.playWhenReady = true
                }
            }
        }
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START ->
                    exoPlayer.playWhenReady = currentItem.value?.playUrl != null && currentWifi.value
                Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP -> exoPlayer.playWhenReady = false
                else -> Unit
            }
        }
        exoPlayer.addListener(listener)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            exoPlayer.removeListener(listener)
            lifecycleOwner.lifecycle.removeObserver(observer)
            exoPlayer.release()
        }
    }
    return exoPlayer
}
