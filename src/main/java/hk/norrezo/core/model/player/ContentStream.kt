/*
 * Describes a stream by its URL and pixel dimensions; the sealed subclasses separate images from
 * videos, and only videos carry an optional thumbnail.
 */
package hk.norrezo.core.model.player

sealed class ContentStream(open val url: String, open val width: Int, open val height: Int) {
    data class Image(
        override val url: String, override val width: Int, override val height: Int,
    ) : ContentStream(url, width, height)

    data class Video(
        override val url: String,
        override val width: Int,
        override val height: Int,
        val thumbnail: String?,
    ) : ContentStream(url, width, height)
}
