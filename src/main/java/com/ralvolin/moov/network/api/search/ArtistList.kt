/*
 * Result model holding Root fields plus entries with a display name, region id and sequence
 * number.
 */
package com.ralvolin.moov.network.api.search

import com.ralvolin.moov.network.model.Root

class ArtistList : Root() {
    var dataObject: List<DataObject>? = null

    class DataObject {
        var name: String? = null
        var regionId: String? = null
        var seq: Int = 0
    }
}
