/*
 * Defines two composable sample lambdas that draw Upsell24bitScreen with fixed text and keys in
 * all four slots; the themed one runs the plain one inside MoovTheme.
 */
package hk.norrezo.feature.account.dialog.upsell

import androidx.compose.runtime.Composable
import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.MoovTheme

/**
 * All four slots share Key("TEST"), so the keys cannot tell the slots apart; thumbnail and label
 * stay null.
 */
internal val upsell24bitSample: @Composable () -> Unit = {
    Upsell24bitScreen(
        uiState = Upsell24bitUiState(
            leftKey = Key("TEST"),
            leftText = "Left",
            middleKey = Key("TEST"),
            middleText = "Middle",
            rightKey = Key("TEST"),
            rightText = "Right",
            bottomKey = Key("TEST"),
            bottomText = "Bottom",
        ),
    )
}

internal val themedUpsell24bitSample: @Composable () -> Unit = {
    MoovTheme {
        upsell24bitSample()
    }
}
