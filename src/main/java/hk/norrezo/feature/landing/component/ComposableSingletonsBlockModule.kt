package hk.norrezo.feature.landing.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Size

/**
 * ComposableSingletons for BlockModule
 */
internal val blockModuleEmptyBackground: @Composable BoxScope.(Size) -> Unit = { }
