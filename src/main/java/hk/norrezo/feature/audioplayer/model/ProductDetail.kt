/*
 * Emits a product detail for the media item, or completes with nothing emitted.
 */
package hk.norrezo.feature.audioplayer.model

import androidx.media3.common.MediaItem

import hk.norrezo.core.model.ProductDetail

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

internal fun productDetailFlow(mediaItem: MediaItem, model: AudioPlayerViewModel) = flow<ProductDetail> {
  // A blank id skips the repository call entirely.
  if (mediaItem.mediaId.isBlank()) return@flow
  // Only the first value is taken, and a null result emits nothing.
  model.productRepository.itemDetail(mediaItem.mediaId).firstOrNull()?.let { productDetail ->
    emit(productDetail)
  }
}
