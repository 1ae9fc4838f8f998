/*
 * Renders the landing screen's account banner by choosing one of three layouts from a
 * LandingAccountBannerUiState: Login shows register and login buttons, Member shows two text lines
 * beside a pill button, and None draws nothing. Both visible layouts go through
 * LandingBannerContainer, which measures itself first and only then draws a cropped background
 * image of the same size, with a status-bar spacer above the content. Clicks travel up through the
 * lambdas, and the only state held here is the container's measured size.
 */
package hk.norrezo.feature.landing

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.OutlinedTextButton
import hk.norrezo.core.ui.button.WhiteTextButton

/**
 * Callbacks default to no-ops; the Member branch uses only onClick and the Login branch uses only
 * onRegisterClick and onLoginClick.
 */
@Composable
fun LandingAccountBanner(
    uiState: LandingAccountBannerUiState,
    onClick: () -> Unit = {},
    onRegisterClick: () -> Unit = {},
    onLoginClick: () -> Unit = {},
) {
    when (uiState) {
        is LandingAccountBannerUiState.Login -> NoMemberBanner(
            onRegisterClick = onRegisterClick,
            onLoginClick = onLoginClick,
        )

        is LandingAccountBannerUiState.Member -> LandingAccountBanner(uiState, onClick)

        is LandingAccountBannerUiState.None -> {}
    }
}

@Composable
private fun LandingBannerContainer(content: @Composable () -> Unit) {
    // Starts as Unspecified; the first layout pass writes the pixel size and triggers a
    // recomposition, so the background image appears one frame after the content.
    var size by remember { mutableStateOf(Size.Unspecified) }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 120.dp)
            .onGloballyPositioned { size = it.size.toSize() },
        contentAlignment = Alignment.BottomCenter // 依附底部
    ) {
        // The background image is drawn only once the container has been measured
        if (size != Size.Unspecified) {
            // Drawn before the Column, so it sits beneath the content; the pixel size is converted
            // to dp with the current density, and Crop fills the box without distorting the image.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(R.drawable.bg_landing_account)
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(with(LocalDensity.current) { size.toDpSize() }),
                contentScale = ContentScale.Crop
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Moves the content below the status bar inset while the background still covers that
            // area.
            Spacer(
                modifier = Modifier.statusBarsPadding()
            )

            content()
        }
    }
}

@Composable
fun NoMemberBanner(onRegisterClick: () -> Unit, onLoginClick: () -> Unit) {
    LandingBannerContainer {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Spacer(Modifier.width(16.dp))
            // Both buttons take weight 1f, so they share the width left after the 40dp of spacers
            // equally; on a 360dp row each gets 160dp.
            WhiteTextButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.landing_banner_no_member_button_free_trial),
                onClick = onRegisterClick,
            )
            Spacer(Modifier.width(8.dp))
            OutlinedTextButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.landing_banner_no_member_button_login),
                onClick = onLoginClick,
                outlineColor = Color(0xFFEBEBEB),
            )
            Spacer(Modifier.size(16 .dp))
        }
        // Adds a 16dp bottom margin below the buttons.
        Spacer(Modifier.size(16.dp))
    }
}

@Composable
private fun LandingAccountBanner(
    member: LandingAccountBannerUiState.Member,
    onClick: () -> Unit,
) {
    LandingBannerContainer {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Spacer(Modifier.width(16.dp))

            // Weight 1f lets long text wrap within the remaining width while the button keeps its
            // own width.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                Spacer(Modifier.size(4.dp))
                Text(
                    text = member.text1,
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Text(
                    text = member.text2,
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                )
                Spacer(Modifier.size(4 .dp))
            }
            Spacer(Modifier.width(8.dp))

            // A 100dp corner radius gives a pill shape for any button under 200dp tall, and the
            // white container with primary-coloured text contrasts with the background image.
            Button(
                onClick = onClick,
                modifier = Modifier.wrapContentWidth(),
                shape = RoundedCornerShape(100.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                )

            ) {
                Text(
                    text = member.button,
                    modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 16.sp,
                )
            }
            Spacer(Modifier.size(16 .dp))
        }
        Spacer(Modifier.size(16 .dp))
    }
}


/**
 * Wraps an empty theme, so this preview renders nothing.
 */
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
    }
}
