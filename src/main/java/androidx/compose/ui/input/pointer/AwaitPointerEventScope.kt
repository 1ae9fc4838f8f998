/*
 * Describes the receiver that pointer-handling coroutines run in, which suspends until the next
 * pointer event and exposes that event, the area's size and its view configuration.
 */
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.RestrictsSuspension

/**
 * Code running in this scope can suspend only through this scope's own members and extensions.
 */
@RestrictsSuspension
interface AwaitPointerEventScope : Density {
    val extendedTouchPadding: Size
        get() = Size.Zero
    val size: IntSize
    val viewConfiguration: ViewConfiguration

    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent

    val currentEvent: PointerEvent

    suspend fun <T> withTimeout(
        timeMillis: Long,
        block: suspend AwaitPointerEventScope.() -> T
    ): T = block()

    suspend fun <T> withTimeoutOrNull(
        timeMillis: Long,
        block: suspend AwaitPointerEventScope.() -> T
    ): T? = block()
}
