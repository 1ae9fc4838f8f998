/*
 * Renders the voting eligibility page, which shows a checklist of two requirements, signing in and
 * holding a paid membership. EligiblePage picks a one-column or a two-column layout from the
 * window width class. Both layouts share TopHeader for the artwork and EligibleContent for the
 * checklist. EligibleContent maps each requirement's EligibleStatus from the Success state onto an
 * EligibleItem. Button taps are passed up through onClick as VoteScreenClick values, so this page
 * never changes the state itself.
 */
package hk.norrezo.feature.voting.pages

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.feature.voting.EligibleStatus
import hk.norrezo.feature.voting.EligibleUiState
import hk.norrezo.feature.voting.R
import hk.norrezo.feature.voting.VoteScreenClick
import hk.norrezo.feature.voting.components.VoteLargeText
import hk.norrezo.feature.voting.components.VoteSubTitle
import hk.norrezo.feature.voting.components.VoteText
import hk.norrezo.feature.voting.components.VoteTitle

/**
 * Draws a filled dome in the page background colour, anchored to the bottom of the enclosing Box,
 * so the coloured header appears to curve into the content below. Sizes come from the full screen
 * width, not from the Box. For example, 360dp at density 2 gives screenWidth 720px and waveHeight
 * 90px.
 */
@Composable
fun BoxScope.Backdrop(
    color: Color = MaterialTheme.colorScheme.background,
) {
    val screenWidth = LocalDensity.current.run { LocalConfiguration.current.screenWidthDp.dp.toPx() }
    val waveHeight = screenWidth / 8
    // With a zero height, the Canvas has no area, so the curve is drawn entirely above its top
    // edge, over the header image.
    val bottomHeight = LocalDensity.current.run { 0.dp.toPx() }

    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(LocalDensity.current.run { bottomHeight.toDp() })
            .align(Alignment.BottomCenter),
    ) {
        val canvas = drawContext.canvas
        val paint = Paint()
        paint.color = color
        val path = Path()

        // Move to the top left corner
        path.moveTo(0f, 0f)

        // Draw the top curve from left to right
        path.quadraticBezierTo(
            x1 = screenWidth / 2,
            y1 = -waveHeight,
            x2 = screenWidth,
            y2 = 0f
        )

        // A path drawn with the default fill style is closed back to its start, so the arc and the
        // baseline enclose a solid dome.
        canvas.drawPath(path, paint)
        // Covers the area from the baseline down to bottomHeight, which matches the Canvas height
        // set above.
        canvas.drawRect(0f, 0f, screenWidth, bottomHeight, paint)
    }
}

@Composable
fun EligiblePage(
    uiState: EligibleUiState.Success,
    onClick: (Click) -> Unit = {}
) {
    // Compact phones get a single scrolling column. Every wider class, Medium included, gets the
    // side-by-side layout.
    val widthSizeClass = LocalWindowSizeProvider.current.widthSizeClass
    when (widthSizeClass) {
        WindowWidthSizeClass.Compact -> EligibleCompact(uiState, onClick)
        else -> EligibleExpanded(uiState, onClick)
    }
}

@Composable
fun EligibleCompact(
    uiState: EligibleUiState.Success,
    onClick: (Click) -> Unit = {}
) {
    // The whole column scrolls, so the header scrolls away together with the checklist.
    Column(
        Modifier.verticalScroll(rememberScrollState()),
    ) {
        TopHeader()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    MaterialTheme.colorScheme.background
                )
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VoteTitle(stringResource(R.string.voting_eligible_title))
            Spacer(Modifier.size(16.dp))
            VoteLargeText(stringResource(R.string.voting_eligible_desc))
            Spacer(Modifier.size(30.dp))

            EligibleContent(uiState, onClick)
            Spacer(Modifier.size(30.dp))
        }
    }
}

@Composable
fun EligibleExpanded(
    uiState: EligibleUiState.Success,
    onClick: (Click) -> Unit = {}
) {
    // The two halves split the width 1:1. The left half stays fixed and the right half scrolls on
    // its own.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
        ) {
            // The backdrop is turned off here because the header no longer sits above the content,
            // and Backdrop measures the full screen width rather than this half.
            TopHeader(
                modifier = Modifier.weight(1f),
                showBackdrop = false
            )
            // The header and the title text share the left column's height equally because of the
            // matching weights.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp)
            ) {
                VoteTitle(stringResource(R.string.voting_eligible_title))
                Spacer(Modifier.size(16.dp))
                VoteLargeText(stringResource(R.string.voting_eligible_desc))
                Spacer(Modifier.size(16.dp))
            }
        }

        // When the checklist is shorter than the pane, it is centred vertically. Once it grows
        // taller, it scrolls.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            EligibleContent(uiState, onClick)
            Spacer(Modifier.size(30.dp))
        }
    }
}

@Composable
fun EligibleContent(
    uiState: EligibleUiState.Success,
    onClick: (Click) -> Unit
) {
    // The requirements appear in a fixed order, sign-in first and membership second. Each item
    // keeps the default showLine, so a connector line is drawn below the last item as well.
    Column(
        Modifier.fillMaxWidth(),
    ) {

        EligibleItem(
            title = stringResource(R.string.voting_eligible_login),
            desc = stringResource(R.string.voting_eligible_login_desc),
            btnLabel = stringResource(R.string.voting_eligible_login_btn),
            status = uiState.requireLogin
        ) { onClick(VoteScreenClick.RequireLogin) }

        EligibleItem(
            title = stringResource(R.string.voting_eligible_payment),
            desc = stringResource(R.string.voting_eligible_payment_desc),
            btnLabel = stringResource(R.string.voting_eligible_payment_btn),
            status = uiState.requirePaidMember
        ) { onClick(VoteScreenClick.RequirePaidMember) }
    }
}

/**
 * Draws one checklist step, with a circular tick marker and a connector line on the left and the
 * text on the right. Only the Require status shows the action button. Done recolours the marker,
 * and any other status shows only the outlined marker and the text.
 */
@Composable
fun EligibleItem(
    title: String,
    desc: String,
    btnLabel: String,
    status: EligibleStatus = EligibleStatus.None,
    showLine: Boolean = true,
    onClick: () -> Unit
) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            Modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // For example, Done gives a green filled circle, no visible border and a white tick.
            // Any other status gives an outlined circle with an onSurface tick.
            val done = status == EligibleStatus.Done
            Box(
                Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .border(
                        BorderStroke(
                            1.dp,
                            if (done) Color.Transparent else MaterialTheme.colorScheme.onSurface
                        ), CircleShape
                    )
                    .background(if (done) Color(0xFF2EB84B) else Color.Unspecified)
                    .padding(8.dp),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painterResource(R.drawable.ic_tick), null, Modifier,
                    tint = if (done) Color.White else MaterialTheme.colorScheme.onSurface,
                )
            }
            if (showLine) VerticalLine(status)
        }
        // The weight lets the text column take all the width left after the marker column.
        Column(Modifier.fillMaxWidth().weight(1f).padding(horizontal = 16.dp)) {
            VoteSubTitle(title)
            Spacer(Modifier.size(8.dp))
            VoteText(desc)
            Spacer(Modifier.size(8.dp))

            // The button is only shown while the requirement is still outstanding, so a completed
            // step cannot be tapped again.
            if (status == EligibleStatus.Require) {
                GreenButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 44.dp),
                    onClick = { onClick() },
                    text = btnLabel,
                    elevation = ButtonDefaults.buttonElevation(defaultElevation = 8.dp),
                    containerColor = MaterialTheme.colorScheme.primary
                )
            }
        }
    }
}

@Composable
fun TopHeader(
    modifier: Modifier = Modifier,
    showBackdrop: Boolean = true
) {
    // The caller's modifier comes first, so a weight passed in from the expanded layout sizes the
    // whole header.
    Column(
        modifier.background(MaterialTheme.colorScheme.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.size(24.dp))
        // Backdrop is a BoxScope extension, so it must be placed inside this Box. It is drawn
        // after the image, so the dome appears on top of the image's lower part.
        Box(
            Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            EligibleHeader()
            if (showBackdrop) {
                Backdrop()
            }
        }
    }
}

@Composable
fun EligibleHeader() {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weighted spacer takes up any extra height the parent gives, which pushes the image
        // to the bottom of the column.
        Spacer(Modifier.weight(1f))
        Image(
            modifier = Modifier.width(160.dp).height(182.dp),
            painter = painterResource(R.drawable.ic_eligible),
            contentDescription = null
        )
    }
}

@Composable
fun VerticalLine(status: EligibleStatus = EligibleStatus.None) {
    // A Require step is tall enough to hold its button, so its line doubles to 120dp to reach the
    // next marker. Other statuses use 60dp.
    Box(
        Modifier
            .width(1.dp)
            .height(if (status == EligibleStatus.Require) 120.dp else 60.dp)
            .background(
                if (status == EligibleStatus.Done)
                    Color(0xFF2EB84B)
                else
                    MaterialTheme.colorScheme.onSurface
            )
    )
}

/**
 * Shows the header alone under the app theme, in both light and dark mode.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        TopHeader()
    }
}
