/*
 * Draws a rating logo whose right-hand part is tinted white according to progress. The drawable is
 * chosen from push and showOn9, loaded through Coil as a bitmap at the requested pixel size, and
 * kept in remembered state, so the Canvas redraws once the load sets it. Progress is snapped to
 * three steps and animated, and the tint is painted with SrcIn inside an offscreen layer so that
 * it only recolours the logo's own pixels.
 */
package hk.norrezo.feature.rating.components

import android.graphics.Bitmap
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.size.Dimension
import coil3.toBitmap
import hk.norrezo.feature.rating.R

@Composable
fun On9Logo(
    modifier: Modifier = Modifier,
    width: Dp = 40.dp,
    height: Dp = 40.dp,
    progress: Float = 0.7f,
    showOn9: Boolean = true,
    push: Boolean = false,
) {
    // Snaps progress to 0, 0.5 or 1: exactly 0 stays 0, anything up to 0.5 (negatives included)
    // gives 0.5, and anything above gives 1. With 0.3 the tint starts at w*0.5, so the left half
    // keeps its original colours; with 0.7 the rect has zero width and nothing is tinted.
    val offset by animateFloatAsState(
        if (progress == 0f) 0f else if (progress <= 0.5f) 0.5f else 1f,
        label = "overlay",
    )

    val w = with(LocalDensity.current) {
        width.toPx()
    }
    val h = with(LocalDensity.current) {
        height.toPx()
    }
    val context = LocalContext.current
    // push takes priority over showOn9.
    val img = if (push) R.drawable.ic_rating_push else (if (showOn9) R.drawable.ic_rating_on9_logo else R.drawable.ic_rating_push_off)
    var bitmap by remember {
        mutableStateOf<Bitmap?>(null)
    }
    Box(
        modifier = modifier.then(Modifier.size(width, height)),
        contentAlignment = Alignment.Center,
    ) {
        // Keyed on the drawable and size, so changes to push, showOn9, width or height
        // reload it.
        LaunchedEffect(img, w, h) {
            try {
                val imgReq = ImageRequest.Builder(context)
                    .data(img)
                    .allowHardware(false)
                    .size(Dimension(w.toInt()), Dimension(h.toInt()))
                    .build()
                val loader = SingletonImageLoader.get(context)
                imgReq.let {
                    val result = loader.execute(it)
                    // A null image or a thrown exception leaves bitmap as it was, so until a load
                    // succeeds the Canvas draws nothing.
                    result.image?.let { image ->
                        bitmap = image.toBitmap(w.toInt(), h.toInt())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        DisposableEffect(Unit) {
            onDispose {
                bitmap = null
            }
        }
        Canvas(
            modifier = Modifier.size(width, height),
        ) {
            drawIntoCanvas { canvas ->
                bitmap?.let {
                    // The offscreen layer makes SrcIn use only the logo drawn into it as its
                    // destination, so the white rect covers the logo's opaque pixels and leaves
                    // transparent areas and whatever lies behind the Canvas untouched.
                    canvas.saveLayer(Rect(Offset.Zero, size), Paint())
                    val paint = Paint().also { paint ->
                        paint.isAntiAlias = true
                    }
                    canvas.drawImage(it.asImageBitmap(), Offset.Zero, paint)
                    // Tint the part of the logo right of the progress white
                    paint.color = Color.White
                    paint.blendMode = BlendMode.SrcIn
                    canvas.drawRect(w * offset, 0f, w, h, paint)
                    canvas.restore()
                }
            }
        }
    }
}
