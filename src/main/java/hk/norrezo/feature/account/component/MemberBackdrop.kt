/*
 * Chooses a member header layout from the current window width class and draws it from a
 * MemberBackdropUiState. Compact and any other unmatched widths get a full-width backdrop image
 * with a darkening gradient and white text over it. Medium and expanded widths get a plain row
 * with only the round thumbnail and text, and the backdrop is not used. Both layouts load the
 * thumbnail the same way, fall back to a placeholder drawable on error and show each text line
 * only when it is non-null.
 */
package hk.norrezo.feature.account.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.account.R

@Composable
fun MemberBackdrop(uiState: MemberBackdropUiState) {
    // The width class is read from a composition local, so a change in width class recomposes this
    // call and can switch layouts without keeping any state between them.
    when (LocalWindowSizeProvider.current.widthSizeClass) {
        WindowWidthSizeClass.Medium -> MemberBackdropMedium(uiState)
        WindowWidthSizeClass.Expanded -> MemberBackdropExpanded(uiState)
        else -> MemberBackdropCompat(uiState)
    }
}

// Medium width shares the expanded layout.
@Composable
private fun MemberBackdropMedium(uiState: MemberBackdropUiState) {
    MemberBackdropExpanded(uiState)
}

@Composable
private fun MemberBackdropExpanded(uiState: MemberBackdropUiState) {
    Row(
        modifier = Modifier.padding(16.dp),
    ) {
        // If the thumbnail request fails, the error painter loads the bundled placeholder
        // drawable, cropped to the same circle.
        AsyncImage(
            modifier = Modifier
                .clip(CircleShape)
                .size(thumbnailSize),
            contentScale = ContentScale.Crop,
            model = ImageRequest.Builder(LocalContext.current)
                .data(uiState.thumbnail)
                .crossfade(true)
                .build(),
            error = rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(R.drawable.ic_placeholder_member)
                    .crossfade(true)
                    .build(),
                contentScale = ContentScale.Crop,
            ),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.size(16.dp))
        // Text color is left to the surrounding theme here, unlike the compact layout, which
        // forces white because its text sits on an image.
        Column(
            modifier = Modifier.align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top
        ) {
            // Each line is skipped when null, so the column shrinks to the lines that are present.
            // The first line is larger as the headline, and every line is cut to one row.
            uiState.text1?.let { Text(text = it, fontSize = 18.sp, maxLines = 1) }
            uiState.text2?.let { Text(text = it, fontSize = 12.sp, maxLines = 1) }
            uiState.text3?.let { Text(text = it, fontSize = 12.sp, maxLines = 1) }
            uiState.text4?.let { Text(text = it, fontSize = 12.sp, maxLines = 1) }
        }
    }
}

@Composable
private fun MemberBackdropCompat(uiState: MemberBackdropUiState) {
    // Height follows width at 1.6:1, so a 400dp wide screen gives a 250dp tall header.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.6f),
    ) {
        // Children of this Box draw in order: the image, then the scrim, then the row. Moving the
        // image later would cover the gradient and the text.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(uiState.backdrop)
                .crossfade(true)
                .build(),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
            contentDescription = null,
        )
        // The top 60% stays clear and the bottom fades to black at alpha 0xCC, about 80% opacity,
        // so the white text at the bottom start stays readable on light images.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(brush = Brush.verticalGradient(0.6f to Color.Transparent, 1f to Color(0xCC000000))),
        )
        Row(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(16.dp),
        ) {
            AsyncImage(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(thumbnailSize),
                contentScale = ContentScale.Crop,
                model = ImageRequest.Builder(LocalContext.current)
                    .data(uiState.thumbnail)
                    .crossfade(true)
                    .build(),
                error = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(R.drawable.ic_placeholder_member)
                        .crossfade(true)
                        .build(),
                    contentScale = ContentScale.Crop,
                ),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.size(16.dp))
            Column(modifier = Modifier.align(Alignment.CenterVertically)) {
                uiState.text1?.let { Text(text = it, fontSize = 18.sp, color = Color.White, maxLines = 1) }
                uiState.text2?.let { Text(text = it, fontSize = 12.sp, color = Color.White, maxLines = 1) }
                uiState.text3?.let { Text(text = it, fontSize = 12.sp, color = Color.White, maxLines = 1) }
                uiState.text4?.let { Text(text = it, fontSize = 12.sp, color = Color.White, maxLines = 1) }
            }
        }
    }
}

/**
 * Both layouts use this value, so the thumbnail circle is the same size at every width.
 */
private val thumbnailSize = 65.dp

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun MemberBackdropExpandedPreview() {
    MoovTheme {
        MemberBackdropExpanded(preview)
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun MemberBackdropCompatPreview() {
    MoovTheme {
        MemberBackdropCompat(preview)
    }
}

/**
 * Both previews use this sample state. All four text lines are set, so the previews show the full
 * column.
 */
private val preview = MemberBackdropUiState(
    backdrop = "",
    thumbnail = "",
    text1 = "Alex Sample",
    text2 = "Level Gold Member",
    text3 = "8 Season",
    text4 = "Expires at 12/31/2030",
)
