/*
 * Holds a composable lambda that renders RemoveScreen with five fixed songs, no dialog and
 * selectAllIndex set to 1. This lets the screen's layout be seen without loading real data. The
 * songs are built inline each time the lambda runs.
 */
package hk.norrezo.feature.download.remove

import androidx.compose.runtime.Composable
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.list.audio.CheckedAudioListItemUiState
import hk.norrezo.core.ui.list.audio.audioListItemUiState

/**
 * The object exposes the lambda as an internal value, so it can be referenced anywhere in this
 * module.
 */
object ComposableSingletonsRemoveScreenKt {
    // Preview content: the remove screen with sample songs, the first one checked
    internal val sampleRemoveScreen: @Composable () -> Unit = {
        val audioListItemUiStates = listOf(
            CheckedAudioListItemUiState(
                checked = true,
                item = audioListItemUiState {
                    // Each entry sets only title and subtitle through the audioListItemUiState
                    // builder. Every other item field keeps whatever default the builder gives it.
                    title = "與我無關"
                    subtitle = "MC 張天賦"
                },
            ),
            CheckedAudioListItemUiState(
                checked = false,
                item = audioListItemUiState {
                    title = "浪漫殺死巨蟹座"
                    subtitle = "Anson Lo"
                },
            ),
            CheckedAudioListItemUiState(
                checked = false,
                item = audioListItemUiState {
                    title = "擁抱後的歌"
                    subtitle = "陳卓賢 Ian"
                },
            ),
            CheckedAudioListItemUiState(
                checked = false,
                item = audioListItemUiState {
                    title = "Special One (feat. Eason Chan)"
                    subtitle = "AGA"
                },
            ),
            CheckedAudioListItemUiState(
                checked = false,
                item = audioListItemUiState {
                    // audioListItems receives the songs in this order, and the checked entry comes
                    // first.
                    title = "Dear Children"
                    subtitle = "柳應廷"
                },
            ),
        )
        RemoveScreen(
            uiState = RemoveUiState(
                dialogUiState = DialogUiState.None,
                audioListItems = audioListItemUiStates,
                selectAllIndex = 1,
            ),
        )
    }
}
