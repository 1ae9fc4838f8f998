/*
 * Computes the audio player's layout sizes in Dp from the available height and width, built from
 * fixed bar heights. The album size and offsets feed metadataHeight, which feeds
 * bottomFunctionBarHeight and bottomPanelHeight, so changing one value shifts the panels that
 * depend on it.
 */
package hk.norrezo.feature.audioplayer.ext

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Screens wider than 600dp get a fixed 200dp album; otherwise it is a third of the height minus
 * the top bar, so a 900dp height gives 245dp.
 */
internal fun albumSize(height: Dp, width: Dp) =
    if (width > 600.dp) 200.dp else height / 3f - topFunctionBarHeight()

internal fun albumXOffset(height: Dp, width: Dp) =
    (width - albumSize(height, width)) / 2f

/**
 * The extra top gap applies only when height exceeds width, so 800x400 gives 40 + 36 = 76dp.
 */
internal fun albumYOffset(height: Dp, width: Dp) = when {
    height > 700.dp && height > width -> toolbarHeight() + 36.dp
    height > 600.dp && height > width -> toolbarHeight() + 16.dp
    else -> toolbarHeight()
}

internal fun badgeBarHeight() = 64.dp

internal fun bottomFunctionBarHeight(height: Dp, width: Dp) =
    metadataHeight(height, width) +
        (progressBarHeight() +
        buttonBarHeight(height))

internal fun bottomPanelHeight(height: Dp, width: Dp) =
    bottomFunctionBarHeight(height, width) +
        scrollToButtonHeight(height)

internal fun buttonBarHeight(height: Dp) =
    if (height > 700.dp) 120.dp else 100.dp

internal fun metadataHeight(height: Dp, width: Dp): Dp {
    val basicHeight = 80.dp + badgeBarHeight()
    val paddings = padding(height)
    val defaultHeight = basicHeight + paddings
    // The space left after the album, its side offset and the lower bars; at 900x400 this is
    // 339.5dp, which beats the 160dp default.
    val adaptedHeight = height -
        albumSize(height, width) -
        albumXOffset(height, width) -
        buttonBarHeight(height) -
        progressBarHeight() -
        scrollToButtonHeight(height)
    return maxOf(defaultHeight, adaptedHeight)
}

internal fun padding(height: Dp) =
    if (height > 600.dp) 16.dp else 4.dp

internal fun progressBarHeight() = 50.dp

internal fun rippleCenter(height: Dp, width: Dp) =
    albumYOffset(height, width) +
        albumSize(height, width) / 2f -
        width / 2f

internal fun scrollToButtonHeight(height: Dp) =
    if (height > 600.dp) 68.dp else 40.dp

internal fun toolbarHeight() = 40.dp

internal fun topFunctionBarHeight() = 55.dp
