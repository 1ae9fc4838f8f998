/*
 * Loads an image with Coil at a measured pixel size and shows it cropped, fading it in after a
 * fresh load but showing it at once when it comes from the memory cache or fails, in which case a
 * colored placeholder box is drawn. RoundedImage measures its Card through onGloballyPositioned,
 * keeps that size in remembered state and passes it to CoreImage, which draws nothing until a
 * positive size arrives. The placeholder icon's padding is derived from the same size state.
 */
package com.ralvolin.moov.view.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.decode.DataSource
import coil.request.ImageRequest
import coil.size.Dimension
import com.ralvolin.moov.R
import kotlin.math.min

/**
 * 通用 FadeIn 的圖片 Core wrapper
 *
 * @param any Url or data (based on [AsyncImage])
 * @param size Specific image size
 * @param placeHolder Content of placeholder view
 * @param placeHolderBackgroundColor Background color of placeholder view
 */
@Composable
fun CoreImage(
        any: Any?,
        size: Size,
        placeHolder: @Composable BoxScope.() -> Unit,
        placeHolderBackgroundColor: Color = Color(0xffebebeb),
) {
    // Until the first layout reports a size, the caller passes Size.Zero, so no request is built
    // and nothing is drawn until both width and height are positive.
    if (size != Size.Zero && size.height > 0f && size.width > 0f) {
        val context = LocalContext.current
        // The request is sized to the measured box with toInt truncation, so a 300.7 x 200.2 size
        // loads at 300 x 200 pixels.
        val painter = rememberAsyncImagePainter(
                ImageRequest.Builder(context)
                        .data(data = any)
                        .size(
                                Dimension.Pixels(size.width.toInt()),
                                Dimension.Pixels(size.height.toInt())
                        )
                        .build()
        )

        // Empty and Loading draw nothing, leaving the area blank until the load settles into
        // Success or Error.
        val content: @Composable (AsyncImagePainter.State) -> Unit = { state ->
            when (state) {
                is AsyncImagePainter.State.Success ->
                    Image(
                            painter = painter,
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                    )
                is AsyncImagePainter.State.Error -> {
                    // Placeholder view
                    Box(
                            modifier = Modifier
                                    .background(placeHolderBackgroundColor)
                                    .fillMaxSize(),
                            contentAlignment = Alignment.Center
                    ) {
                        placeHolder()
                    }
                }
                else -> {}
            }
        }

        val state = painter.state
        // Memory cache hits and errors skip the fade below.
        val isError = state is AsyncImagePainter.State.Error
        // DataSource.MEMORY when Image already loaded
        val isMemoryCache = (
                state is AsyncImagePainter.State.Success &&
                        state.result.dataSource == DataSource.MEMORY_CACHE
                )
        // Starting at false gives AnimatedVisibility a false-to-true change to animate once the
        // load finishes.
        var isVisible by remember { mutableStateOf(false) }

        // Visible once loading has finished
        LaunchedEffect(state) {
            // Success and Error both count as finished and make the content visible, while Empty
            // and Loading hide it.
            isVisible = when (state) {
                is AsyncImagePainter.State.Success,
                is AsyncImagePainter.State.Error,
                -> true
                is AsyncImagePainter.State.Empty,
                is AsyncImagePainter.State.Loading,
                -> false
            }
        }

        // Disabled animation while from memory cache or error
        if (!isMemoryCache && !isError) {
            // A fresh load fades in when isVisible turns true, while a memory cache hit or an
            // error draws its content in the same frame without animation.
            AnimatedVisibility(
                    visible = isVisible,
                    enter = fadeIn(),
                    exit = fadeOut(),
            ) {
                content(state)
            }
        } else {
            content(state)
        }
    }
}

/**
 * The preview renders only an empty Surface.
 */
@Preview
@Composable
fun ImagePreview() {
    Surface {
    }
}

/**
 * Wraps CoreImage in a Card with the given shape and elevation, sizing the image request to the
 * Card's laid-out size and showing an album icon when loading fails.
 */
@Composable
fun RoundedImage(
        any: Any?,
        modifier: Modifier = Modifier,
        elevation: Dp = 1.dp,
        shape: Shape = RoundedCornerShape(12f),
) {
    // Pixel size from the last layout pass, written by the positioning callback and read by the
    // padding derivation and by CoreImage.
    val imageSize = remember { mutableStateOf(Size.Zero) }

    // Also update for start composition and size is changed
    val padding = remember(imageSize) {
        // The padding is a quarter of the smaller side, so a 200 x 120 pixel card gives 30 pixels,
        // converted to dp where the icon is drawn.
        derivedStateOf {
            val minDimension = min(imageSize.value.width, imageSize.value.height)
            minDimension / 4
        }
    }

    // Remembering the lambda hands the same callback instance to onGloballyPositioned on every
    // recomposition.
    val onGlobalPositioned = remember(imageSize) {
        { coordinates: LayoutCoordinates ->
            imageSize.value = coordinates.size.toSize()
        }
    }

    Card(
            modifier = modifier.onGloballyPositioned(onGlobalPositioned),
            shape = shape,
            elevation = elevation,
    ) {
        // Reading imageSize.value here recomposes the Card content when the layout size changes,
        // so the first composition passes Size.Zero and the image loads after the next layout.
        CoreImage(
                any = any,
                size = imageSize.value,
                placeHolder = {
                    Icon(
                            painter = painterResource(R.drawable.ic_album),
                            contentDescription = null,
                            modifier = Modifier
                                    .aspectRatio(1f)
                                    .padding(with(LocalDensity.current) { padding.value.toDp() }),
                            tint = Color.Unspecified
                    )
                }
        )
    }
}
