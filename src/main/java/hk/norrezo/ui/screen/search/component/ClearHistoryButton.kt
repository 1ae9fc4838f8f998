package hk.norrezo.ui.screen.search.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.button.OutlinedTextButton

/**
 * Centred outlined button under the history list that clears every stored keyword.
 */
@Composable
fun ClearHistoryButton(onClick: () -> Unit) {
    // The full-width Box centres the button; the 16dp top and bottom padding keeps it apart from
    // the last history row and whatever follows.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        OutlinedTextButton(
            text = stringResource(R.string.search_clear_history),
            onClick = onClick,
        )
    }
}
