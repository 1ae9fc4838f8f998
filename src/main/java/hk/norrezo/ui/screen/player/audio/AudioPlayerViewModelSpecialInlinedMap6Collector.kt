package hk.norrezo.ui.screen.player.audio

import hk.norrezo.core.model.ProductDetail

/** Returns the ISRC of the product, or an empty string when there is none. */
internal fun isrcOf(detail: ProductDetail?): String = detail?.isrc ?: ""
