/*
 * Opens the collection-restore page in a web destination, passing the current locale parameters as
 * its lang query value.
 */
package hk.norrezo.feature.account.member

import androidx.navigation.NavController

import hk.norrezo.core.model.Nav

internal suspend fun MemberViewModel.collectionMigrate() {
    val lang = languageManager.localeParams()
    val url =
        "https://music.example/api/sync/copyPlayListPage?deviceType=Android&lang=$lang"
    navController.run { controller: NavController ->
        controller.navigate(Nav.web("restore-collection", url))
    }
}
