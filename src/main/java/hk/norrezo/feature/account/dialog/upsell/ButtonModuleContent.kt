/*
 * Draws a dialog's button area from Upsell24bitUiState: a row of up to three text buttons above
 * one full-width button, each shown only when its key and text are both non-null, with each click
 * passing that key to the matching callback.
 */
package hk.norrezo.feature.account.dialog.upsell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import hk.norrezo.core.model.Key

@Composable
private fun ButtonModuleContent(
    uiState: Upsell24bitUiState,
    onLeftClick: (Key?) -> Unit,
    onMiddleClick: (Key?) -> Unit,
    onRightClick: (Key?) -> Unit,
    onBottomClick: (Key?) -> Unit
) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Each shown row button has weight(1f), so the shown buttons split the width evenly; with
        // two shown, each takes half, and with none the row is empty.
        Row(modifier = Modifier, Arrangement.Start, Alignment.Top) {
            // A slot missing its key or its text is skipped, so these callbacks only ever receive
            // a non-null key even though they accept Key?.
            if (uiState.leftKey != null && uiState.leftText != null) {
                TextButton(
                    modifier = Modifier.weight(1f),
                    content = { Text(uiState.leftText) },
                    onClick = { onLeftClick(uiState.leftKey) }
                )
            }

            if (uiState.middleKey != null && uiState.middleText != null) {
                TextButton(
                    modifier = Modifier.weight(1f),
                    content = { Text(uiState.middleText) },
                    onClick = { onMiddleClick(uiState.middleKey) }
                )
            }

            if (uiState.rightKey != null && uiState.rightText != null) {
                TextButton(
                    modifier = Modifier.weight(1f),
                    content = { Text(uiState.rightText) },
                    onClick = { onRightClick(uiState.rightKey) }
                )
            }
        }

        // The bottom button sits outside the row, so it spans the full width whichever row buttons
        // are shown.
        if (uiState.bottomKey != null && uiState.bottomText != null) {
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                content = { Text(uiState.bottomText) },
                onClick = { onBottomClick(uiState.bottomKey) }
            )
        }
    }
}
