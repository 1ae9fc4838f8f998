/*
 * Draws the song-recognition screen: a header with a logo, a title and a back button, then a body
 * chosen by the ShazamState it receives. ShazamScreen holds no state of its own and passes every
 * user action up through its callbacks. The success body reads the like flag through likeState
 * each time it is composed. The listening, no-match and success bodies each fill the space below
 * the header and use weighted spacers in a Column to place their middle block. The retry callback
 * is shared by the no-match and success bodies.
 */
package hk.norrezo.ui.screen.search.global.shazam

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
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.ralvolin.moov.R
import hk.norrezo.core.model.search.Shazam
import hk.norrezo.core.ui.icon.QualitiesIcon
import hk.norrezo.core.ui.toolbar.ToolbarBackButton

/**
 * Stateless entry point: the caller supplies the current ShazamState and all handlers, and this
 * function only picks what to draw. likeState is a function rather than a Boolean, so it is read
 * when the success body composes.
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
    Surface() {
        Column(
            modifier = Modifier
                .systemBarsPadding()
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // The Row is centred in the same Box that holds the back button at CenterStart, so
                // the two are laid out on top of each other. The trailing 16dp spacer makes the
                // Row 16dp wider, which moves the logo and title 8dp left of true centre.
                Row(
                    modifier = Modifier
                        .align(Alignment.Center),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        modifier = Modifier
                            .size(width = 113.5.dp, height = 50.dp),
                        painter = painterResource(R.drawable.ic_shazam_logo),
                        contentDescription = null,
                        contentScale = ContentScale.Inside
                    )
                    // Only Success shows shazam_title_2; Listening and ShazamNoMatch both show
                    // shazam_title_1.
                    Text(
                        text = when (state) {
                            is ShazamState.Success -> stringResource(id = R.string.shazam_title_2)
                            else -> stringResource(id = R.string.shazam_title_1)
                        },
                        textAlign = TextAlign.Start
                    )
                    Spacer(modifier = Modifier.size(16.dp))
                }

                ToolbarBackButton(
                    modifier = Modifier.align(Alignment.CenterStart),
                    onClick = onBack
                )
            }

            // Each branch draws a full-size body under the header.
            when (state) {
                is ShazamState.Listening -> ShazamListening()
                is ShazamState.ShazamNoMatch -> ShazamNotMatch(onRetry)
                is ShazamState.Success -> {
                    // moovResult is handed on as a nullable Shazam; ShazamSuccess draws nothing
                    // inside its Box when it is null.
                    ShazamSuccess(state.moovResult, onAddToPlaylist, onPlay, onLike, onAlbum, onRetry, likeState)
                }
            }
        }
    }
}

/**
 * Lays out the matched track in one Column. The three weight(2f) children (the top chat or spacer,
 * the action row and the retry box) split the height left after the fixed-size cover, texts and
 * spacers equally. With a null shazam only the empty full-size Box remains.
 */
@Composable
private fun ShazamSuccess(
    shazam: Shazam?,
    onAddToPlaylist: () -> Unit,
    onPlay: () -> Unit,
    onLike: (Boolean) -> Unit,
    onAlbum: () -> Unit,
    onRetry: () -> Unit,
    likeState: () -> Boolean,
) {
    Box(
        Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        shazam?.run {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The chat box appears only when the match came from a phrase. Otherwise a spacer
                // with the same weight takes its place, so the cover stays in the same position in
                // both cases. zIndex(1f) draws the chat above the later siblings where they
                // overlap.
                if (shazam.source == Shazam.Source.ByPhrase) {
                    ChatBox(Modifier.zIndex(1f).weight(2f))
                } else {
                    Spacer(Modifier.weight(2f))
                }

                // The ripple fills the 190dp box and the square Surface is drawn over it. The
                // float passed to RoundedCornerShape is a corner size in pixels, not dp.
                Box(Modifier.size(190.dp), Alignment.TopStart) {
                    BackgroundRipple(Modifier.fillMaxSize())
                    Surface(
                        modifier = Modifier.aspectRatio(1f),
                        shape = RoundedCornerShape(12f)
                    ) {
                        // Coil loads albumCover for the current context. If loading fails,
                        // ic_error_album is shown instead.
                        AsyncImage(
                            modifier = Modifier.fillMaxSize(),
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(albumCover)
                                .build(),
                            error = painterResource(R.drawable.ic_error_album),
                            contentDescription = null,
                            contentScale = ContentScale.Crop
                        )
                    }
                }
                Spacer(Modifier.size(16.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = name,
                        color = MaterialTheme.colorScheme.onSurface,
                        textAlign = TextAlign.Center
                    )

                    // The explicit badge and its 4dp gap are added only for explicit tracks.
                    // Color.Unspecified keeps the drawable's own colours.
                    if (shazam.explicit) {
                        Spacer(Modifier.size(4.dp))
                        Icon(
                            painter = painterResource(R.drawable.ic_explicit),
                            contentDescription = null,
                            tint = Color.Unspecified,
                        )
                    }
                }
                Spacer(Modifier.size(4.dp))
                Text(
                    modifier = Modifier.alpha(0.7f),
                    text = artistName,
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.size(4.dp))
                QualitiesIcon(qualities)
                Spacer(Modifier.size(8.dp))
                Row(
                    modifier = Modifier.weight(2f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Each of the four buttons has weight 1, so each takes a quarter of the row's
                    // width.
                    IconButton(
                        icon = painterResource(R.drawable.ic_shazam_add_to_playlist),
                        text = stringResource(R.string.shazam_add_to_playlist),
                        onClick = onAddToPlaylist,
                        modifier = Modifier.weight(1f, true)
                    )
                    IconButton(
                        icon = painterResource(R.drawable.ic_shazam_play),
                        text = stringResource(R.string.shazam_play),
                        onClick = onPlay,
                        modifier = Modifier.weight(1f, true)
                    )
                    // isLike is the value at composition time, and onLike receives it unchanged.
                    // For example, a liked track yields onLike(true), so the handler decides the
                    // new value. The icon changes only after likeState returns something different
                    // on the next composition.
                    val isLike = likeState()
                    IconButton(
                        icon = painterResource(if (isLike) R.drawable.ic_shazam_like_enable else R.drawable.ic_shazam_like_disable),
                        text = stringResource(R.string.shazam_collect),
                        onClick = { onLike(isLike) },
                        modifier = Modifier.weight(1f, true)
                    )
                    IconButton(
                        icon = painterResource(R.drawable.ic_shazam_album),
                        text = stringResource(R.string.shazam_album),
                        onClick = onAlbum,
                        modifier = Modifier.weight(1f, true)
                    )
                }
                Spacer(Modifier.size(8.dp))
                Box(
                    Modifier.weight(2f),
                    contentAlignment = Alignment.Center
                ) {
                    // The retry button has no content and a transparent container, so only its 1dp
                    // border is visible. The border uses onSurface at 0.5 alpha. Tapping it calls
                    // onRetry, the same handler used by the no-match body.
                    val alphaDisabled = 0.5f
                    OutlinedButton(
                        onClick = onRetry,
                        shape = CircleShape,
                        colors = ButtonDefaults.outlinedButtonColors(
                            containerColor = Color.Transparent
                        ),
                        border = BorderStroke(1.dp, MaterialTheme.colorScheme.onSurface.copy(alpha = alphaDisabled))
                    ) {
                    }
                }
                // Fixed 48dp gap below the retry area, kept whatever height the weights receive.
                Spacer(Modifier.size(48.dp))
            }
        }
    }
}

/**
 * The no-match title and the bottom spacer both have weight 1, so they split the leftover height
 * equally around the mic button. This Column sets no horizontalAlignment, so its children align to
 * the start edge. The mic button calls onRetry.
 */
@Composable
private fun ShazamNotMatch(onRetry: () -> Unit) {
    Box(
        Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {
            NoMatchTitle(Modifier.weight(1f))
            Spacer(Modifier.size(16.dp))
            MicButton(onClick = onRetry)
            Spacer(Modifier.weight(1f))
        }
    }
}

/**
 * Same weighted layout as the no-match body, with the title and the bottom spacer splitting the
 * leftover height. Here the children are centred horizontally, and ListeningIcon takes no handler.
 */
@Composable
private fun ShazamListening() {
    Box(
        Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ListeningTitle(Modifier.weight(1f))
            Spacer(Modifier.size(16.dp))
            ListeningIcon()
            Spacer(Modifier.weight(1f))
        }
    }
}
