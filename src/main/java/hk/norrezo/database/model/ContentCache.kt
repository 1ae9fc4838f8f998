package hk.norrezo.database.model

import com.ralvolin.moov.network.model.Content
import hk.norrezo.core.model.Key
import java.util.Calendar

/**
 * Nullable string fields become empty strings, so the cache never stores null for them. Key is
 * built from refType and refValue, and cacheTime is the moment of conversion. Credit lists are
 * turned into mutable lists; json and checksum default to empty.
 */
fun Content.convert(json: String="", checksum: String = "") = ContentCache(
  key = Key(this.refType, this.refValue),
  json = json,
  checksum = checksum,
  title = this.title,
  albumId = this.albumId ?: "",
  albumTitle = this.albumTitle ?: "",
  duration = this.duration,
  isExplicit = this.isExplicit,
  isOffair = this.isOffair,
  qualities = this.qualities ?: "",
  isNeedRefresh = this.needRefresh,
  productId = this.mappedProductID ?: "",
  isrc = this.isrc ?: "",
  imageNormal = this.imageNormal ?: "",
  imageLarge = this.imageLarge ?: "",
  artists = this.artists.toMutableList(),
  composers = this.composers.toMutableList(),
  lyricists = this.lyricists.toMutableList(),
  arrangers = this.arrangers.toMutableList(),
  producers = this.producers.toMutableList(),
  label = this.label ?: "",
  copyright = this.copyright ?: "",
  lyrics =  this.lyrics ?: "",
  rollingLyric = this.rollingLyrics ?: "",
  isSupportLyricSnap = this.isSupportLyricSnap,
  badges = this.badges,
  cacheTime = Calendar.getInstance().time
)
