/*
 * Defines the two toolbar actions, Setting and More, as a closed set.
 */
package hk.norrezo.feature.profile.library.component

sealed interface ToolbarAction {
    object Setting : ToolbarAction
    object More : ToolbarAction
}
