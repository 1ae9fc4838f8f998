/*
 * Holds one composable toolbar-actions lambda that draws nothing, wrapped by
 * composableLambdaInstance inside an object.
 */
package hk.norrezo.feature.setting.language

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$LanguageScreenKt` {
    /**
     * The unchecked cast types the wrapper as a three-argument call: RowScope receiver, Composer,
     * and an Int carrying change flags.
     */
    @Suppress("UNCHECKED_CAST")
    internal var emptyToolbarActions: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-1393122694, false, toolbarActions) as Function3<RowScope, Composer, Int, Unit>
}

// The toolbar shows no actions.
private val toolbarActions: @Composable RowScope.() -> Unit = {}
