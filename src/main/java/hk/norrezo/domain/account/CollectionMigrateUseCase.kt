/*
 * Opens the collection-restore web page as a web route, with the device type and current locale
 * parameters in its query.
 */
package hk.norrezo.domain.account

import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.domain.navigation.NavigationUseCase
import hk.norrezo.navigation.Route
import javax.inject.Inject

class CollectionMigrateUseCase @Inject constructor(
    private val languageManager: LanguageManager,
    private val navigationUseCase: NavigationUseCase,
) {
    suspend operator fun invoke() {
        val url = "https://music.example/api/sync/copyPlayListPage" +
            "?deviceType=Android&lang=${languageManager.localeParams()}"
        // With launchSingleTop, a second copy of this route is not stacked if it is already on
        // top.
        navigationUseCase(Route.Web("restore-collection", url)) { launchSingleTop = true }
    }
}
