/*
 * Holds a named category and its profiles; isEmpty treats a null profile list the same as an empty
 * one.
 */
package com.ralvolin.moov.network.api.profile.model

import com.ralvolin.moov.network.model.Profile
import com.ralvolin.moov.network.model.Root

class CategoryList() : Root() {
    var refValue: String? = null
    var name: String? = null
    var profiles: List<Profile>? = null

    fun isEmpty(): Boolean
    {
        return profiles?.isEmpty() ?: true
    }
}
