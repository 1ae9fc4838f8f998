package hk.norrezo.ui.screen.landing.component

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.click.Click

/**
 * Clicks from the top ratings module
 */

sealed interface TopRatingsModuleClick : Click {
    /**
     * The tag travels with the key, so one click type serves every item in the module.
     */
    data class ItemClick(val tag: String, val key: Key) : TopRatingsModuleClick
}
