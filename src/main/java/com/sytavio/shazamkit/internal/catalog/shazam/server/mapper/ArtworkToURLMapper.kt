/*
 * Turns an artwork URL template into a concrete URL by filling its width, height and format
 * placeholders. Artwork with a blank URL, or with a width or height placeholder whose value is
 * missing, maps to null. Otherwise the height is capped and the width is scaled by the same ratio,
 * so the aspect ratio is kept.
 */
package com.sytavio.shazamkit.internal.catalog.shazam.server.mapper

import com.sytavio.shazamkit.internal.catalog.shazam.server.model.Artwork

import java.net.URL

internal object ArtworkToURLMapper : (Artwork) -> URL? {

    private const val WIDTH_TOKEN = "{w}"
    private const val HEIGHT_TOKEN = "{h}"
    private const val FORMAT_TOKEN = "{f}"
    private const val FORMAT = "jpg"

    private const val MAX_HEIGHT = 800

    private fun isInvalidArtwork(artwork: Artwork): Boolean =
        (artwork.url ?: "").isBlank() ||
                (requireNotNull(artwork.url).contains(WIDTH_TOKEN) && artwork.width == null) ||
                (requireNotNull(artwork.url).contains(HEIGHT_TOKEN) && artwork.height == null)

    private fun String.replaceTokenIfPresent(
        token: String,
        replacement: Int?
    ): String = when (token in this) {
        true -> when (replacement) {
            null -> throw IllegalArgumentException("String contained $token but no replacement was passed")
            else -> this.replace(
                oldValue = token,
                newValue = "$replacement"
            )
        }
        else -> this
    }

    override fun invoke(artwork: Artwork): URL? {
        // These checks ensure that replaceTokenIfPresent has a value for any width or height token
        // it finds, so its exception does not fire from here.
        if (isInvalidArtwork(artwork)) return null
        val artworkString = requireNotNull(artwork.url)
        val height = artwork.height

        val formattedHeight = height?.coerceAtMost(MAX_HEIGHT)

        // For example, height 1600 and width 1200 give height 800, ratio 0.5 and width 600;
        // heights at or under the cap give ratio 1.
        val ratio = when (height != null) {
            true -> height.coerceAtMost(MAX_HEIGHT).toFloat() / height
            else -> 1.0f
        }

        val width = artwork.width
        val formattedWidth = width?.times(ratio)?.toInt()

        val preliminary = artworkString
            .replaceTokenIfPresent(WIDTH_TOKEN, formattedWidth)
            .replaceTokenIfPresent(HEIGHT_TOKEN, formattedHeight)

        val url = preliminary.replace(FORMAT_TOKEN, FORMAT)

        return URL(url)
    }
}
