/*
 * Draws two full-size placeholder tiles in the same teal colour, each with a centred white icon:
 * one for the camera and one for the photo library. Each tile measures its space with
 * BoxWithConstraints so that its private icon helper can size the icon to a third of the width.
 * The icons have no content description, so screen readers skip them.
 */
package hk.norrezo.feature.gallery.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

import hk.norrezo.feature.gallery.R

@Composable
internal fun renderCameraPlaceholder() {
    BoxWithConstraints(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF60C7BA))
    ) {
        renderCameraIcon()
    }
}

@Composable
private fun BoxWithConstraintsScope.renderCameraIcon() {
    // Draws no icon when the width is unbounded, since a third of infinity is not a usable size; a
    // 300dp-wide tile gets a 100dp icon.
    if (maxWidth != Dp.Infinity) {
        Icon(
            painterResource(id = R.drawable.ic_photo_camera),
            contentDescription = null,
            tint = Color.White,
            modifier = Modifier.size(maxWidth / 3)
        )
    }
}

@Composable
internal fun renderLibraryPlaceholder() {
    BoxWithConstraints(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF60C7BA))
    ) {
        renderLibraryIcon()
    }
}

@Composable
private fun BoxWithConstraintsScope.renderLibraryIcon() {
    // Same width rule as the camera icon: no icon when unbounded, otherwise a third of the width.
    if (maxWidth != Dp.Infinity) {
        Icon(
            painterResource(id = R.drawable.ic_photo_library),
            contentDescription = null,
            tint = Color.White,
            modifier = Modifier.size(maxWidth / 3)
        )
    }
}
