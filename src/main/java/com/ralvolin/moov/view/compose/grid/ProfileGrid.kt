/*
 * Composables for profile grid cells. The Profile overload maps a profile onto the
 * text-and-thumbnail ProfileGrid and logs an analytics event before running the caller's click.
 * ProfileVideoGrid crossfades between a rounded thumbnail and a muted, controller-less player
 * hosted by VideoPlayerWithControls. That composable keeps one PlayerView per call site and
 * detaches the ExoPlayer from the view on dispose, while the caller still owns the player itself.
 */
package com.ralvolin.moov.view.compose.grid

import android.annotation.SuppressLint

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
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
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

import com.ralvolin.moov.R
import com.ralvolin.moov.network.model.Profile
import com.ralvolin.moov.view.compose.RoundedImage

import hk.norrezo.core.ui.icon.QualitiesIcon
import hk.norrezo.feature.analytics.GA_Profile

/**
 * Passes title, subtitle, thumbnail and qualities to the text overload, leaving isExplicit at
 * false; the trailing lambda becomes that overload's onClick.
 */
@Composable
fun ProfileGrid(
    modifier: Modifier = Modifier,
    profile: Profile,
    onClick: () -> Unit,
) = ProfileGrid(
    modifier, profile.title, profile.subtitle, profile.thumbnail,
    qualities = profile.qualities
) {
    // The event is logged before the caller's onClick runs. Its label joins refType, refValue and
    // title with slashes, so values "a", "b" and "c" give "a/b/c".
    GA_Profile("click_grid", "${profile.refType}/${profile.refValue}/${profile.title}")
    onClick()
}

@SuppressLint("UnsafeOptInUsageError")
@Composable
fun ProfileVideoGrid(
    modifier: Modifier = Modifier,
    text1: String? = null,
    text2: String? = null,
    text1Color: Color = MaterialTheme.colors.onSurface,
    thumbnail: Any? = null,
    isExplicit: Boolean = false,
    exoPlayer: ExoPlayer? = null,
    enableVideoView: Boolean = false,
    onClick: () -> Unit,
) = Column(
    modifier = Modifier
        .then(modifier)
        .heightIn(180.dp)
        .clickable(onClick = onClick)
        .padding(8.dp),
    verticalArrangement = Arrangement.Top,
) {
    Box {
        // 1.78 is width over height, close to 16:9, so a cell 356dp wide gets a media area of
        // 200dp tall.
        val aspectRatio = 1.78f
        // The state is null when the video view is disabled or no player is given, and then the
        // thumbnail shows. Switching between the two fades across rather than swapping instantly.
        Crossfade(
            targetState = if (enableVideoView) exoPlayer else null
        ) { player ->
            if (player != null) {
                // The Crossfade state carries the player itself, so an outgoing video branch keeps
                // the player it was shown with rather than reading the current parameter.
                VideoPlayerWithControls(player, Modifier.fillMaxWidth().aspectRatio(aspectRatio))
            } else RoundedImage(
                thumbnail, modifier = Modifier.fillMaxWidth().aspectRatio(aspectRatio)
            )
        }
    }
    Spacer(modifier = Modifier.size(4.dp))
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painterResource(R.drawable.ic_player_play),
            contentDescription = null, modifier = Modifier.size(20.dp),
            tint = MaterialTheme.colors.primary,
        )
        Spacer(modifier = Modifier.width(4.dp))
        Column(verticalArrangement = Arrangement.Top) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Weight 1 lets the title take the remaining row width, which pushes the explicit
                // icon and spacer to the end. With softWrap false the text breaks only at explicit
                // newlines, so it can reach two lines only then; longer text is ellipsized.
                Text(
                    text = text1 ?: "",
                    modifier = Modifier.weight(1f),
                    color = text1Color,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 2,
                )
                if (isExplicit) {
                    Spacer(modifier = Modifier.width(8.dp))
                    // An unspecified tint draws the drawable in its own colors instead of tinting
                    // it.
                    Icon(
                        painterResource(R.drawable.ic_explicit),
                        contentDescription = null, modifier = Modifier.size(10.dp),
                        tint = Color.Unspecified,
                    )
                }
                Spacer(modifier = Modifier.size(8.dp))
            }
            // The subtitle reuses text1Color at half alpha, so a custom title color also tints the
            // subtitle.
            Text(
                text = text2 ?: "",
                modifier = Modifier.fillMaxWidth(),
                color = text1Color.copy(alpha = 0.5f),
                fontSize = 12.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
        }
    }
    Spacer(modifier = Modifier.size(4.dp))
}

/**
 * Shows a square thumbnail with a 200dp minimum height, followed by the title row, the subtitle
 * and the qualities icon.
 */
@Composable
fun ProfileGrid(
    modifier: Modifier = Modifier,
    text1: String? = null,
    text2: String? = null,
    thumbnail: Any? = null,
    isExplicit: Boolean = false,
    qualities: String? = null,
    onClick: () -> Unit,
) = Column(
    modifier = Modifier
        .then(modifier)
        .heightIn(200.dp)
        .clickable(onClick = onClick)
        .padding(8.dp),
) {
    RoundedImage(thumbnail, Modifier.aspectRatio(1f))
    Spacer(modifier = Modifier.size(4.dp))
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = text1 ?: "",
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colors.onSurface,
            fontSize = 16.sp,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 2,
        )
        if (isExplicit) {
            Spacer(modifier = Modifier.width(8.dp))
            Icon(
                painterResource(R.drawable.ic_explicit),
                contentDescription = null, modifier = Modifier.size(10.dp),
                tint = Color.Unspecified,
            )
        }
        Spacer(modifier = Modifier.size(8.dp))
    }
    // Unlike the video variant, this subtitle keeps the title's 16sp size and is dimmed from the
    // theme's onSurface color.
    Text(
        text = text2 ?: "",
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
        fontSize = 16.sp,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
    )
    Spacer(modifier = Modifier.width(4.dp))
    QualitiesIcon(qualities = qualities)
}

/**
 * Despite the name, the controller is hidden and disabled, so this shows bare, muted playback.
 */
@UnstableApi
@Composable
fun VideoPlayerWithControls(exoPlayer: ExoPlayer, modifier: Modifier = Modifier) =
    LocalContext.current.let { context ->
        val playerView = remember {
            PlayerView(context).apply {
                hideController()
                useController = false
                exoPlayer.volume = 0f
                player = exoPlayer
            }
        }
        // Muting is applied again on each recomposition, so any volume change made elsewhere on
        // the attached player is undone here.
        playerView.player?.volume = 0f
        DisposableEffect(playerView) {
            // Clearing the view's player when it leaves composition stops the detached view from
            // holding the ExoPlayer. The player is not released here, so its owner must release
            // it.
            onDispose { playerView.player = null }
        }
        Card(
            modifier = modifier, shape = RoundedCornerShape(12f),
            elevation = 1.dp
        ) {
            // The factory returns the remembered view, so AndroidView reuses that single instance.
            // The black background fills any space the video leaves inside the card.
            AndroidView(
                { playerView },
                modifier = Modifier.fillMaxSize().background(Color.Black)
            )
        }
    }
