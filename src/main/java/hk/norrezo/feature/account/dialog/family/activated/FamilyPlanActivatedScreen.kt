/*
 * Shows a modal dialog confirming that the family plan is active. The dialog is a rounded card in
 * two stacked surfaces, holding a title, a dimmed message and a green button. When
 * isEnoughHeight() is true, an illustration overlaps the top of the card. That one flag sets three
 * things together: the card's top offset, the header height and whether the image is drawn. The
 * previews show the dialog in light and dark themes, in portrait and in landscape.
 */
package hk.norrezo.feature.account.dialog.family.activated

import android.content.res.Configuration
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

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.ext.isEnoughHeight
import hk.norrezo.feature.account.R

/**
 * Both callbacks default to no-ops, so the dialog can be composed without any wiring, as the
 * preview does. onDismiss is also the dialog's dismiss request, so a back press or an outside tap
 * closes it without calling onClick.
 */
@Composable
fun FamilyPlanActivatedScreen(
    onClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    Dialog(
        onDismissRequest = onDismiss,
    ) {
        Box(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The flag is read once here and reused below, so the offset, the header height and
            // the image can never disagree within one composition.
            val enoughHeight = isEnoughHeight()
            // Despite its name, this value only holds the top padding. The image is aligned to the
            // Box top and is 200dp tall, so it covers 0–200dp. The card starts at 100dp, and its
            // 100dp header fills 100–200dp. The lower half of the image therefore sits over the
            // header instead of over the text.
            val width = if (enoughHeight) {
                Modifier.padding(top = 100.dp)
            } else {
                Modifier
            }
            Column(
                modifier = width,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Card header; taller when there is room for the image above it
                Surface(
                    modifier = if (enoughHeight) {
                        Modifier
                            .height(100.dp)
                            .fillMaxWidth()
                    } else {
                        // Without the image, a 16dp strip is left, just enough to carry the
                        // rounded top corners before the body begins.
                        Modifier
                            .height(16.dp)
                            .fillMaxWidth()
                    },
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                ) {}
                // Only the bottom corners are rounded here, so this body and the header above read
                // as one card joined along a straight edge.
                Surface(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp),
                ) {
                    Column(
                        modifier = Modifier
                            .padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .wrapContentHeight(),
                            fontSize = 18.sp,
                            textAlign = TextAlign.Center,
                            color = MaterialTheme.colorScheme.onSurface,
                            text = stringResource(R.string.csl_dialog_family_plan_activated_title),
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .wrapContentHeight(),
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center,
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                            text = stringResource(R.string.csl_dialog_family_plan_activated_message1),
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // onClick runs first and onDismiss second, so the caller's action happens
                        // before the dialog asks to close.
                        GreenButton(
                            modifier = Modifier
                                .fillMaxWidth(),
                            onClick = {
                                onClick()
                                onDismiss()
                            },
                            text = stringResource(R.string.csl_dialog_family_plan_activated_button1),
                        )
                    }
                }
            }
            // The image is declared after the Column inside the Box, so it is drawn on top of the
            // card. Its null contentDescription marks it as decorative for accessibility.
            if (enoughHeight) {
                Image(
                    modifier = Modifier
                        .size(270.dp, 200.dp)
                        .align(Alignment.TopCenter),
                    painter = painterResource(R.drawable.ic_img_csl_flow),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                )
            }
        }
    }
}

@Composable
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Light")
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
private fun Preview() = MoovTheme {
    // This preview relies on the default no-op callbacks, so tapping the button here does nothing.
    FamilyPlanActivatedScreen()
}
