/*
 * Builds the Compose pieces of an audio-listening search screen: two endlessly looping Lottie
 * ripple animations, a speech-bubble card with a pointer image under it, a labelled icon button,
 * listening and no-match titles, and a layered tappable microphone button. Each animation
 * remembers its own composition and progress, and no other composable here holds state. Callers
 * control placement through the modifier parameters and supply actions through onClick lambdas.
 * The preview renders only the bubble inside a Surface.
 */
package hk.norrezo.ui.screen.search.global.shazam

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ralvolin.moov.R

@Composable
fun BackgroundRipple(modifier: Modifier = Modifier) {
    // The asset path is relative to the app's assets folder, and the composition stays null until
    // the file has been parsed.
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.Asset("lottie/shazam_ripple2.json"))
    // IterateForever replays progress from 0 to 1 for as long as this composable stays in
    // composition.
    val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)

    // The scale(3f) below enlarges only the drawing around its centre and not the measured size,
    // so the ripple spills well past the area the modifier gives it.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier
            .fillMaxSize()
            .scale(3f)
    )
}

@Composable
fun ChatBox(modifier: Modifier = Modifier) {
    // BottomCenter pins the bubble to the bottom of whatever area the caller's modifier provides.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Card(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 8.dp),
                colors = CardDefaults.cardColors(
                    contentColor = Color.White
                ),
                elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.shazam_message_1),
                    modifier = Modifier.padding(16.dp)
                )
            }
            // The 20dp pointer is shifted up by -10dp, half its own height, so it overlaps the
            // card's lower edge like a bubble tail. The offset does not change layout, so the
            // Column still reserves the full 20dp.
            Image(
                painter = painterResource(id = R.drawable.ic_shazam_chat_indicator),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .offset(y = (-10).dp)
            )
        }
    }
}

@Composable
fun IconButton(
    icon: Painter,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Because this shares its name with the material3 IconButton, a file that imports both needs a
    // qualified name to pick one.
    TextButton(
        onClick = onClick,
        modifier = modifier
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = colorResource(id = R.color.Green)
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The label uses onSurface at half alpha, so it follows the current theme but looks
            // muted. Long text is cut after two lines with an ellipsis.
            Text(
                text = text,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

@Composable
fun ListeningIcon() {
    // The size is fixed at 200dp, but scale(3f) draws it across about 600dp while layout still
    // counts only 200dp.
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.Asset("lottie/shazam_ripple1.json"))
    val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)

    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = Modifier
            .size(200.dp)
            .scale(3f)
    )
}

@Composable
fun ListeningTitle(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // Shows the same string resource as ChatBox, in the green that IconButton uses for its
        // icons.
        androidx.compose.material3.Text(
            text = stringResource(id = R.string.shazam_message_1),
            modifier = Modifier.align(Alignment.Center),
            color = colorResource(id = R.color.Green),
            textAlign = TextAlign.Center,
            fontSize = 18.sp,
        )
    }
}

@Composable
fun MicButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The inner Box's align(Center) overrides this TopStart default, so the button sits centred
    // across the full width.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // clickable comes after size, so the tap area is exactly the 140dp square, and a tap on
        // either image triggers onClick.
        Box(
            modifier = Modifier
                .size(140.dp)
                .align(Alignment.Center)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            // Layers draw in order: this 140dp base first, then the 100dp mic centred on top of
            // it, leaving a 20dp rim on each side.
            Image(
                painter = painterResource(id = R.drawable.ic_shazam_button),
                contentDescription = null,
                modifier = Modifier.size(140.dp),
                contentScale = ContentScale.FillWidth
            )
            Image(
                painter = painterResource(id = R.drawable.ic_shazam_mic),
                contentDescription = null,
                modifier = Modifier.size(100.dp),
                contentScale = ContentScale.FillWidth
            )
        }
    }
}

@Composable
fun NoMatchTitle(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // Unlike ListeningTitle, the text fills the width and relies on TextAlign.Center for
        // centring.
        androidx.compose.material3.Text(
            text = stringResource(id = R.string.shazam_message_2),
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(id = R.color.LightGrey),
            textAlign = TextAlign.Center,
            fontSize = 18.sp,
        )
    }
}

@Composable
@Preview
fun ShazamPreview() {
    // Surface provides the background and content colour the card needs for the preview.
    Surface {
        ChatBox()
    }
}
