/*
 * Picks the queue screen state from the mapped list: null gives Loading and a non-empty list gives
 * Success.
 */
package hk.norrezo.ui.screen.download.queue

import hk.norrezo.core.model.ui.list.AudioListItemUiState

internal suspend fun queueUiState(
  list: List<AudioListItemUiState>?,
  alertUiState: QueueUiState.AlertUiState,
  filterUiState: QueueUiState.FilterUiState,
): QueueUiState = when {
      list == null -> QueueUiState.Loading
      // An empty list falls through to Error rather than Success, and only Success carries
      // alertUiState.
      list.isNotEmpty() -> QueueUiState.Success(
          list = list,
          alertUiState = alertUiState,
          filterUiState = filterUiState,
        )
      else -> QueueUiState.Error(
          filterUiState = filterUiState,
        )
    }
