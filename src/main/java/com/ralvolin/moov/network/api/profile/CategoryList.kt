/*
 * Model for one parsed category group and the profiles it holds.
 */
package com.ralvolin.moov.network.api.profile

import com.ralvolin.moov.network.model.Profile
import com.ralvolin.moov.network.model.Root

class CategoryList : Root() {

    var refValue: String? = null
    var name: String? = null

    var profiles: List<Profile>? = null

    /**
     * A null profile list counts as empty.
     */
    fun isEmpty(): Boolean {
        return if (null == profiles) {
            true
        } else profiles!!.isEmpty()
    }
}
