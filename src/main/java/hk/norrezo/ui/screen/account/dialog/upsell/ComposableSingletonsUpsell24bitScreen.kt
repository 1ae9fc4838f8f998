/*
 * Renders Upsell24bitScreen inside MoovTheme for the Compose tooling preview, with a sample key
 * and text in each of the four slots.
 */
package hk.norrezo.ui.screen.account.dialog.upsell

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.MoovTheme

@Preview
@Composable
private fun previewUpsell24bitScreen() {
    MoovTheme {
        // thumbnail and label keep their null defaults, and no onAction or onDismiss is passed.
        Upsell24bitScreen(
            uiState = Upsell24bitUiState(
                leftKey = Key("TEST"),
                leftText = "Left",
                middleKey = Key("TEST"),
                middleText = "Middle",
                rightKey = Key("TEST"),
                rightText = "Right",
                bottomKey = Key("TEST"),
                bottomText = "Bottom"
            )
        )
    }
}
