/*
 * Holds three fixed slot lambdas, each built once as an object val: a background for a BoxScope,
 * and a header and a body for a ColumnScope.
 */
package hk.norrezo.ui.screen.landing.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * ComposableSingletons for ModuleLayoutKt
 */
internal object ComposableSingletonsModuleLayoutKt {

    /**
     * The Box has no size modifier and no content, so it takes the minimum size its constraints
     * allow. The dark grey fill shows only where the caller sets a minimum size.
     */
    internal val BackgroundPreview: @Composable BoxScope.() -> Unit = {
        Box(
            modifier = Modifier
                .background(Color.DarkGray)
        )
    }

    internal val HeaderPreview: @Composable ColumnScope.() -> Unit = {
        Text(text = "Header")
    }

    internal val BodyPreview: @Composable ColumnScope.() -> Unit = {
        Text(text = "Body")
    }
}
