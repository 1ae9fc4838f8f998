package hk.norrezo.ui.screen.player.audio

import hk.norrezo.core.model.ProductDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Maps the product detail to its ISRC. */
internal fun Flow<ProductDetail?>.mapToIsrc(): Flow<String> = map { detail -> isrcOf(detail) }
