/*
 * Holds an artist search reply: an optional list of entries, each with seq, name and regionId.
 */
package com.ralvolin.moov.network.api.search.model

import com.ralvolin.moov.network.model.Root

class ArtistList : Root() {

    var dataObject: List<DataObject>? = null

    class DataObject {
        var seq: Int = 0

        var name: String? = null

        var regionId: String? = null
    }
}
