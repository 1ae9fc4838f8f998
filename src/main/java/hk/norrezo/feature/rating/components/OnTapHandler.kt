/*
 * Turns a nullable tap callback into a pointer input handler that passes a fixed logo index on
 * each detected tap; with a null callback, taps are ignored.
 */
package hk.norrezo.feature.rating.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class OnTapHandler(
    private val onTap: ((Int) -> Unit)?,
    private val index: Int
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures { _ ->
            onTap?.invoke(index)
        }
    }
}
