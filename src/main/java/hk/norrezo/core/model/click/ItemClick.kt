/*
 * Sealed parent for item clicks, so its implementations must stay within this package and module.
 */
package hk.norrezo.core.model.click

sealed interface ItemClick : Click {
}
