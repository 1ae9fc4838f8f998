/*
 * Turns a layout-coordinates callback into one that passes the node's position on screen to
 * onOffset as an Offset.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionOnScreen

internal class PositionOnScreenCallback(private val onOffset: (offset: Offset) -> Unit) : (LayoutCoordinates) -> Unit {
    override fun invoke(it: LayoutCoordinates) = onOffset(it.positionOnScreen())
}
