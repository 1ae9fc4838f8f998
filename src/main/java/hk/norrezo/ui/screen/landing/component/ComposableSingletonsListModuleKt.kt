/*
 * Holds one composable lambda that builds a fixed ListModuleUiState with two cards and renders
 * ListModule with it.
 */
package hk.norrezo.ui.screen.landing.component

import androidx.compose.runtime.Composable
import hk.norrezo.core.model.Key

/**
 * ComposableSingletons for ListModule
 */
internal object ComposableSingletonsListModuleKt {

    /**
     * The two cards hold the same content, one list item each, so the module gets two cards to lay
     * out. The state is built inline without remember, so it is rebuilt on every recomposition of
     * this lambda. handleClick is an empty lambda, so any click sent to it does nothing.
     */
    internal val Preview: @Composable () -> Unit = {
        val items = listOf(
            ListModuleUiState.CardUiState(
                Key("", ""),
                "Title",
                listOf(
                    ListModuleUiState.ListItemUiState(
                        Key("", ""),
                        "Item Title",
                        "Item Artist",
                        ""
                    )
                )
            ),
            ListModuleUiState.CardUiState(
                Key("", ""),
                "Title",
                listOf(
                    ListModuleUiState.ListItemUiState(
                        Key("", ""),
                        "Item Title",
                        "Item Artist",
                        ""
                    )
                )
            )
        )
        val uiState = ListModuleUiState(
            key = Key("", ""),
            title = "NEW PLUGS",
            titleColor = "",
            hashTags = "",
            items = items
        )
        ListModule(uiState = uiState, handleClick = {})
    }
}
