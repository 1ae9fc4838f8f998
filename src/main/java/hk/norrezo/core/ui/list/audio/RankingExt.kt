package hk.norrezo.core.ui.list.audio

import hk.norrezo.core.model.Ranking

/**
 * How a chart position moved since the previous chart. A position below 1 means none (the API
 * sends -1 when absent): no current position shows nothing, no previous one is a new entry.
 */
fun Ranking.toUiState(): RankingChangeUiState = when {
    current < 1 -> RankingChangeUiState.None
    previous < 1 -> RankingChangeUiState.New
    // A smaller number is a higher place: previous 5 and current 2 give Up(3), while 2 to 5 gives
    // Down(3).
    current < previous -> RankingChangeUiState.Up(previous - current)
    current > previous -> RankingChangeUiState.Down(current - previous)
    else -> RankingChangeUiState.Keep
}
