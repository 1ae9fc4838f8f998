/*
 * Shows a muted video feed item in a black 16:9 box, played through an ExoPlayer tied to the host
 * lifecycle. rememberExoplayer creates the player once, loads the URL whenever it changes, and
 * attaches a lifecycle observer whose disposal also releases the player. VideoPlayerWithControls
 * wraps that player in a PlayerView hosted by an AndroidView and keeps its volume at zero.
 * VideoContentStream connects the two, passes the caller's isPlaying flag into playWhenReady, and
 * covers the player with the thumbnail while playback is not under way.
 */
package hk.norrezo.feature.audioplayer.portrait.component.feeds

import android.net.Uri
import androidx.annotation.OptIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import hk.norrezo.core.model.player.ContentStream

@OptIn(UnstableApi::class)
@Composable
fun VideoContentStream(contentStream: ContentStream.Video, isPlaying: Boolean, autoPlay: Boolean) {
    Box(
        modifier = Modifier
            .background(Color.Black)
            .fillMaxWidth()
            .aspectRatio(1.78f),
        contentAlignment = Alignment.Center,
    ) {
        val player = rememberExoplayer(contentStream.url, autoPlay)
        VideoPlayerWithControls(
            modifier = Modifier.fillMaxSize(),
            exoPlayer = player,
            showControls = false,
        )
        // Keyed on isPlaying, so the effect runs again each time the flag flips and the caller's
        // flag drives playWhenReady.
        LaunchedEffect(isPlaying) { player.playWhenReady = isPlaying }
        // Show the thumbnail until the video is actually playing
        if (!autoPlay || (!isPlaying && !player.isPlaying)) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(contentStream.thumbnail)
                    .build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds,
            )
        }
    }
}

@OptIn(UnstableApi::class)
@Composable
fun VideoPlayerWithControls(
    modifier: Modifier = Modifier,
    exoPlayer: ExoPlayer,
    showControls: Boolean = false,
) {
    val context = LocalContext.current
    // remember has no keys, so the view is built once and later showControls or exoPlayer
    // arguments are not applied to it.
    val playerView = remember {
        PlayerView(context).apply {
            if (!showControls) {
                hideController()
                useController = false
            }
            exoPlayer.volume = 0f
            this.player = exoPlayer
        }
    }
    // Runs on every recomposition, setting the volume back to zero each time.
    playerView.player?.volume = 0f
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(12f),
    ) {
        AndroidView(
            factory = { playerView },
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black),
        )
    }
}

private fun DisposableEffectScope.attachLifecycleObserver(
    owner: LifecycleOwner,
    videoPath: String?,
    player: ExoPlayer,
    autoPlay: Boolean,
): DisposableEffectResult {
    // videoPath is captured when the effect starts; if it is null, every lifecycle event is
    // ignored. ON_START restores playWhenReady from autoPlay, while pause and stop both halt
    // playback.
    val observer = LifecycleEventObserver { _, event ->
        val path = videoPath
        if (path == null) return@LifecycleEventObserver
        when (event) {
            Lifecycle.Event.ON_START -> player.playWhenReady = autoPlay
            Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP -> player.playWhenReady = false
            else -> {}
        }
    }
    owner.lifecycle.addObserver(observer)
    // Dispose removes the observer and then releases the player. Because the effect is keyed on
    // the remembered player, this happens when the caller leaves composition.
    return object : DisposableEffectResult {
        override fun dispose() {
            owner.lifecycle.removeObserver(observer)
            player.release()
        }
    }
}

@UnstableApi
@Composable
fun rememberExoplayer(videoPath: String? = null, autoPlay: Boolean): ExoPlayer {
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    // Built once per composition; a new videoPath replaces only the media item, not the player.
    val player = remember { ExoPlayer.Builder(context).build() }

    // Runs again when videoPath changes. With autoPlay false, this effect sets the media item but
    // does not call prepare.
    LaunchedEffect(videoPath) {
        val url = videoPath
        if (url == null) {
            player.playWhenReady = false
            return@LaunchedEffect
        }
        val mediaItem = MediaItem.fromUri(Uri.parse(url))
        player.setMediaItem(mediaItem)
        if (autoPlay) {
            player.prepare()
            player.play()
        }
        // REPEAT_MODE_ONE loops the current item endlessly.
        player.repeatMode = Player.REPEAT_MODE_ONE
    }

    DisposableEffect(player) {
        // The observer keeps the videoPath and autoPlay from this run, because the effect is keyed
        // only on player and so does not restart when they change.
        attachLifecycleObserver(owner, videoPath, player, autoPlay)
    }
    return player
}
