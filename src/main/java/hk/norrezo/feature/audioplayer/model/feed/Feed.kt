/*
 * A feed item is a video with an image path, or a rectangle or square image whose path and target
 * may be null.
 */
package hk.norrezo.feature.audioplayer.model.feed

import hk.norrezo.core.model.Key

sealed interface Feed {

    data class Video(
        val videoPath: String,
        val imagePath: String,
    ) : Feed

    /**
     * Both shapes carry identical fields, so only the subtype tells them apart.
     */
    sealed class Image(
        open val imagePath: String? = null,
        open val target: Key? = null
    ): Feed {
        data class Rectangle(
            override val imagePath: String?,
            override val target: Key?,
        ) : Image(imagePath, target)

        data class Square(
            override val imagePath: String?,
            override val target: Key?,
        ) : Image(imagePath, target)
    }
}
