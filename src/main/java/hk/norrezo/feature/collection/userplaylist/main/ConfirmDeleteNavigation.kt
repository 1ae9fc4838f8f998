/*
 * Navigates to collection after a confirmed delete, popping the old collection entry and
 * everything above it, so back cannot reach the removed playlist.
 */
package hk.norrezo.feature.collection.userplaylist.main

internal class ConfirmDeleteNavigation(
    private val model: UserPlaylistViewModel,
) {
    suspend operator fun invoke() {
        model.navController.run {
            it.navigate("collection") {
                popUpTo("collection") {
                    inclusive = true
                }
            }
        }
    }
}
