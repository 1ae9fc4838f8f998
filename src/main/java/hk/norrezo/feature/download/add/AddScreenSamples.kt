/*
 * Supplies fixed sample rows for a design-time preview of the add screen. Each private builder
 * extension fills in a title and subtitle, and the preview wraps each built item with a checked
 * flag.
 */
package hk.norrezo.feature.download.add

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.ui.list.audio.AudioListItemUiState
import hk.norrezo.core.ui.list.audio.CheckedAudioListItemUiState
import hk.norrezo.core.ui.list.audio.audioListItemUiState

/**
 * Each sample builder sets only title and subtitle, so all other builder fields keep the builder's
 * defaults.
 */
private fun AudioListItemUiState.Builder.buildSampleItemFirst() {
    title = "與我無關"
    subtitle = "MC 張天賦"
}
private fun AudioListItemUiState.Builder.buildSampleItemAnson() {
    title = "浪漫殺死巨蟹座"
    subtitle = "Anson Lo"
}
private fun AudioListItemUiState.Builder.buildSampleItemIan() {
    title = "擁抱後的歌"
    subtitle = "陳卓賢 Ian"
}
private fun AudioListItemUiState.Builder.buildSampleItemSpecialOne() {
    title = "Special One (feat. Eason Chan)"
    subtitle = "AGA"
}
private fun AudioListItemUiState.Builder.buildSampleItemDearChildren() {
    title = "Dear Children"
    subtitle = "柳應廷"
}

/**
 * Five rows, only the first checked, so selectedCount is 1 to match; totalCount defaults to the
 * list size, 5, which makes selectAllEnabled true because 1 < 5.
 */
@Preview
@Composable
private fun PreviewSample() {
    AddScreen(
        state = AddUiState(
            list = listOf(
                CheckedAudioListItemUiState(
                    true, audioListItemUiState(AudioListItemUiState.Builder::buildSampleItemFirst)
                ),
                CheckedAudioListItemUiState(
                    false, audioListItemUiState(AudioListItemUiState.Builder::buildSampleItemAnson)
                ),
                CheckedAudioListItemUiState(
                    false, audioListItemUiState(AudioListItemUiState.Builder::buildSampleItemIan)
                ),
                CheckedAudioListItemUiState(
                    false, audioListItemUiState(AudioListItemUiState.Builder::buildSampleItemSpecialOne)
                ),
                CheckedAudioListItemUiState(
                    false, audioListItemUiState(AudioListItemUiState.Builder::buildSampleItemDearChildren)
                )
            ),
            selectedCount = 1,
        )
    )
}
