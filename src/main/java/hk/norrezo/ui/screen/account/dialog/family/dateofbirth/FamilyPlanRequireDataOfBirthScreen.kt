/*
 * Shows a modal Compose dialog that asks for a date of birth. It holds no state of its own:
 * uiState.dateOfBirth sets both the text on screen and the date the platform DatePickerDialog
 * opens on. A picked date goes back to the caller through onDateSet with a 1-based month, so the
 * caller must update uiState for the new date to appear. The layout has two forms, chosen by
 * isEnoughHeight(). The tall form has a header band and an illustration; the compact form has
 * neither.
 */
package hk.norrezo.ui.screen.account.dialog.family.dateofbirth

import android.app.DatePickerDialog
import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.ralvolin.moov.R
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.ext.isEnoughHeight
import hk.norrezo.core.ui.list.HorizontalDivider

/**
 * The three callbacks default to no-ops, so a caller can pass only uiState. In that case a picked
 * date is thrown away and the button does nothing.
 */
@Composable
fun FamilyPlanRequireDataOfBirthScreen(
    uiState: FamilyPlanRequireDataOfBirthUiState,
    onDateSet: (Int, Int, Int) -> Unit = { _, _, _ -> },
    onButtonClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Back presses and taps outside the dialog do not close it. The dialog stays up until the
    // caller stops composing this function, for example in response to onButtonClick.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        // Both the column and the illustration at the end are placed in this Box, so the image is
        // drawn on top of the upper part of the card.
        Box(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // This value is read once and used three times: for the column's top padding, for the
            // header band's height and for whether the illustration is shown.
            val isEnoughHeight = isEnoughHeight()
            // In the tall form, 100dp of padding plus the 100dp band adds up to 200dp above the
            // white content. That matches the 200dp height of the image at TopCenter, so the image
            // covers the padding and the band.
            Column(
                modifier = if (isEnoughHeight) Modifier.padding(top = 100.dp) else Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This empty Surface acts as the rounded top of the card. Its bottom corners are
                // square so that it joins the Surface below, whose bottom corners are rounded. In
                // the compact form it shrinks to a 16dp strip.
                Surface(
                    modifier = if (isEnoughHeight) Modifier
                        .height(100.dp)
                        .fillMaxWidth() else Modifier
                        .height(16.dp)
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp
                    ),
                    contentColor = MaterialTheme.colorScheme.primary
                ) {
                }
                // The height wraps its content, so the card grows with the text, for example with
                // longer strings in another language.
                Surface(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(
                        bottomStart = 16.dp,
                        bottomEnd = 16.dp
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
                        // Title
                        Text(
                            text = stringResource(R.string.csl_dialog_family_plan_activation_title),
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .wrapContentHeight(),
                            fontSize = 18.sp,
                            color = MaterialTheme.colorScheme.onSurface,
                            textAlign = TextAlign.Center,
                        )
                        // Sub-Message
                        Spacer(modifier = Modifier.height(4.dp))
                        // At half alpha the sub-message reads as secondary to the title above it.
                        Text(
                            text = stringResource(R.string.csl_dialog_family_plan_activation_message),
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .wrapContentHeight(),
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center,
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            text = stringResource(R.string.csl_dialog_family_plan_activation_dob_title),
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .wrapContentHeight(),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center,
                        )
                        HorizontalDivider(Modifier.fillMaxWidth(), 0.dp)
                        Spacer(modifier = Modifier.size(16.dp))
                        val context = LocalContext.current
                        // Keying remember on onDateSet rebuilds the listener only when a different
                        // callback is passed in. Otherwise a listener holding an old callback
                        // would keep being used.
                        val onDateSetListener = remember(onDateSet) {
                            DatePickerDialog.OnDateSetListener { _, year, month, day ->
                                // DatePicker months are zero-based
                                onDateSet(year, month + 1, day)
                            }
                        }
                        // The picker's month is zero-based, so the stored month is reduced by one.
                        // For example, a stored month of 3 opens the picker at index 2, which is
                        // March. The listener above adds the one back.
                        val dialog = DatePickerDialog(
                            context,
                            onDateSetListener,
                            uiState.dateOfBirth.year,
                            uiState.dateOfBirth.month - 1,
                            uiState.dateOfBirth.day
                        )
                        // Setting the upper bound to the current moment stops the picker from
                        // offering any future date.
                        dialog.datePicker.maxDate = System.currentTimeMillis()
                        // DatePickDialog
                        Text(
                            text = when {
                                // The formatted date appears only when isValid() passes. In every
                                // other case the hint string is shown, so an unset or rejected
                                // date never appears as raw numbers.
                                uiState.dateOfBirth.isValid() -> uiState.dateOfBirth.toString()
                                else -> stringResource(R.string.csl_dialog_family_plan_activation_dob_hint)
                            },
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .wrapContentHeight()
                                .clickable {
                                    // Tapping the date text opens the picker. A confirmed choice
                                    // flows back through onDateSetListener to onDateSet.
                                    dialog.show()
                                },
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                            fontSize = 18.sp,
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        HorizontalDivider(Modifier.fillMaxWidth(), 0.dp)

                        Spacer(modifier = Modifier.height(16.dp))
                        // Nothing here disables the button, even while the hint is showing. Any
                        // check on the chosen date has to happen in onButtonClick.
                        GreenButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(R.string.csl_dialog_family_plan_activation_button1),
                            onClick = onButtonClick
                        )
                    }
                }
            }
            // The illustration appears only in the tall form, where the padding and header band
            // leave room for it.
            if (isEnoughHeight) {
                Image(
                    painter = painterResource(id = R.drawable.ic_img_csl_flow),
                    contentDescription = null,
                    modifier = Modifier
                        .size(270.dp, 200.dp)
                        .align(Alignment.TopCenter),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}

/**
 * Renders light and dark variants in the default orientation and on a landscape pixel_5. The
 * landscape variants are likely to exercise the compact form.
 */
@Composable
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Light")
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
private fun Preview() {
    MoovTheme {
    }
}
