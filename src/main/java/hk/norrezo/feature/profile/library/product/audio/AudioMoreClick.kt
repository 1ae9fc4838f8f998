/*
 * Lists the actions that can be sent from the audio more sheet as singleton Click values. Paired
 * entries such as Download and UnDownload, or Favourite and UnFavourite, carry each toggle's
 * direction in the type itself.
 */
package hk.norrezo.feature.profile.library.product.audio

import hk.norrezo.core.model.click.Click

sealed interface AudioMoreClick : Click {
    data object Download : AudioMoreClick
    data object UnDownload : AudioMoreClick
    data object Favourite : AudioMoreClick
    data object UnFavourite : AudioMoreClick
    data object Share : AudioMoreClick
    data object ShareIG : AudioMoreClick
    data object Album : AudioMoreClick
    data object Artist : AudioMoreClick
    data object AddToPlaylist : AudioMoreClick
    data object LyricSnap : AudioMoreClick
    data object Dismiss : AudioMoreClick
}
