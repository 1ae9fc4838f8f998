/*
 * Draws the onboarding dialog's confirm text as one centred line in white bold 16 sp, read from
 * the onboarding string resources. It takes no parameters, so its text and style are fixed. Being
 * declared on RowScope, it can only be called inside a row's content lambda.
 */
package hk.norrezo.feature.onboarding.overlay.tutorial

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
import hk.norrezo.feature.onboarding.OnboardingResources

@Composable
fun RowScope.ConfirmButtonLabel(
) {
    Text(
        text = stringResource(OnboardingResources.string.on_boarding_dialog_confirm),
        modifier = Modifier
            .wrapContentWidth()
            .padding(start = 55.dp, end = 55.dp),
        color = Color.White,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        maxLines = 1,
    )
}
