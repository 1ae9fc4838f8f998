/*
 * Describes the outer pointer-input scope, which reports the area's size and view configuration
 * and runs block inside an AwaitPointerEventScope, returning its result.
 */
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

interface PointerInputScope : Density {
    val extendedTouchPadding: Size
        get() = Size.Zero
    /**
     * By default this reads false and discards any assignment.
     */
    var interceptOutOfBoundsChildEvents: Boolean
        get() = false
        set(_) {}
    val size: IntSize
    val viewConfiguration: ViewConfiguration


    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}
