/*
 * Supplies fixed composable lambdas for ModuleLayout's slots: a background slot that takes a
 * BoxScope and a Size, plus header and body slots that run in a ColumnScope and each show one line
 * of placeholder text.
 */
package hk.norrezo.feature.landing.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

/**
 * ComposableSingletons for ModuleLayout
 */
internal val moduleLayoutDarkGrayBackground: @Composable BoxScope.(Size) -> Unit = {
    Box(
        Modifier.background(Color.DarkGray)
    )
}

/**
 * The Size argument is unused, and the Box has no size modifier, so the caller's constraints set
 * how much dark gray shows.
 */
internal val moduleLayoutHeaderText: @Composable ColumnScope.() -> Unit = {
    Text("Header")
}

internal val moduleLayoutBodyText: @Composable ColumnScope.() -> Unit = {
    Text("Body")
}
