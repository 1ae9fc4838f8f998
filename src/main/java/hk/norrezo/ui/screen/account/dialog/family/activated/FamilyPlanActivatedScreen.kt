/*
 * Shows a modal dialog saying the family plan is active, as a card with a title, a faded message
 * and one green button. When isEnoughHeight() holds, the card is pushed 100dp down and topped by a
 * 100dp rounded strip, and an illustration is drawn over that strip; otherwise the strip shrinks
 * to 16dp and the image is left out. Dismissing runs onSecondary, and the button runs onPrimary
 * then onSecondary. The Dialog stays visible while this composable is in composition, so hiding it
 * is up to the caller's callbacks.
 */
package hk.norrezo.ui.screen.account.dialog.family.activated

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.ralvolin.moov.R
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.ext.isEnoughHeight

/**
 * Both callbacks default to no-ops, so with no arguments neither the dismiss gesture nor the
 * button hides anything.
 */
@Composable
fun FamilyPlanActivatedScreen(
    onPrimary: () -> Unit = {},
    onSecondary: () -> Unit = {},
) {
    // onDismissRequest fires on back press or a tap outside the dialog; it only reports the
    // request and does not remove the Dialog.
    Dialog(
        onDismissRequest = onSecondary,
    ) {
        // Box draws its children in order, so the Image placed after the Column lands on top of
        // the card.
        Box(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // One flag drives the column offset, the strip height and the image, which keeps these
            // three in step.
            val isEnoughHeight = isEnoughHeight()
            Column(
                modifier = if (isEnoughHeight) Modifier.padding(top = 100.dp) else Modifier,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 200dp image starts at the Box top, so it covers the 100dp top padding plus
                // this 100dp strip and its bottom edge meets the body surface.
                Surface(
                    modifier = if (isEnoughHeight) Modifier
                        .fillMaxWidth()
                        .height(height = 100.dp) else Modifier
                        .fillMaxWidth()
                        .height(height = 16.dp),
                    shape = RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp
                    ),
                ) { }
                // Only the bottom corners are rounded, so this surface continues the strip's
                // top-rounded shape as one card.
                Surface(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(
                        bottomEnd = 16.dp,
                        bottomStart = 16.dp
                    ),
                ) {
                    Column(
                        modifier = Modifier.padding(
                            start = 24.dp,
                            top = 8.dp,
                            end = 24.dp,
                            bottom = 16.dp
                        ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // align from ColumnScope overrides the column's Start alignment, centring
                        // each text while the button still fills the width.
                        Text(
                            modifier = Modifier
                                .align(alignment = Alignment.CenterHorizontally)
                                .wrapContentHeight(),
                            text = stringResource(R.string.csl_dialog_family_plan_activated_title),
                            textAlign = TextAlign.Center,
                            fontSize = 18.sp,
                            color = MaterialTheme.colorScheme.onSurface,
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        // Half the alpha of onSurface sets the message apart from the title.
                        Text(
                            modifier = Modifier
                                .align(alignment = Alignment.CenterHorizontally)
                                .wrapContentHeight(),
                            text = stringResource(
                                R.string.csl_dialog_family_plan_activated_message1
                            ),
                            textAlign = TextAlign.Center,
                            fontSize = 16.sp,
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // onPrimary runs before onSecondary, so its work happens before the
                        // dismiss path runs.
                        GreenButton(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = {
                                onPrimary()
                                onSecondary()
                            },
                            text = stringResource(R.string.csl_dialog_family_plan_activated_button1),
                        )
                    }
                }
            }
            if (isEnoughHeight) {
                // A null contentDescription marks the image as decorative, and Fit keeps the
                // drawable's proportions inside the 270 by 200dp box.
                Image(
                    painter = painterResource(R.drawable.ic_img_csl_flow),
                    contentDescription = null,
                    modifier = Modifier
                        .size(width = 270.dp, height = 200.dp)
                        .align(Alignment.TopCenter),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Preview(
    name = "Light",
    device = "spec:parent=pixel_5,orientation=landscape"
)
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        // All defaults are used, so the preview's callbacks do nothing.
        FamilyPlanActivatedScreen(

        )
    }
}
