/*
 * Draws an image clipped to a circle with a 2dp white ring, passing loading to CoreImage and
 * showing a placeholder icon until it has content. BoxWithConstraints supplies the available
 * bounds, and nothing is emitted unless both maximum width and height are specified. Those bounds
 * set the placeholder's padding.
 */
package hk.norrezo.core.ui.image

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import hk.norrezo.core.ui.R

/**
 * Square icon whose padding shrinks it evenly, and the unspecified tint keeps the drawable's own
 * colors.
 */
@Composable
private fun PlaceHolder(
    padding: Dp,
) {
    Icon(
        painter = painterResource(id = R.drawable.ic_placeholder_artist),
        contentDescription = null,
        modifier = Modifier
            .aspectRatio(1f)
            .padding(padding),
        tint = Color.Unspecified,
    )
}

@Deprecated(message = "use AsyncImage")
@Composable
fun RingImage(
    any: Any?,
    modifier: Modifier = Modifier,
    elevation: Dp = 0.dp,
) {
    BoxWithConstraints {
        // Only draw once both bounds are known
        if (maxWidth != Dp.Unspecified && maxHeight != Dp.Unspecified) {
            val width = maxWidth
            val height = maxHeight
            // Transparent fill and content color leave only the border and elevation shadow
            // visible around CoreImage.
            Surface(
                modifier = modifier,
                shape = CircleShape,
                color = Color.Transparent,
                contentColor = Color.Transparent,
                border = BorderStroke(2.dp, Color.White),
                elevation = elevation,
            ) {
                // Placeholder padding is a quarter of the smaller bound, e.g. 200dp by 120dp gives
                // 30dp; remember has no keys, so the first composition's bounds are kept.
                CoreImage(
                    any = any,
                    placeHolder = {
                        val placeHolderPadding by remember { derivedStateOf { min(width, height) / 4 } }
                        PlaceHolder(placeHolderPadding)
                    },
                    placeHolderBackgroundColor = Color.Transparent,
                )
            }
        }
    }
}
