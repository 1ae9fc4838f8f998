package hk.norrezo.core.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Each lambda is held once in this object, so callers reuse one instance instead of allocating a
 * new composable lambda per use.
 */
object `ComposableSingletons$ToolbarKt` {
    // Sample toolbar with a title and a no-op second argument
    internal var lambda_1: @Composable () -> Unit = {
        Toolbar("Title Text", {})
    }

    /**
     * Empty row-scoped slot, for toolbar content that takes none.
     */
    internal var lambda_2: @Composable RowScope.() -> Unit = {}

    internal var lambda_3: @Composable () -> Unit = {}
}
