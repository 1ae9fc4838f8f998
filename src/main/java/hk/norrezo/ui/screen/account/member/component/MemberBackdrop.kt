/*
 * Draws a member header whose layout depends on the current window width class. MemberBackdrop
 * reads that class and hands the same MemberBackdropUiState, unchanged, to one of three layouts.
 * The compact layout stacks a cropped backdrop image, a dark gradient and a row with a circular
 * avatar and up to four white text lines. The medium and expanded layouts both show only the
 * avatar row, with no backdrop image or gradient.
 */
package hk.norrezo.ui.screen.account.member.component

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
import androidx.compose.material3.Text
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
import coil3.compose.AsyncImage
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import com.ralvolin.moov.R
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.account.member.component.MemberBackdropUiState

@Composable
fun MemberBackdrop(uiState: MemberBackdropUiState) {
    // The width class comes from a composition local, so a change to it, such as on rotation or
    // resize, recomposes this function and can switch layouts.
    val windowWidthSizeClass = LocalWindowSizeProvider.current.widthSizeClass
    when (windowWidthSizeClass) {
        WindowWidthSizeClass.Medium -> {
            MemberBackdropMedium(uiState)
        }

        WindowWidthSizeClass.Expanded -> {
            MemberBackdropExpanded(uiState)
        }

        else -> {
            // This branch takes Compact and any other width class that is neither Medium nor
            // Expanded.
            MemberBackdropCompat(uiState)
        }
    }
}

@Composable
fun MemberBackdropCompat(state: MemberBackdropUiState) {
    // The height is derived from the width: for example, 400dp of width gives 400 / 1.6 = 250dp of
    // height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.6f),
        contentAlignment = Alignment.TopStart,
    ) {
        // Crop scales the image to cover the whole box and trims the overflow instead of
        // letterboxing it. No error painter is set here, unlike the avatar, so a failed load
        // leaves only the gradient.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(state.backdrop)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // This overlay is declared after the image, so it draws on top of it. It stays transparent
        // down to 60% of the height, then darkens to 0xCC black at the bottom edge, which sits
        // behind the white text.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        colorStops = arrayOf(
                            0.6f to Color.Transparent,
                            1.0f to Color(0xCC000000),
                        ),
                    ),
                ),
        )
        // The row is declared last, so it draws above the gradient. It is pinned to the
        // bottom-left corner, inset by 16dp.
        Row(
            modifier = Modifier
                .align(alignment = Alignment.BottomStart)
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The avatar is clipped to a 65dp circle. If the thumbnail fails to load, the error
            // painter shows the placeholder drawable, also cropped.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(state.thumbnail)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .size(65.dp),
                error = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current).data(data = R.drawable.ic_placeholder_member)
                        .build(),
                    contentScale = ContentScale.Crop,
                ),
                contentScale = ContentScale.Crop,
            )
            Spacer(Modifier.size(16.dp))
            // This modifier centres the text column against the avatar's height, overriding the
            // row's Top alignment for this child only.
            Column(
                modifier = Modifier.align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each line is emitted only when its field is non-null, so absent lines take no
                // space and the remaining ones move up. Every line is cut to one line; only the
                // first uses the larger 18sp size.
                state.text1?.let {
                    Text(
                        text = it,
                        color = Color.White,
                        fontSize = 18.sp,
                        maxLines = 1,
                    )
                }
                state.text2?.let {
                    Text(
                        text = it,
                        color = Color.White,
                        fontSize = 12.sp,
                        maxLines = 1,
                    )
                }
                state.text3?.let {
                    Text(
                        text = it,
                        color = Color.White,
                        fontSize = 12.sp,
                        maxLines = 1,
                    )
                }
                state.text4?.let {
                    Text(
                        text = it,
                        color = Color.White,
                        fontSize = 12.sp,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

/**
 * The preview sets only backdrop, so the other fields keep their default values in the state
 * class, for both the light and dark configurations.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun MemberBackdropCompatPreview() {
    MoovTheme {
        MemberBackdropCompat(
            state = MemberBackdropUiState(backdrop = ""),
        )
    }
}

/**
 * This layout has no backdrop or gradient. The text colour is not set, so it comes from the
 * surrounding theme instead of the fixed white used in the compact layout.
 */
@Composable
fun MemberBackdropExpanded(state: MemberBackdropUiState) {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The avatar behaves as in the compact layout: a 65dp circle, falling back to the
        // placeholder drawable when loading fails.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(state.thumbnail)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .size(65.dp),
            error = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current).data(data = R.drawable.ic_placeholder_member)
                    .build(),
                contentScale = ContentScale.Crop,
            ),
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.size(16.dp))
        Column(
            modifier = Modifier.align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each line appears only when its field is non-null, with the same sizes and one-line
            // limit as the compact layout.
            state.text1?.let {
                Text(
                    text = it,
                    fontSize = 18.sp,
                    maxLines = 1,
                )
            }
            state.text2?.let {
                Text(
                    text = it,
                    fontSize = 12.sp,
                    maxLines = 1,
                )
            }
            state.text3?.let {
                Text(
                    text = it,
                    fontSize = 12.sp,
                    maxLines = 1,
                )
            }
            state.text4?.let {
                Text(
                    text = it,
                    fontSize = 12.sp,
                    maxLines = 1,
                )
            }
        }
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun MemberBackdropExpandedPreview() {
    MoovTheme {
        MemberBackdropExpanded(
            state = MemberBackdropUiState(backdrop = ""),
        )
    }
}

/**
 * Medium widths delegate directly to the expanded layout, so the two width classes render
 * identically.
 */
@Composable
private fun MemberBackdropMedium(state: MemberBackdropUiState) {
    MemberBackdropExpanded(state)
}
