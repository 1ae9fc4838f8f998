/*
 * Shows an image inside a circular Card with the given elevation, using an artist error icon as
 * its placeholder. It is deprecated in favour of AsyncImage.
 */
package hk.norrezo.core.ui.image

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.R

@Deprecated("use AsyncImage")
@Composable
fun CircularImage(
    any: Any?,
    modifier: Modifier = Modifier,
    elevation: Dp = 1.dp,
) {
    Card(
        modifier = modifier,
        shape = CircleShape,
        elevation = elevation,
    ) {
        // The source, the placeholder composable and a transparent colour are passed to CoreImage
        // by position.
        CoreImage(
            any,
            { PlaceHolder() },
            Color.Transparent,
        )
    }
}

@Composable
private fun PlaceHolder() {
    // Color.Unspecified draws the drawable in its own colours rather than tinting it.
    Icon(
        painter = painterResource(R.drawable.ic_error_artist),
        contentDescription = null,
        modifier = Modifier.aspectRatio(1f),
        tint = Color.Unspecified,
    )
}
