package hk.norrezo.ui.screen.profile.components.row

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.click.ListItemClick
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.res.multiLanguageResource

/**
 * A full-width button on the surface colour. The run button carries the run icon and sends a
 * Run click, which the run screens start a run from; any other button sends GoTo with its key.
 */
@Composable
fun ButtonRow(
    uiState: ModuleUiState.ButtonRowUiState,
    onClick: (click: Click) -> Unit,
) {
    // The surface background spans the full width. The 16dp side and 8dp vertical padding inset
    // only the button.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The icon picks both the drawable and the click type. Both branches report the same
        // uiState.key.
        when (uiState.icon) {
            // Without an icon, the button shows only its text and reports GoTo.
            ModuleUiState.ButtonRowUiState.Icon.None -> GreenButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onClick(ListItemClick.Button.GoTo(uiState.key)) },
                text = multiLanguageResource(uiState.text),
            )

            // The Run icon adds the run drawable and reports Run instead of GoTo.
            ModuleUiState.ButtonRowUiState.Icon.Run -> GreenButton(
                modifier = Modifier.fillMaxWidth(),
                painter = painterResource(R.drawable.ic_run),
                onClick = { onClick(ListItemClick.Button.Run(uiState.key)) },
                text = multiLanguageResource(uiState.text),
            )
        }
    }
}
