/*
 * Provides preview renderers: two list-item lambdas that only draw a 16dp spacer, and a submit
 * button renderer built from a default submit state.
 */
package hk.norrezo.feature.voting.bottomsheet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.feature.voting.SubmitButtonUiState

// 16dp spacer used as a list item
internal val renderVoteItemPreview: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(16.dp))
}

// 16dp spacer used as a list item
internal val renderBottomItemPreview: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * Uses a SubmitUiState built from its defaults, so this renderer needs no arguments from the
 * caller.
 */
internal val renderSubmitButtonPreview: @Composable () -> Unit = {
    SubmitButton(uiState = SubmitButtonUiState.SubmitUiState())
}
