/*
 * Draws a full-screen dark overlay for onboarding. It shows a looping Lottie tutorial loaded from
 * assets, a bold title, a pill-shaped subtitle and an outlined confirm button, stacked down the
 * centre. The only callback is the button, which passes clicks straight to the caller's onClick.
 * ConfirmButtonContent supplies that button's label as a RowScope lambda, so the button can place
 * it inside its own row.
 */
package hk.norrezo.ui.screen.onboarding.component.overlay

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Content of the outlined confirm button in the score picker overlay.
 */
internal val ConfirmButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.on_boarding_dialog_confirm),
        fontSize = 16.sp,
        color = Color.White,
        fontWeight = FontWeight.Bold,
        modifier = Modifier.wrapContentWidth().padding(horizontal = 55.dp),
        textAlign = TextAlign.Center,
        maxLines = 1,
    )
}

/**
 * The overlay holds no visibility state. The caller decides when to show it and normally hides it
 * from onClick.
 */
@Composable
fun ScorePickerOverlay(onClick: () -> Unit) {
    // Color(0xCC000000) is ARGB black with alpha 0xCC, about 80% opacity, so the screen behind
    // stays faintly visible.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xCC000000)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The composition is null until the asset has loaded, and stays null if loading fails.
            // In that case LottieAnimation draws nothing, but the 200dp size still reserves the
            // space.
            val composition by rememberLottieComposition(LottieCompositionSpec.Asset("lottie/on_boarding_tutorial.json"))
            // IterateForever keeps the tutorial looping for as long as the overlay is composed.
            val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)
            // Progress is passed as a lambda, so it is read at draw time instead of recomposing
            // the whole column every frame.
            LottieAnimation(composition = composition, progress = { progress }, modifier = Modifier.size(200.dp))

            // With maxLines = 1 and the default overflow, a title too long for one line is clipped
            // rather than wrapped.
            Text(
                text = stringResource(R.string.on_boarding_dialog_title),
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(start = 16.dp, end = 16.dp),
                color = Color.White,
                textAlign = TextAlign.Center,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
            )

            Spacer(modifier = Modifier.size(16.dp))

            // CircleShape on a box wider than it is tall gives a pill shape. White at 20% alpha
            // over the dark scrim makes a light grey backdrop.
            Box(modifier = Modifier.background(Color.White.copy(alpha = 0.2f), shape = CircleShape)) {
                Text(
                    text = stringResource(R.string.on_boarding_dialog_subtitle),
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(start = 32.dp, top = 8.dp, end = 32.dp, bottom = 8.dp),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                )
            }

            Spacer(modifier = Modifier.size(32.dp))

            // The transparent container lets the scrim show through the button. The white 1dp
            // border and white label provide the contrast.
            OutlinedButton(
                onClick = onClick,
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(start = 16.dp, end = 16.dp),
                border = BorderStroke(1.dp, Color.White),
                shape = CircleShape,
                colors = ButtonDefaults.outlinedButtonColors(containerColor = Color.Transparent)
            ) {
                // The label's 55dp horizontal padding sets most of the button's width.
                ConfirmButtonContent()
            }
        }
    }
}
