/*
 * Refreshes ratings by calling the view model's fetchRatings.
 */
package hk.norrezo.feature.audioplayer.portrait.component

suspend fun AudioPlayerViewModel.refreshRatings(productIds: String) {
    fetchRatings()
}
