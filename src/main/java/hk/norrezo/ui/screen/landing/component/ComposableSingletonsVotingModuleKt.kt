/*
 * Holds one composable lambda that builds six ranked voting items and renders VotingModule in its
 * Success state with them.
 */
package hk.norrezo.ui.screen.landing.component

import androidx.compose.runtime.Composable
import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.component.RankChange

/**
 * ComposableSingletons for VotingModule
 */
object ComposableSingletonsVotingModuleKt {

    /**
     * The items use four RankChange kinds: New, Up, Down and UnChange. Up appears twice with 2,
     * and Down appears once with 3 and once with 2. rank and the RankChange amounts are plain
     * strings, so nothing here checks that they are numeric or that they match list order. The
     * ranks run 1 to 6 only because they are written that way. The first argument to Success is a
     * fixed label string passed through as given. handleClick is an empty lambda, so clicks do
     * nothing in this sample.
     */
    internal val Preview: @Composable () -> Unit = {
        val list = listOf(
            VotingModuleUiState.ItemUiState(
                key = Key("ADO", "1"),
                title = "Chasing the Sunset",
                subtitle = "Imagine Dragons",
                imageUrl = "",
                rank ="1",
                rankChange = RankChange.New()
            ),
            VotingModuleUiState.ItemUiState(
                key = Key("ADO", "2"),
                title = "Chasing the Sunset ",
                subtitle = "Imagine Dragons 2",
                imageUrl = "",
                rank ="2",
                rankChange = RankChange.Up("2")
            ),
            VotingModuleUiState.ItemUiState(
                key = Key("ADO", "3"),
                title = "Chasing the Sunset ",
                subtitle = "Imagine Dragons 3",
                imageUrl = "",
                rank ="3",
                rankChange = RankChange.Down("3")
            ),
            VotingModuleUiState.ItemUiState(
                key = Key("ADO", "4"),
                title = "Chasing the Sunset ",
                subtitle = "Imagine Dragons 4",
                imageUrl = "",
                rank ="4",
                rankChange = RankChange.UnChange()
            ),
            VotingModuleUiState.ItemUiState(
                key = Key("ADO", "4"),
                title = "Chasing the Sunset ",
                subtitle = "Imagine Dragons 4",
                imageUrl = "",
                rank ="5",
                rankChange =RankChange.Up("2")
            ),
            VotingModuleUiState.ItemUiState(
                key = Key("ADO", "4"),
                title = "Chasing the Sunset ",
                subtitle = "Imagine Dragons 4",
                imageUrl = "",
                rank ="6",
                rankChange = RankChange.Down("2")
            ),
        )
        val uiState = VotingModuleUiState.Success("24 FEB 2025", list)
        VotingModule(uiState = uiState, handleClick = {})
    }
}
