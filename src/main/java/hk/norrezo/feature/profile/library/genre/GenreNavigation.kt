/*
 * Registers the "genre/{id}" destination, which shows GenreRoute and declares an id path argument
 * with no type or default set.
 */
package hk.norrezo.feature.profile.library.genre

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

fun NavGraphBuilder.genreNavigation() {
    composable(
        route = "genre/{id}",
        arguments = listOf(
            navArgument("id") {
            },
        )
    ) {
        GenreRoute()
    }
}
