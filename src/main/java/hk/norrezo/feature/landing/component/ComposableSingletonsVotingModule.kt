/*
 * Provides a composable that renders VotingModule in its Success state. It passes a date label and
 * six chart rows, plus a click handler that does nothing. The ranks run from "1" to "6", and the
 * rows cover the RankChange cases New, Up, Down and UnChange, with Up and Down each used twice.
 */
package hk.norrezo.feature.landing.component

import androidx.compose.runtime.Composable
import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.component.RankChange

/**
 * The fourth, fifth and sixth rows share the Key("ADO", "4") and the same title and artist text,
 * and they differ only in rank and rankChange. Only the first title lacks a trailing space, so its
 * string does not equal the others. Rank and the Up or Down amounts are passed as strings, not
 * numbers, so they reach VotingModule exactly as written.
 */
internal val votingModuleWithSampleChart: @Composable () -> Unit = {
    VotingModule(
        uiState = VotingModuleUiState.Success(
            "24 FEB 2025",
            listOf(
                VotingModuleUiState.ItemUiState(
                    Key("ADO", "1"),
                    "Chasing the Sunset",
                    "Imagine Dragons",
                    "",
                    rank = "1",
                    rankChange = RankChange.New()
                ),
                VotingModuleUiState.ItemUiState(
                    Key("ADO", "2"),
                    "Chasing the Sunset ",
                    "Imagine Dragons 2",
                    "",
                    rank = "2",
                    rankChange = RankChange.Up("2")
                ),
                VotingModuleUiState.ItemUiState(
                    Key("ADO", "3"),
                    "Chasing the Sunset ",
                    "Imagine Dragons 3",
                    "",
                    rank = "3",
                    rankChange = RankChange.Down("3")
                ),
                VotingModuleUiState.ItemUiState(
                    Key("ADO", "4"),
                    "Chasing the Sunset ",
                    "Imagine Dragons 4",
                    "",
                    rank = "4",
                    rankChange = RankChange.UnChange()
                ),
                VotingModuleUiState.ItemUiState(
                    Key("ADO", "4"),
                    "Chasing the Sunset ",
                    "Imagine Dragons 4",
                    "",
                    rank = "5",
                    rankChange = RankChange.Up("2")
                ),
                VotingModuleUiState.ItemUiState(
                    Key("ADO", "4"),
                    "Chasing the Sunset ",
                    "Imagine Dragons 4",
                    "",
                    rank = "6",
                    rankChange = RankChange.Down("2")
                )
            )
        ),
        onClick = { },
    )
}
