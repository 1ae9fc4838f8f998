/*
 * Stacks two ScoreText entries vertically, aligned to the start edge.
 */
package hk.norrezo.feature.rating.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Composable
internal fun scoreTextContent() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The zero score sits above 4.5, so a zero and a fractional score show one above the
        // other.
        ScoreText(score = 0f)
        ScoreText(score = 4.5f)
    }
}
