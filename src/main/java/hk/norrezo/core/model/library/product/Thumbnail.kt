/*
 * Wraps an untyped, nullable thumbnail payload whose subclass marks it as audio or video.
 */
package hk.norrezo.core.model.library.product

sealed class Thumbnail(open val data: Any?) {
    data class Audio(override val data: Any?) : Thumbnail(data)
    data class Video(override val data: Any?) : Thumbnail(data)
}
