/*
 * Holds composable lambdas in static fields, so each is created once and then reused. One draws
 * VotedScreen with a fixed DialogVotedUiState and empty share and dismiss callbacks. The other is
 * the text content for a confirm button.
 */
package hk.norrezo.feature.awards.dialog.voted

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import hk.norrezo.feature.awards.R

internal object ComposableSingletonsVotedScreenKt {

    // Preview of the voted screen with sample data and no-op callbacks
    @JvmField
    var sampleVotedScreen: @Composable () -> Unit = {
        VotedScreen(
            uiState = DialogVotedUiState(title = "Dear Children ", subTitle = "\u67f3\u61c9\u5ef7", votedCount = 5),
            onShare = {},
            onDismiss = {},
        )
    }

    /**
     * The RowScope receiver lets this lambda fill a Row-scoped slot, such as a button's content.
     * The label is the resource string in upper case, using the locale-invariant uppercase(), at
     * 16sp and centred.
     */
    @JvmField
    var confirmButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.ranking_confirm).uppercase(),
            fontSize = 16.sp,
            color = Color(0xFFDAA94A),
            textAlign = TextAlign.Center,
        )
    }
}
