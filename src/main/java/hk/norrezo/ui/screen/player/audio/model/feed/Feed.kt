/*
 * Describes feed items: an image in square or rectangle form, each with a nullable path and Key
 * target, or a video with non-null video and image paths.
 */
package hk.norrezo.ui.screen.player.audio.model.feed

import hk.norrezo.core.model.Key

sealed interface Feed {

    /**
     * Sealed, so Square and Rectangle are its only subclasses, and both always pass their own
     * values up.
     */
    sealed class Image(
        open val imagePath:String? = null,
        open val target: Key? = null) : Feed
    {
        data class Square(
            override val imagePath: String?,
            override val target: Key?)
            : Image(imagePath, target)

        data class Rectangle(
            override val imagePath: String?,
            override val target: Key?)
            : Image(imagePath, target)
    }

    /**
     * Unlike images, both paths are required here, and there is no target.
     */
    data class Video(val videoPath:String, val imagePath:String) : Feed
}
