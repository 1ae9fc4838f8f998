/*
 * Renders the music recognition screen from a ShazamState: a header row with the logo, a
 * state-dependent caption and a back button, then one body composable picked by the current state.
 * The Listening state shows a listening prompt and icon. The no-match state shows a prompt and a
 * mic button that calls onRetry. The success state shows the matched track's cover, title, artist,
 * qualities, four action buttons and a retry button. All user actions go out through the caller's
 * callbacks, and the like status is pulled through likeState rather than held here.
 */
package com.ralvolin.moov.feature.shazam

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.ralvolin.moov.retrofit.SearchForShazam
import hk.norrezo.core.ui.icon.QualitiesIcon
import hk.norrezo.core.ui.toolbar.ToolbarBackButton

/**
 * Stateless entry point. The caller owns the state and every action, so this composable only
 * decides which body to draw and passes the lambdas through to it unchanged.
 */
@Composable
fun ShazamScreen(
    state: ShazamState,
    onAddToPlaylist: () -> Unit,
    onPlay: () -> Unit,
    onLike: (Boolean) -> Unit,
    onAlbum: () -> Unit,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    likeState: () -> Boolean,
) {
    Surface {
        Column(
            modifier = Modifier
                .systemBarsPadding()
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                Row(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painterResource(id = MoovIcons.ShazamLogo),
                        contentDescription = null,
                        modifier = Modifier.size(113.5.dp, 50.dp),
                        contentScale = ContentScale.Inside,
                    )
                    // The Success state gets its own caption string, and every other state shares
                    // the browse caption.
                    Text(
                        text = when (state) {
                            is ShazamState.Success -> stringResource(id = Shazam.shazam_beacause)
                            else -> stringResource(id = Shazam.shazam_browse)
                        },
                        textAlign = TextAlign.Start,
                    )
                    Spacer(modifier = Modifier.size(16.dp))
                }
                // The back button is placed after the Row inside the same Box, so it sits at the
                // left edge while the logo row stays centred, and it is drawn above the row where
                // they overlap.
                ToolbarBackButton(modifier = Modifier.align(Alignment.CenterStart), onClick = onBack)
            }
            // This is used as a statement, so only these three states add a body below the header.
            // Success passes its moovResult, which may be null, on to ShazamSuccess.
            when (state) {
                is ShazamState.Listening -> ShazamListening()
                is ShazamState.ShazamNoMatch -> ShazamNotMatch(onRetry)
                is ShazamState.Success -> ShazamSuccess(
                    state.moovResult,
                    onAddToPlaylist,
                    onPlay,
                    onLike,
                    onAlbum,
                    onRetry,
                    likeState,
                )
            }
        }
    }
}

@Composable
private fun ShazamListening() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title and the trailing spacer both take weight 1f, so they split the leftover
            // height evenly above and below the fixed 16dp gap and icon.
            ListeningTitle(Modifier.weight(1f))
            Spacer(modifier = Modifier.size(16.dp))
            ListeningIcon()
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

@Composable
private fun ShazamNotMatch(onRetry: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This uses the same weighted layout as the listening body, but children align to the
            // start edge, and the mic button below restarts recognition through onRetry.
            NoMatchTitle(Modifier.weight(1f))
            Spacer(modifier = Modifier.size(16.dp))
            MicButton(onClick = onRetry)
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

/**
 * If the result is null, only the empty full-size Box is drawn. Otherwise a column is built whose
 * three weighted slots share the leftover height 2:2:2 around the fixed-size content: the top chat
 * or spacer, the action row and the retry box.
 */
@Composable
private fun ShazamSuccess(
    searchByAudioResult: SearchForShazam?,
    onAddToPlaylist: () -> Unit,
    onPlay: () -> Unit,
    onLike: (Boolean) -> Unit,
    onAlbum: () -> Unit,
    onRetry: () -> Unit,
    likeState: () -> Boolean,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        searchByAudioResult?.run {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Only phrase-based matches show the chat bubble. Any other source gets an empty
                // spacer of the same weight, so the cover stays at the same height either way.
                if (source == SearchForShazam.Source.ByPhrase) {
                    // zIndex(1f) draws the chat box above its later siblings, including the cover,
                    // so it can overlap them without being hidden.
                    ChatBox(
                        Modifier
                            .zIndex(1f)
                            .weight(2f),
                    )
                } else
                    Spacer(modifier = Modifier.weight(2f))
                // This is a fixed 190dp square. The ripple is drawn first and the cover surface is
                // drawn on top of it.
                Box(
                    modifier = Modifier.size(190.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    BackgroundRipple(modifier = Modifier.fillMaxSize())
                    Surface(
                        modifier = Modifier.aspectRatio(1f),
                        shape = RoundedCornerShape(12f),
                    ) {
                        // The request is rebuilt on every recomposition using the current
                        // albumCover. If loading fails, the Introducing image is shown in its
                        // place.
                        val request = ImageRequest.Builder(LocalContext.current)
                            .data(albumCover)
                            .build()
                        AsyncImage(
                            model = request,
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            error = painterResource(id = MoovIcons.Introducing),
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
                Spacer(modifier = Modifier.size(16.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Text(
                        text = name,
                        color = MaterialTheme.colorScheme.onSurface,
                        textAlign = TextAlign.Center,
                    )
                    // The explicit badge and its 4dp gap appear only for explicit tracks, so the
                    // title row is narrower otherwise.
                    if (explicit) {
                        Spacer(modifier = Modifier.size(4.dp))
                        Icon(
                            painter = painterResource(id = MoovIcons.Explicit),
                            contentDescription = null,
                            tint = Color.Unspecified,
                        )
                    }
                }
                Spacer(modifier = Modifier.size(4.dp))
                // The artist line uses the same colour as the title but at 70% opacity, which
                // makes it read as secondary.
                Text(
                    modifier = Modifier.alpha(0.7f),
                    text = artistName,
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.size(4.dp))
                QualitiesIcon(qualities)
                Spacer(modifier = Modifier.size(8.dp))
                // Each of the four buttons has weight 1f, so they take equal quarters of the row's
                // width.
                Row(
                    modifier = Modifier.weight(2f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    IconButton(
                        painterResource(id = MoovIcons.Add),
                        stringResource(id = Shazam.shazam_add),
                        onAddToPlaylist,
                        Modifier.weight(1f),
                    )
                    IconButton(
                        painterResource(id = MoovIcons.Play),
                        stringResource(id = Shazam.shazam_play),
                        onPlay,
                        Modifier.weight(1f),
                    )
                    // The like state is read once per composition and passed as-is to onLike.
                    val isLiked = likeState()
                    // The icon is FavoriteOutlined when liked and FavoriteBordered otherwise. The
                    // click lambda captures the value read just above, so onLike gets the
                    // pre-click status, and working out the new value is left to the caller.
                    IconButton(
                        painterResource(id = if (isLiked) MoovIcons.FavoriteOutlined else MoovIcons.FavoriteBordered),
                        stringResource(id = Shazam.shazam_like),
                        { onLike(isLiked) },
                        Modifier.weight(1f),
                    )
                    IconButton(
                        painterResource(id = MoovIcons.Album),
                        stringResource(id = Shazam.shazam_go_to_album),
                        onAlbum,
                        Modifier.weight(1f),
                    )
                }
                Spacer(modifier = Modifier.size(8.dp))
                // This uses the same onRetry as the no-match screen, so a user can start a new
                // recognition from a successful result.
                Box(modifier = Modifier.weight(2f), contentAlignment = Alignment.Center) {
                    // The container is transparent and the outline is onSurface at 50% alpha. With
                    // tint Unspecified, the refresh vector keeps its own fill instead of taking
                    // the button's content colour.
                    OutlinedButton(
                        onClick = onRetry,
                        shape = CircleShape,
                        colors = ButtonDefaults.outlinedButtonColors(containerColor = Color.Transparent),
                        border = BorderStroke(1.dp, MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)),
                        content = {
                            Icon(
                                imageVector = Icons.Rounded.Refresh,
                                contentDescription = null,
                                tint = Color.Unspecified,
                            )
                        },
                    )
                }
                // This is a fixed 48dp bottom margin that is not part of the weighted space shared
                // above.
                Spacer(modifier = Modifier.size(48.dp))
            }
        }
    }
}
