/*
 * Lists the actions a user can take in the video more menu, each a singleton Click, so handlers
 * can match them exhaustively with when.
 */
package hk.norrezo.feature.profile.library.product.video

import hk.norrezo.core.model.click.Click

sealed interface VideoMoreClick: Click {
    data object Favourite: VideoMoreClick
    data object UnFavourite: VideoMoreClick
    data object Concert: VideoMoreClick
    data object Share: VideoMoreClick
    data object ShareIG: VideoMoreClick
    data object AddToPlaylist: VideoMoreClick
    data object Artist: VideoMoreClick
    data object Dismiss: VideoMoreClick
}
