/*
 * Closed set of toolbar clicks (back, filter and more), each a singleton object.
 */
package hk.norrezo.feature.collection.ui

import hk.norrezo.core.model.click.Click

sealed interface ToolbarAction : Click {
    data object Back : ToolbarAction
    data object Filter : ToolbarAction
    data object More : ToolbarAction
}
