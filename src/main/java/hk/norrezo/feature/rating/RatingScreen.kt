/*
 * Draws a full-screen dimmed overlay for rating an item, chosen by the given state: a loading view
 * until data arrives, then a body picked by the sheet state. The rating body and the rated body
 * share one header block (title banner, description with an about button, item details). Below it,
 * the rating body shows score input and a confirm button, and the rated body shows the user's own
 * score. Whether the about sheet is open is kept only as local composition state, set by either
 * body's about callback and cleared by the about screen's callback. A close button is always drawn
 * on top and reports whether the confirm sheet was showing.
 */
package hk.norrezo.feature.rating

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.component.Loading
import hk.norrezo.core.ui.component.TransparentLoading
import hk.norrezo.feature.rating.about.RatingAboutScreen
import hk.norrezo.feature.rating.components.AboutButton
import hk.norrezo.feature.rating.components.CloseButton
import hk.norrezo.feature.rating.components.ConfirmButton
import hk.norrezo.feature.rating.components.RatingBox
import hk.norrezo.feature.rating.components.RatingDetails
import hk.norrezo.feature.rating.components.ScoreText
import hk.norrezo.feature.rating.confirm.RatingConfirmScreen

@Composable
fun RatingScreen(
    uiState: RatingUiState,
    onConfirm: () -> Unit = {},
    onDismissRequest: (Boolean) -> Unit,
    onRatings: (Float) -> Unit,
) {
    // Held with remember, not in uiState, so the flag lasts across recompositions but is not saved
    // when the screen leaves composition or the activity is recreated.
    var isAboutSheetOpen by remember { mutableStateOf(false) }

    // Black at 70% alpha dims what lies behind, and status bar padding keeps the centered content
    // and the close button below the status bar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.7f))
            .statusBarsPadding()
            // Swallows touches so they do not reach the content behind the overlay
            .pointerInput(Unit) {
            },
        contentAlignment = Alignment.Center
    ) {
        // Only the Success state can show a sheet or the about screen; Loading shows just the
        // plain Loading view.
        when (uiState) {
            is RatingUiState.Loading -> Loading()
            is RatingUiState.Success -> {
                when (uiState.sheetState) {
                    // With no sheet chosen yet, TransparentLoading is shown instead of any body.
                    RatingSheetState.None -> TransparentLoading()
                    is RatingSheetState.Rating -> RatingBody(
                        uiState = uiState,
                        onAbout = { isAboutSheetOpen = true },
                        onConfirm = onConfirm,
                        onRatings = onRatings
                    )

                    // The confirm sheet receives the whole state and gets no callbacks from here.
                    RatingSheetState.Confirm -> RatingConfirmScreen(uiState)
                    RatingSheetState.Rated -> RatedBody(
                        uiState = uiState,
                        onAbout = { isAboutSheetOpen = true },
                    )
                }
                // Drawn after the body, so the about screen sits above it in the Box. Because it
                // is inside the Success branch, a return to Loading hides it while the flag stays
                // true, and it reappears when Success comes back.
                if (isAboutSheetOpen) {
                    RatingAboutScreen { isAboutSheetOpen = false }
                }
            }
        }
        // Placed last in the Box, so it is drawn above every state. It passes true only for
        // Success with sheetState Confirm; Loading, None, Rating and Rated all pass false.
        CloseButton(
            onClick = {
                onDismissRequest.invoke(
                    (uiState as? RatingUiState.Success)?.sheetState is RatingSheetState.Confirm
                )
            }
        )
    }
}

/**
 * Stacks title, description and details in one centered column; the caller's modifier goes on that
 * column, so a clip there rounds all three parts together.
 */
@Composable
fun Content(
    modifier: Modifier = Modifier,
    thumbnail: Any?,
    label: String,
    avgScore: Float,
    onAbout: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        RatingTitle()
        RatingDesc(onAbout)
        RatingDetails(thumbnail, label, avgScore)
    }
}

@Composable
fun RatingBody(
    uiState: RatingUiState.Success,
    onAbout: () -> Unit,
    onConfirm: () -> Unit,
    onRatings: (Float) -> Unit
) {
    // Padding comes before widthIn here, so the 600 dp cap applies inside the 16 dp margins and
    // the column can reach 632 dp in total. RatedBody applies them in the other order, capping it
    // at 600 dp overall with 568 dp for content.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .widthIn(max = 600.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 16 dp rounded clip trims the corners of the title image and of the description's
        // background.
        Content(
            modifier = Modifier.clip(RoundedCornerShape(16.dp)),
            thumbnail = uiState.thumbnail, label = uiState.label, avgScore = uiState.avgScore,
            onAbout = onAbout
        )
        Spacer(Modifier.height(16.dp))
        RatingBox(
            Modifier.fillMaxWidth(), onRatings = onRatings
        )
        // Layers TransparentLoading over the confirm button while submitRating is true, and the
        // same flag is also passed to the button.
        Box(
            contentAlignment = Alignment.Center
        ) {
            ConfirmButton(uiState.currentSore, uiState.submitRating, onConfirm)
            if (uiState.submitRating) {
                TransparentLoading()
            }
        }
    }
}

@Composable
fun RatedBody(
    uiState: RatingUiState.Success,
    onAbout: () -> Unit
) {

    Column(
        modifier = Modifier
            .widthIn(max = 600.dp)
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Content(
            modifier = Modifier
                .wrapContentHeight()
                .clip(RoundedCornerShape(16.dp)),
            thumbnail = uiState.thumbnail,
            label = uiState.label,
            avgScore = uiState.avgScore,
            onAbout = onAbout,
        )
        Spacer(Modifier.height(16.dp))
        // Only the user's own score is shown here, with no rating input or confirm button.
        RatedBox(uiState.currentSore)
    }
}

/**
 * The 24 dp arrow is drawn first at top center, and the colored box starts 18 dp down. The box is
 * drawn after the arrow, so it covers the arrow's lower 6 dp (24 − 18). The modifier parameter
 * styles the inner colored column, not the outer Box.
 */
@Composable
fun RatingBackground(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
        Image(
            painter = painterResource(R.drawable.ic_rating_arrow_up),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(18.dp))
            // Clip before background makes the teal fill follow the 16 dp rounded corners; the
            // padding then insets the content 16 dp inside that fill.
            Column(
                modifier = modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color(0xFF22CBB8))
                    .padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                content()
            }
        }
    }
}

@Composable
fun RatedBox(
    currentSore: Float,
) {
    RatingBackground {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label is the string resource with ": " appended, then the score follows in the
            // same row.
            Text(
                text = "${stringResource(R.string.rating_my_score)}: ",
                color = Color.White,
                textAlign = TextAlign.Center
            )
            ScoreText(
                color = Color.White,
                align = TextAlign.Center,
                score = currentSore,
            )
        }
    }
}

@Composable
fun RatingDesc(
    onAbout: () -> Unit
) {
    // Uses the same teal as RatingBackground, across the full width with 24 dp vertical padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFF22CBB8))
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.rating_desc),
            fontSize = 16.sp,
            color = Color.Black,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(4.dp))
        AboutButton(onAbout)
    }
}

@Composable
fun RatingTitle() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // FillBounds stretches the image to the full width and a fixed 96 dp height without
        // keeping its aspect ratio. That height sets the Box size, so the title text is centered
        // within that band.
        Image(
            painter = painterResource(R.drawable.ic_rating_background),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(96.dp),
            contentScale = ContentScale.FillBounds
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            text = stringResource(R.string.rating_title),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            color = Color.White,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Four previews: light and dark in the default orientation, plus light and dark on a landscape
 * Pixel 5.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(
    name = "Light",
    device = "spec:parent=pixel_5,orientation=landscape"
)
@Preview(
    name = "Dark",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    device = "spec:parent=pixel_5,orientation=landscape"
)
@Composable
private fun Preview() {
    // The theme wraps the preview content so it renders with the app's styling in each light and
    // dark preview.
    MoovTheme {
        ratingScreenPreview()
    }
}
