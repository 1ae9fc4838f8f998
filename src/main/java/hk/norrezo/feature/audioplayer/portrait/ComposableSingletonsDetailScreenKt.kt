/*
 * Holds a composable lambda that renders DetailScreen from fixed values alone. It passes sample
 * song metadata, lyrics set to None and streams still in the Loading state, so nothing outside
 * this file has to supply data.
 */
package hk.norrezo.feature.audioplayer.portrait

import androidx.compose.runtime.Composable
import hk.norrezo.feature.audioplayer.AudioPlayerUiState

internal object ComposableSingletonsDetailScreenKt {

    // Sample detail screen with fixed metadata
    internal val sampleDetailScreen: @Composable () -> Unit = {
        DetailScreen(
            playerInfo = AudioPlayerUiState.DetailUiState.Default(
                metadata = AudioPlayerUiState.DetailUiState.Metadata(
                    title = "Dear Children",
                    albumTitle = "柳應廷",
                    imageFile = null,
                    audioTitle = "Dear Children",
                    artistName = "吳林峰, 柳應廷, 王雙頎",
                    conductorName = "Oscar",
                    orchestraName = "ONE Orchestra",
                    lyricist = "王雙頎",
                ),
            ),
            lyricsUiState = AudioPlayerUiState.LyricsUiState.None,
            streamsUiState = AudioPlayerUiState.ContentStreamsUiState.Loading,
        )
    }
}
