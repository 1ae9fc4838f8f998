/*
 * The only toolbar click is the singleton Navigation object.
 */
package hk.norrezo.core.model.click

sealed interface ToolbarClick : Click {
    data object Navigation : ToolbarClick
}
