/*
 * A keyed item that also reports whether it is checked.
 */
package hk.norrezo.core.model

interface ICheckable : IKey {
    val checked: Boolean
}
