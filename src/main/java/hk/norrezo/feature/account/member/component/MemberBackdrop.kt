/*
 * Renders a member header whose layout depends on the current window width size class. On compact
 * widths, and on any class other than Medium or Expanded, a cropped backdrop image is darkened
 * toward its bottom by a gradient. A circular avatar and up to four white text lines sit over its
 * lower-left corner. Medium widths reuse the expanded layout, which drops the backdrop and shows
 * only the avatar and text in the theme's default text color. Each text line appears only when its
 * MemberBackdropUiState field is non-null, so absent fields leave no gap.
 */
package hk.norrezo.feature.account.member.component

import android.content.res.Configuration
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
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.account.R

/**
 * Reads the window size class from LocalWindowSizeProvider and passes the same uiState unchanged
 * to exactly one of the three layouts.
 */
@Composable
fun MemberBackdrop(
    uiState: MemberBackdropUiState,
) {
    // The else branch catches Compact and any other size class, so only Medium and Expanded get
    // the layout without a backdrop.
    when (LocalWindowSizeProvider.current.widthSizeClass) {
        WindowWidthSizeClass.Medium -> MemberBackdropMedium(uiState)

        WindowWidthSizeClass.Expanded -> MemberBackdropExpanded(uiState)

        else ->
            MemberBackdropCompat(uiState)
    }

}

@Composable
internal fun MemberBackdropCompat(uiState: MemberBackdropUiState) {
    // The context is needed only to build the Coil ImageRequest for the backdrop.
    val context = LocalContext.current
    // Height follows width at a 1.6 ratio; for example, a 400dp-wide screen gives a 250dp-tall
    // header. Children draw in order: the image first, then the gradient over it, then the row on
    // top.
    Box (
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.6f),

    ){
        // ContentScale.Crop scales the backdrop to cover the whole box and cuts off whatever
        // overflows, so there are no letterbox bars at any ratio.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(uiState.backdrop)
                .build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Overlay gradient
        Box(modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    0.6f to Color.Transparent,
                    1f to Color(0xCC000000)
                )
            ))

        // Anchored bottom-start so the avatar and text sit over the darkest part of the gradient.
        // The gradient stays transparent down to 60% of the height, then blends to roughly
        // 80%-opaque black (alpha 0xCC) at the bottom edge, which keeps white text readable on
        // light images.
        Row (
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(16.dp),
            verticalAlignment = Alignment.Top,
        ){
            // Reads the same composition-local context again inside the row's scope, for the
            // avatar request and its error painter.
            val context = LocalContext.current
            // The avatar is a 65dp square clipped to a circle. If the thumbnail request fails, the
            // error painter draws the bundled member placeholder drawable, cropped the same way.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(uiState.thumbnail)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .size(65.dp),
                contentScale = ContentScale.Crop,
                error = rememberAsyncImagePainter(
                    ImageRequest.Builder(context)
                        .data(R.drawable.ic_placeholder_member)
                        .build(),
                    contentScale = ContentScale.Crop
                )
            )

            // Fixed 16dp horizontal gap between the avatar and the text column.
            Spacer(
                modifier = Modifier
                    .size(16.dp)
            )

            // Overrides the row's top alignment for this child only, so the text block is centered
            // against the 65dp avatar whether it holds one line or four.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The first line is the 18sp headline and the other three are 12sp. maxLines = 1
                // on every line cuts long values off instead of wrapping them, so the row's height
                // stays bounded.
                uiState.text1?.let {
                    Text(
                        text = it,
                        color = Color.White,
                        fontSize = 18.sp,
                        maxLines = 1
                    )
                }
                uiState.text2?.let {
                    Text(
                        text = it,
                        color = Color.White,
                        fontSize = 12.sp,
                        maxLines = 1
                    )
                }
                uiState.text3?.let {
                    Text(
                        text = it,
                        color = Color.White,
                        fontSize = 12.sp,
                        maxLines = 1
                    )
                }
                uiState.text4?.let {
                    Text(
                        text = it,
                        color = Color.White,
                        fontSize = 12.sp,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/**
 * Renders the compact layout twice, in light and in night UI mode, with all four text fields set
 * so every line is visible.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun MemberBackdropCompatPreview() {
    MoovTheme {
        MemberBackdropCompat(
            uiState = MemberBackdropUiState(
                backdrop = "https://i.ytimg.com/vi/Lx-DAI85ieE/hqdefault.jpg?sqp=-oaymwEXCOADEI4CSFryq4qpAwkIARUAAIhCGAE=&rs=AOn4CLCbEXv7g6tO1892tk3QSPNapuMLSA",
                thumbnail = "https://images.example/placeholder.png",
                text1 = "Jamie",
                text2 = "Expired date: 2024-05-31",
                text3 = "Binding devices: 2/3",
                text4 = "3 days left to re-subscribe",
            ),

            )
    }
}

/**
 * Does not read uiState.backdrop. Text has no color override, so it follows the theme's content
 * color instead of the forced white used over the dark gradient.
 */
@Composable
internal fun MemberBackdropExpanded(uiState: MemberBackdropUiState) {
    // Without a sized Box, this row takes only as much space as the avatar and text need, plus
    // 16dp padding.
    Row(
        modifier = Modifier
            .padding(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        val context = LocalContext.current
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(uiState.thumbnail)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .size(65.dp),
            contentScale = ContentScale.Crop,
            error = rememberAsyncImagePainter(
                ImageRequest.Builder(context)
                    .data(R.drawable.ic_placeholder_member)
                    .build(),
                contentScale = ContentScale.Crop
            )
        )

        Spacer(
            modifier = Modifier
                .size(16.dp)
        )

        Column(
            modifier = Modifier
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Uses the same nullable-line pattern as the compact layout: each non-null field adds
            // one single-line Text and each null field adds nothing.
            uiState.text1?.let {
                Text(
                    text = it,
                    fontSize = 18.sp,
                    maxLines = 1
                )
            }
            uiState.text2?.let {
                Text(
                    text = it,
                    fontSize = 12.sp,
                    maxLines = 1
                )
            }
            uiState.text3?.let {
                Text(
                    text = it,
                    fontSize = 12.sp,
                    maxLines = 1
                )
            }
            uiState.text4?.let {
                Text(
                    text = it,
                    fontSize = 12.sp,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Previews the expanded layout in light and dark modes with the same sample state as the compact
 * preview, so the two can be compared directly.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun MemberBackdropExpandedPreview() {
    MoovTheme {
        MemberBackdropExpanded(
            uiState = MemberBackdropUiState(
                backdrop = "https://i.ytimg.com/vi/Lx-DAI85ieE/hqdefault.jpg?sqp=-oaymwEXCOADEI4CSFryq4qpAwkIARUAAIhCGAE=&rs=AOn4CLCbEXv7g6tO1892tk3QSPNapuMLSA",
                thumbnail = "https://images.example/placeholder.png",
                text1 = "Jamie",
                text2 = "Expired date: 2024-05-31",
                text3 = "Binding devices: 2/3",
                text4 = "3 days left to re-subscribe",
            ),
        )
    }
}

/**
 * Medium widths delegate unchanged to the expanded layout, so any change to MemberBackdropExpanded
 * also changes what Medium widths show.
 */
@Composable
private fun MemberBackdropMedium(uiState: MemberBackdropUiState) {
    MemberBackdropExpanded(uiState = uiState)
}
