/*
 * Renders the landing screen's top banner in one of three forms chosen from a
 * LandingAccountBannerUiState: register and login buttons, a member greeting with one action
 * button, or an empty banner. Every form is drawn inside LandingBannerContainer, which measures
 * itself and then paints a cropped background image at that size behind a status-bar spacer, a
 * tinted logo and the caller's content. The two filled variants read the system dark theme by
 * default and switch text and button colors between the theme surface color and white or light
 * grey. Clicks are passed up as callbacks that default to doing nothing.
 */
package hk.norrezo.ui.screen.landing

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.ralvolin.moov.R
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.OutlinedTextButton

@Composable
fun LandingAccountBanner(
    uiState: LandingAccountBannerUiState,
    onMemberClick: () -> Unit = {},
    onRegisterClick: () -> Unit = {},
    onLoginClick: () -> Unit = {},
) {
    // The None branch still builds the container with empty content, so the banner keeps its
    // background, status-bar spacing and logo with nothing below them.
    when (uiState) {
        is LandingAccountBannerUiState.Login -> NoMemberBanner(
            onRegisterClick = onRegisterClick,
            onLoginClick = onLoginClick,
        )

        is LandingAccountBannerUiState.Member -> LandingAccountBanner(
            member = uiState,
            onMemberClick = onMemberClick,
        )

        is LandingAccountBannerUiState.None -> LandingBannerContainer {
        }
    }
}

/**
 * Shared frame for every banner form: a box at least 120 dp tall whose background image matches
 * whatever size the box ends up with.
 */
@Composable
private fun LandingBannerContainer(
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // Starts unspecified and is filled in pixels by onGloballyPositioned after the first layout,
    // which recomposes the box; the image therefore only appears from the second pass onward.
    val size = remember { mutableStateOf(Size.Unspecified) }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 120.dp)
            .onGloballyPositioned { size.value = it.size.toSize() },
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The background image is drawn only once the container has been measured
        if (size.value != Size.Unspecified) {
            // Pixel size is turned back into dp through the current density, so a 1080 by 360 px
            // box at density 3 gives a 360 by 120 dp image that exactly covers it.
            AsyncImage(
                model = ImageRequest.Builder(context).data(R.drawable.ic_account_banner_bg).build(),
                contentDescription = null,
                modifier = Modifier.size(size = with(density) { size.value.toDpSize() }),
                contentScale = ContentScale.Crop,
            )
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // statusBarsPadding gives this empty spacer a height equal to the status bar inset,
            // pushing the logo and content below the status bar when drawing edge to edge.
            Spacer(Modifier.statusBarsPadding())
            Box(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                // The logo is tinted with the surface color so it stays readable on the background
                // image in both themes.
                Image(
                    painter = painterResource(R.drawable.ic_moov_logo_full),
                    contentDescription = null,
                    modifier = Modifier.size(125.dp, 25.dp),
                    contentScale = ContentScale.Crop,
                    colorFilter = ColorFilter.tint(color = MaterialTheme.colorScheme.surface),
                )
            }
            content()
        }
    }
}

/**
 * Private overload told apart from the public one by its parameters; isDarkTheme comes first with
 * a default, so callers pass the rest by name.
 */
@Composable
private fun LandingAccountBanner(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    member: LandingAccountBannerUiState.Member,
    onMemberClick: () -> Unit,
) {
    LandingBannerContainer(
        content = {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Spacer(Modifier.width(16.dp))
                // Weight 1f lets the two text lines take all width left after the spacers and the
                // button, so long text wraps instead of pushing the button off screen.
                Column(
                    modifier = Modifier.weight(weight = 1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(Modifier.size(4.dp))
                    Text(
                        text = member.text1,
                        color = if (isDarkTheme) MaterialTheme.colorScheme.surface else Color.White,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 18.sp,
                    )
                    Text(
                        text = member.text2,
                        color = if (isDarkTheme) MaterialTheme.colorScheme.surface else Color.White,
                        fontWeight = FontWeight.Normal,
                        fontSize = 12.sp,
                    )
                    Spacer(Modifier.size(4.dp))
                }
                Spacer(Modifier.width(8.dp))
                // A 100 dp corner radius is larger than half of any normal button height, so the
                // button is drawn as a pill.
                Button(
                    onClick = onMemberClick,
                    modifier = Modifier.wrapContentWidth(),
                    shape = RoundedCornerShape(100.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (isDarkTheme) MaterialTheme.colorScheme.surface else Color.White,
                    ),
                ) {
                    // Primary text color sits on the white or surface container chosen above.
                    Text(
                        text = member.button,
                        modifier = Modifier.padding(horizontal = 8.dp),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 16.sp,
                    )
                }
                Spacer(Modifier.size(16.dp))
            }
            Spacer(Modifier.size(16.dp))
        },
    )
}

/**
 * Public, unlike the member variant, so it can be placed on its own outside LandingAccountBanner.
 */
@Composable
fun NoMemberBanner(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    onRegisterClick: () -> Unit,
    onLoginClick: () -> Unit,
) {
    LandingBannerContainer(
        content = {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Spacer(Modifier.width(16.dp))
                // Both buttons take weight 1f and share the width left after 40 dp of spacers
                // equally; at 360 dp wide each button gets 160 dp.
                Button(
                    onClick = onRegisterClick,
                    modifier = Modifier.weight(weight = 1f),
                    shape = RoundedCornerShape(100.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (isDarkTheme) MaterialTheme.colorScheme.surface else Color.White,
                    ),
                ) {
                    bannerButtonContent()
                }
                Spacer(Modifier.width(8.dp))
                // The outlined login button uses light grey in the light theme rather than the
                // white used by the filled register button.
                OutlinedTextButton(
                    modifier = Modifier.weight(weight = 1f),
                    text = stringResource(R.string.landing_banner_no_member_button_login),
                    color = if (isDarkTheme) MaterialTheme.colorScheme.surface else Color(0xFFEBEBEB),
                    onClick = onLoginClick,
                )
                Spacer(Modifier.size(16.dp))
            }
            Spacer(Modifier.size(16.dp))
        },
    )
}

/**
 * Two previews render the same content with night mode off and on.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
    }
}
