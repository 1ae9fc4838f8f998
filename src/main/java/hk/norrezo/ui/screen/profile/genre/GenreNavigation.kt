/*
 * Registers the genre destination under genre/{id}, with id as a string argument.
 */
package hk.norrezo.ui.screen.profile.genre

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

fun NavGraphBuilder.genreNavigation() {
    composable(
        route = "genre/{id}",
        arguments = listOf(
            navArgument("id") { }
        ),
    ) {
        // The id argument is declared but not read in this block.
        UnderDeveloping()
    }
}
