/*
 * Navigates to a top-level route behind a gate. Collections require membership, the menu has no
 * check, and every other route must pass requireOnlineUseCase first. Navigation runs on the main
 * dispatcher and clears the stack down to the graph's start destination, so root screens replace
 * earlier ones.
 */
package hk.norrezo.domain.navigation

import androidx.navigation.NavGraph.Companion.findStartDestination
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.domain.RequireMemberUseCase
import hk.norrezo.domain.RequireOnlineUseCase
import hk.norrezo.navigation.Route
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GoToRootUseCase @Inject constructor(
    private val navController: NavControllerProvider,
    private val requireOnlineUseCase: RequireOnlineUseCase,
    private val requireMemberUseCase: RequireMemberUseCase
) {

    suspend operator fun invoke(route: Any) {
        if (route is Route.Collections) {
            requireMemberUseCase { navigate(Route.Collections) }
            return
        }

        if (route is Route.Menu) {
            navigate(Route.Menu)
            return
        }

        requireOnlineUseCase { navigate(route) }
    }

    private suspend fun navigate(route: Any) {
        withContext(Dispatchers.Main) {
            navController {
                // String routes and typed routes go to separate navigate overloads, both with the
                // same options.
                if (route is String)
                    it.navigate(route) {
                        // Popping to the start destination without saving state, plus
                        // launchSingleTop, keeps one copy of the target above the start
                        // destination.
                        popUpTo(it.graph.findStartDestination().id) { saveState = false }
                        launchSingleTop = true
                        restoreState = false
                    }
                else
                    it.navigate(route) {
                        popUpTo(it.graph.findStartDestination().id) { saveState = false }
                        launchSingleTop = true
                        restoreState = false
                    }
            }
        }
    }

}
