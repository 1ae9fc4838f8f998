/*
 * Holds a landing page as a list of Data groups, each with its reference, titles, background,
 * display type and the modules it contains.
 */
package com.ralvolin.moov.network.api.profile.model

import com.ralvolin.moov.network.model.Module
import com.ralvolin.moov.network.model.Root

class Landing() : Root() {
    var data: List<Data>? = null

    class Data {
        var groupId: String? = null
        var refType: String? = null
        var refValue: String? = null
        var title: String? = null
        var subtitle: String? = null
        var background: String? = null
        var displayType: String? = null
        var modules: List<Module>? = null
    }
}
