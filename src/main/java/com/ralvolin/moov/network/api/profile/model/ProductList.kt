package com.ralvolin.moov.network.api.profile.model

import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.Root

/**
 * Songs and videos as a product list call answers them; contents stays null when the answer holds
 * none.
 */
class ProductList : Root() {
    /**
     * Null rather than empty when absent, so check before iterating.
     */
    var contents: List<Content>? = null
}
