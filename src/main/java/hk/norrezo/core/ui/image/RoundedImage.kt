/*
 * Draws an image inside an elevated, shaped Card, handing loading and display to CoreImage and
 * supplying an album icon as its placeholder. The placeholder's inset comes from the card's
 * measured constraints, so the icon scales with the card.
 */
package hk.norrezo.core.ui.image

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import hk.norrezo.core.ui.R

/**
 * The default shape uses the Float overload of RoundedCornerShape, so the 12 is a corner radius in
 * pixels, not dp.
 */
@Deprecated("use AsyncImage")
@Composable
fun RoundedImage(
    any: Any?,
    modifier: Modifier = Modifier,
    elevation: Dp = 1.dp,
    shape: Shape = RoundedCornerShape(12f),
) {
    Card(
        modifier = modifier,
        shape = shape,
        elevation = elevation,
    ) {
        // BoxWithConstraints supplies maxWidth and maxHeight; for example, a 200 by 160 dp card
        // gives a 40 dp inset.
        BoxWithConstraints {
            // Placeholder icon inset by a quarter of the smaller side
            val placeHolderPadding by remember { derivedStateOf { min(maxWidth, maxHeight) / 4 } }
            CoreImage(
                any = any,
                placeHolder = { PlaceHolder(placeHolderPadding) },
                placeHolderBackgroundColor = Color.Transparent
            )
        }
    }
}

@Composable
private fun PlaceHolder(padding: Dp) {
    // The icon is kept square, keeps the drawable's own colors, and is skipped by accessibility
    // services.
    Icon(
        modifier = Modifier
            .aspectRatio(1f)
            .padding(padding),
        painter = painterResource(id = R.drawable.ic_album),
        contentDescription = null,
        tint = Color.Unspecified,
    )
}
