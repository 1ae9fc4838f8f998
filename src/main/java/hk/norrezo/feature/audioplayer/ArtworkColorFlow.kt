/*
 * Each upstream media item yields one ARGB color, emitted in order. The artwork is loaded through
 * the shared Coil loader, sampled with Palette under the view model's filter, and its dominant
 * color is taken. If any exception is thrown while loading or sampling, the result stays mid grey.
 */
package hk.norrezo.feature.audioplayer

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.media3.common.MediaItem
import androidx.palette.graphics.Palette
import coil3.request.ImageRequest
import coil3.SingletonImageLoader
import coil3.request.allowHardware
import coil3.toBitmap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 把 mediaItem flow 映射为 ARGB 颜色 Int：
 * 用 Coil 拉封面图 → palette 取样 → 取 dominant color。
 */
class ArtworkColorFlow(
    private val source: Flow<MediaItem>,
    private val model: AudioPlayerViewModel,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect { item ->
            val defaultColor = Color(0xFF555555).toArgb()
            var color: Int = defaultColor
            try {
                // Hardware bitmaps are disabled so that Palette can read the pixels.
                val request = ImageRequest.Builder(model.applicationContext)
                    .data(item.mediaMetadata.artworkUri)
                    .allowHardware(false)
                    .build()
                val loader = SingletonImageLoader.get(model.applicationContext)
                val result = loader.execute(request)
                val drawable = result.image
                // If no image comes back, requireNotNull throws, and the catch below keeps the
                // grey default.
                val bitmap = requireNotNull(drawable?.toBitmap(500, 500))
                val palette = Palette.from(bitmap)
                    .addFilter(AudioPlayerViewModel.ColorFilter())
                    .generate()
                // If the filtered palette has no dominant swatch, the grey default is returned.
                color = palette.getDominantColor(defaultColor)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            collector.emit(color)
        }
    }
}
