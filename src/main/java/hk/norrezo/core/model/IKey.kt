/*
 * Anything identified by a Key, exposed through its key property.
 */
package hk.norrezo.core.model

interface IKey {
    val key: Key
}
