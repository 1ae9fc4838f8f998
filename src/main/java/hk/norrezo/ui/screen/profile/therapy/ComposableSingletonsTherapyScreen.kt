package hk.norrezo.ui.screen.profile.therapy

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import hk.norrezo.ui.screen.profile.components.therapy.FooterListItem

/**
 * Holds the footer lambda as a single shared instance, so every recomposition passes the same
 * object to the list instead of building a new one.
 */
internal object ComposableSingletonsTherapyScreen {
    // Footer row shown at the end of the therapy list
    val footerItem: @Composable LazyItemScope.() -> Unit = {
        FooterListItem()
    }
}
