/*
 * Holds the patch response: a last-update date string plus four ID sets, all null until the
 * deserializer assigns them.
 */
package com.ralvolin.moov.network.api.contentpatch

import com.ralvolin.moov.network.model.Root

class GetPatchData : Root() {

    var lastUpdateDate: String? = null
    var offair: HashSet<String>? = null
    var reencode: HashSet<String>? = null
    var reonair: HashSet<String>? = null
    var replace: HashSet<String>? = null
}
