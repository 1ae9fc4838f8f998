/*
 * Provides a composable that renders MetadataScreen with a default MetadataUiState.
 */
package hk.norrezo.feature.audioplayer.metadata

import androidx.compose.runtime.Composable

internal val sampleMetadataScreen: @Composable () -> Unit = {
    MetadataScreen(uiState = MetadataUiState())
}
