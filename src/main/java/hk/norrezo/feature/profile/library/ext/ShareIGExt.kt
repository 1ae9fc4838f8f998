/*
 * Builds Instagram share payloads from album, concert and artist profiles, with text resolved in
 * the given language and stories left empty.
 */
package hk.norrezo.feature.profile.library.ext

import hk.norrezo.core.model.Language
import hk.norrezo.core.model.Profile
import hk.norrezo.feature.share.instagram.ShareIG

fun Profile.Album.toShareIG(language: Language): ShareIG {
  // Album and concert need a non-null subtitle and thumbnail, and artist needs a thumbnail. A null
  // one throws NullPointerException.
  return ShareIG.General.Album(
    title = title.value(language),
    subtitle = subtitle!!.value(language),
    artwork = thumbnail!!,
    stories = "",
  )
}

fun Profile.Concert.toShareIG(language: Language): ShareIG {
  return ShareIG.General.Concert(
    title = title.value(language),
    subtitle = subtitle!!.value(language),
    artwork = thumbnail!!,
    stories = "",
  )
}

fun Profile.Artist.toShareIG(language: Language): ShareIG {
  return ShareIG.General.Artist(
    name = title.value(language),
    label = when (language) {
      Language.English -> "Artist"
      Language.TraditionalChinese -> "歌手"
    },
    artwork = thumbnail!!,
    stories = "",
  )
}
