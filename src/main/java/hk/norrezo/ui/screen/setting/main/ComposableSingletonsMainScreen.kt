/*
 * Holds one composable lambda that lays out a dialog body as a top-aligned column, with a centered
 * title above a message, both read from string resources.
 */
package hk.norrezo.ui.screen.setting.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.text.m3.AlertDialogText
import hk.norrezo.core.ui.text.m3.AlertDialogTitle

/**
 * Being an object, the lambda is created once and shared by every caller, and since the property
 * is a var, reassigning it changes the content everywhere.
 */
object ComposableSingletonsMainScreen {
    // Content of the Bluetooth lyrics dialog: centered title and message
    internal var bluetoothLyricsDialogContent: @Composable (() -> Unit) = {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // Center text alignment centers the title's lines within its own width, while the
            // column's alignment centers the title composable itself.
            AlertDialogTitle(
                text = stringResource(R.string.setting_bluetooth_lyrics_dialog_title),
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Unlike the title, no textAlign is passed here.
            AlertDialogText(text = stringResource(R.string.setting_bluetooth_lyrics_dialog_message))
        }
    }
}
