/*
 * Forwards the artist's id to the supplied navigation callback.
 */
package hk.norrezo.feature.audioplayer.model

import hk.norrezo.core.model.Profile

private suspend fun artistGoTo(
  goTo: (String) -> Unit,
  artist: Profile.Artist,
) = goTo(artist.id)
