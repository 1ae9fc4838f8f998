/*
 * A keyed item that yields text for a sort choice and an extra argument.
 */
package hk.norrezo.core.model

interface IFilterable : IKey {
    fun take(sortBy: Int, any: Any): String?
}
