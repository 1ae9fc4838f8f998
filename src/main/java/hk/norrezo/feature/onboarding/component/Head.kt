/*
 * Draws a round artist avatar with a small white badge pinned to its bottom centre that shows a
 * ranking counted from one. Both Surfaces sit inside one centred Box, and zIndex 1 and 2 keep the
 * badge drawn above the image. Null data still renders: the image request is built with null data,
 * and the badge shows 1.
 */
package hk.norrezo.feature.onboarding.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import hk.norrezo.feature.onboarding.R
import hk.norrezo.feature.onboarding.model.ScorePickerData

@Composable
fun Head(modifier: Modifier, data: ScorePickerData?, onClick: () -> Unit) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Surface(
            modifier = Modifier
                .aspectRatio(1f)
                .size(50.dp)
                .zIndex(1f)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                ),
            shape = CircleShape,
            color = Color.Transparent,
            contentColor = Color.Transparent,
            border = BorderStroke(2.dp, Color.White),
            elevation = 4.dp,
        ) {
            val context = LocalContext.current
            // The Coil request fades the loaded image in. If loading fails, AsyncImage shows the
            // ic_error_artist drawable instead.
            val artistImage = ImageRequest.Builder(context)
                .data(data?.artistImage)
                .crossfade(true).build()
            AsyncImage(
                modifier = Modifier.fillMaxSize(),
                model = artistImage,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                error = painterResource(id = R.drawable.ic_error_artist)
            )
        }
        Surface(
            modifier = Modifier
                .size(width = 22.dp, height = 15.dp)
                .align(Alignment.BottomCenter)
                .zIndex((2f)),
            shape = RoundedCornerShape(30f),
            color = Color.White,
            contentColor = Color.White,
            elevation = 2.dp,
        ) {
            Text(
                modifier = Modifier.fillMaxSize(),
                text = ((data?.ranking ?: 0) + 1).toString(), color = MaterialTheme.colors.primary,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}
