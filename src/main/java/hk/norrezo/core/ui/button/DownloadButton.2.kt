package hk.norrezo.core.ui.button

import androidx.compose.runtime.Composable

@Composable
fun DownloadButton(
    onClick: () -> Unit,
) {
    // Returns whatever CircularButton returns, which for a composable is Unit; the click handler
    // is passed straight through.
    return CircularButton(onClick, DownloadButtonContent)
}
