package hk.norrezo.ui.screen.landing.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * ComposableSingletons for BlockModule
 */
internal object ComposableSingletonsBlockModuleKt {

    // Empty BoxScope content passed to ModuleLayout
    internal val EmptyBackground: @Composable BoxScope.() -> Unit = {}
}
