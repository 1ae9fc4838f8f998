/*
 * Routes a deeplink by the last segment of its URI path. "link" resets navigation to the landing
 * route, and "settings" pushes the settings route. "family-plan" first fetches a URL, then opens
 * it in a web route.
 */
package hk.norrezo.domain.navigation

import android.net.Uri
import android.util.Log
import hk.norrezo.domain.account.familyplan.FamilyPlanDynamicUseCase
import hk.norrezo.navigation.Route
import javax.inject.Inject

class StaticDeeplinkUseCase @Inject constructor(
    private val goToRootUseCase: GoToRootUseCase,
    private val navigationUseCase: NavigationUseCase,
    private val familyPlanDynamicUseCase: FamilyPlanDynamicUseCase,
) {
    suspend operator fun invoke(deeplink: String?) {
        Log.i(TAG, "deeplink=$deeplink")
        val uri = deeplink?.let { Uri.parse(it) }
        // A null deeplink, or a URI with no path segments, returns here without navigating; a
        // segment matching no branch below is also ignored.
        val lastPathSegment = uri?.lastPathSegment ?: return
        when (lastPathSegment) {
            "link" -> {
                val route = Route.Landing
                goToRootUseCase(route)
            }

            "settings" -> {
                val route = Route.Setting
                navigationUseCase(route)
            }

            "family-plan" -> {
                val url = familyPlanDynamicUseCase()
                val route = Route.Web("family-plan", url)
                navigationUseCase(route, false, false, false, true)
            }
        }
    }

    companion object {
        const val TAG = "StaticDeeplinkUseCase"
    }
}
