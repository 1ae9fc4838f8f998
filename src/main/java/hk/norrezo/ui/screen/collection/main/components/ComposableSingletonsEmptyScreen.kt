package hk.norrezo.ui.screen.collection.main.components

import androidx.compose.runtime.Composable

// Shows the empty screen with its default arguments.
@Composable
internal fun EmptyScreenContent() {
    // Every argument keeps its default, so this always renders the same empty screen.
    EmptyScreen()
}
