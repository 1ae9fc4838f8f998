/*
 * Moves the view model's NavController to the select-playlist route used when adding to a
 * playlist.
 */
package hk.norrezo.feature.audioplayer

import androidx.navigation.NavController

internal fun NavController.navigateToSelectPlaylist() {
    this.navigate("add-to-playlist/select-playlist")
}

internal fun AudioPlayerViewModel.navigateToAddToPlaylist() = navController.run {
    navigateToSelectPlaylist()
}
