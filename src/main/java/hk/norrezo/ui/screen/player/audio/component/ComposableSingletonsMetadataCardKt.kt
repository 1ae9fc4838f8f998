/*
 * Renders the metadata card from a default-constructed metadata state.
 */
package hk.norrezo.ui.screen.player.audio.component

import androidx.compose.runtime.Composable
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState

@Composable
fun previewMetadataCard() = MetadataCard(AudioPlayerUiState.MetadataUiState())
