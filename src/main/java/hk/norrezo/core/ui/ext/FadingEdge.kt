package hk.norrezo.core.ui.ext

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer

/**
 * Masks the content with brush: where the brush is transparent the content is not drawn, where
 * it is opaque the content shows in full.
 */
fun Modifier.fadingEdge(brush: Brush): Modifier = this
    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    .drawWithContent {
        // The offscreen layer makes DstIn mask only this content, not what is drawn behind it.
        drawContent()
        // DstIn keeps the content's alpha scaled by the brush's alpha.
        drawRect(brush = brush, blendMode = BlendMode.DstIn)
    }
