/*
 * Carries the server date and sets of off-air and re-encode content strings from a patch-info
 * reply.
 */
package com.ralvolin.moov.network.api.contentpatch.model

import com.ralvolin.moov.base.model.Root
import java.util.HashSet

class GetPatchInfo : Root() {
    var serverDate: String? = null
    var offairContents: HashSet<String>? = null
    var reEncodeContents: HashSet<String>? = null
}
