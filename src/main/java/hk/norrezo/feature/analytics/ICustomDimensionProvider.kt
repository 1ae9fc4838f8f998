/*
 * Supplies the values Analytics writes into custom dimensions 1 to 5, 9 and 10; dimension3 also
 * becomes the tracker's &uid.
 */
package hk.norrezo.feature.analytics

import hk.norrezo.core.model.MembershipType

interface ICustomDimensionProvider {
    fun dimension1(): MembershipType

    fun dimension2(): Boolean

    fun dimension3(): String?

    fun dimension4(): String?

    fun dimension5(): String?

    fun dimension9(): String?

    fun dimension10(): String?
}
