/*
 * Turns each media item from an upstream flow into one ARGB artwork color for a downstream
 * collector. Coil loads the artwork as a software bitmap, and Palette picks its dominant color
 * through the view model's color filter. Any exception falls back to the default color, so each
 * item still yields one emission.
 */
package com.ralvolin.moov.activities.audio

import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.media3.common.MediaItem
import androidx.palette.graphics.Palette
import coil.Coil
import coil.request.ImageRequest
import kotlinx.coroutines.flow.FlowCollector

class ArtworkColorCollector(
    private val collector: FlowCollector<Int>,
    private val viewModel: AudioPlayerViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast sits outside the try, so a value that is not a MediaItem throws out of emit
        // instead of falling back to the default color.
        val mediaItem = value as MediaItem
        val defaultArtworkColor = Color(0xFF555555).toArgb()
        var artworkColor = defaultArtworkColor
        try {
            val request = ImageRequest.Builder(viewModel.applicationContext)
                .data(mediaItem.mediaMetadata.artworkUri)
                // Disable hardware bitmaps as Palette uses Bitmap.getPixels().
                .allowHardware(false)
                .build()
            val imageLoader = Coil.imageLoader(viewModel.applicationContext)
            val result = imageLoader.execute(request)
            // Explicitly handle non-null Bitmap
            val bitmap = (result.drawable as? BitmapDrawable)?.bitmap
                ?: throw IllegalArgumentException("Required value was null.")
            val paletteBuilder = Palette.from(bitmap)
            paletteBuilder.addFilter(AudioPlayerViewModel.ColorFilter())
            val palette = paletteBuilder.generate()
            // getDominantColor returns the passed default when the palette has no dominant swatch.
            artworkColor = palette.getDominantColor(
                artworkColor,
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        collector.emit(artworkColor)
    }
}
